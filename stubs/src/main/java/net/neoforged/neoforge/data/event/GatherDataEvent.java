// Stand-in for NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();
	public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
	public boolean includeClient() { return true; }
}