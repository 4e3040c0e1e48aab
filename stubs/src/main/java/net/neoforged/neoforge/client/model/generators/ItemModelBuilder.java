// Stand-in for NeoForge's ItemModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
	private final JsonObject textures = new JsonObject();
	private final ResourceLocation parent;
	public ItemModelBuilder(ResourceLocation parent) { this.parent = parent; }
	public ItemModelBuilder texture(String key, ResourceLocation texture) { textures.addProperty(key, texture.toString()); return this; }
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("parent", parent.toString());
		json.add("textures", textures);
		return json;
	}
}