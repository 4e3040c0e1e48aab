// Host stand-in.
package net.minecraft.core;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.enchantment.*;
public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<JsonObject, T> decoder;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> decoder) { this.key = key; this.decoder = decoder; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(registry.key, id), value);
		// A repeated id replaces the earlier entry here, while Minecraft's registry throws on a
		// duplicate key.
		registry.byId.put(id, holder);
		return holder;
	}
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registerForHolder(registry, id, value); return value; }
	public Optional<ResourceKey<T>> getResourceKey(T value) { return byId.values().stream().filter(h -> h.value() == value).map(Holder.Reference::key).findFirst(); }
	public ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(null); }
	public T get(ResourceLocation id) { Holder.Reference<T> holder = byId.get(id); return holder == null ? null : holder.value(); }
	public List<T> values() { return byId.values().stream().map(Holder.Reference::value).toList(); }
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
		ResourceLocation location = id.location();
		var in = decoder == null || byId.containsKey(location) ? null : getClass().getClassLoader().getResourceAsStream("data/" + location.getNamespace() + "/" + key.location().getPath() + "/" + location.getPath() + ".json");
		if (in != null) { registerForHolder(this, location, decoder.apply(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject())); }
		// A missing key throws NullPointerException here; Minecraft throws IllegalStateException
		// with a like message.
		return Objects.requireNonNull(byId.get(location), "Missing key in " + key.location() + ": " + location);
	}
	// Stand-in for Minecraft's RegistryAccess: the built-in registries, and the data-driven ones read from the mods' JSON.
	public static class RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> data = new HashMap<>();
		@SuppressWarnings("unchecked") public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
			Registry<?> builtIn = BuiltInRegistries.REGISTRIES.get(key);
			return (Registry<T>) (builtIn != null ? builtIn : data.computeIfAbsent(key, k -> {
				if (k.equals(Registries.DAMAGE_TYPE)) { return new Registry<>(Registries.DAMAGE_TYPE, json -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat())); }
				if (k.equals(Registries.ENCHANTMENT)) { return new Registry<>(Registries.ENCHANTMENT, json -> new Enchantment(json.get("max_level").getAsInt())); }
				throw new IllegalStateException("Missing registry: " + k.location());
			}));
		}
	}
}
