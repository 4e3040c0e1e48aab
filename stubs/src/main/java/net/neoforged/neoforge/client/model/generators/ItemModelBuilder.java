// Host stand-in.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import net.minecraft.resources.*;
public record ItemModelBuilder(JsonObject toJson) {
	public ItemModelBuilder(ResourceLocation parent) { this(new JsonObject()); toJson.addProperty("parent", parent.toString()); toJson.add("textures", new JsonObject()); }
	/**
	 * This skips NeoForge's check that the texture file exists.
	 */
	public ItemModelBuilder texture(String key, ResourceLocation texture) { toJson.getAsJsonObject("textures").addProperty(key, texture.toString()); return this; }
}
