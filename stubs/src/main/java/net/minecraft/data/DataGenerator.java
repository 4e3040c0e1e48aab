// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class DataGenerator {
	private final List<ItemModelProvider> providers = new ArrayList<>();
	private final PackOutput packOutput;
	public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }
	public PackOutput getPackOutput() { return packOutput; }
	public <T extends ItemModelProvider> T addProvider(boolean run, T provider) { if (run) { providers.add(provider); } return provider; }
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		DataGenerator generator = new DataGenerator(Path.of(args[0]));
		ModLoader.postModBusEvent(new GatherDataEvent(generator));
		for (ItemModelProvider provider : generator.providers) { provider.run(); }
	}
}
