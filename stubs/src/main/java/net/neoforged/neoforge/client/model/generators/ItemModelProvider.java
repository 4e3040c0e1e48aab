// Host stand-in.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ItemModelProvider {
	private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();
	private final PackOutput output;
	protected final String modid;
	/**
	 * existingFileHelper is ignored here.
	 */
	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; }
	protected abstract void registerModels();
	/**
	 * A repeated name keeps its first parent here; NeoForge sets the parent again and checks that
	 * it exists.
	 */
	public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) { return models.computeIfAbsent(name, n -> new ItemModelBuilder(parent)); }
	public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }
	public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }
	public void run() throws IOException {
		registerModels();
		for (Map.Entry<String, ItemModelBuilder> model : models.entrySet()) {
			Path file = output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json");
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(model.getValue().toJson()) + "\n");
		}
	}
}
