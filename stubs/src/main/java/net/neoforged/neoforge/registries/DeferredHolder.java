// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
	@Override @SuppressWarnings("unchecked") public T get() {
		Registry<?> registry = BuiltInRegistries.REGISTRIES.get(ResourceKey.createRegistryKey(key.registry()));
		Object value = registry.get(key.location());
		if (value == null) { throw new NullPointerException("Registry Object not present: " + key.location()); }
		return (T) value;
	}
	@Override public R value() { return get(); }
	public ResourceLocation getId() { return key.location(); }
	public ResourceKey<R> getKey() { return key; }
}