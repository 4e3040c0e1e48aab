// Host stand-in.
package net.neoforged.neoforge.data.event;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.*;
public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
	/**
	 * This is fixed at true; NeoForge reports whether client data was asked for.
	 */
	public boolean includeClient() { return true; }
}
