// Host stand-in, DataGenerator; its main posts GatherDataEvent and writes under the folder given.
package net.minecraft.data;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.model.generators.*;
import net.neoforged.neoforge.data.event.*;
public record DataGenerator(PackOutput getPackOutput, List<ItemModelProvider> providers) {
	public <T extends ItemModelProvider> T addProvider(boolean run, T provider) { if (run) { providers.add(provider); } return provider; }
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		// The output folder is the first bare argument, not Minecraft's --output option.
		DataGenerator generator = new DataGenerator(new PackOutput(Path.of(args[0])), new ArrayList<>());
		ModLoader.postModBusEvent(new GatherDataEvent(generator));
		for (ItemModelProvider provider : generator.providers) { provider.run(); }
	}
}
