// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
	@SuppressWarnings("unchecked") public T get() {
		return (T) Objects.requireNonNull(BuiltInRegistries.REGISTRIES.get(ResourceKey.createRegistryKey(key.registry())).get(key.location()), "Registry Object not present: " + key.location());
	}
	public R value() { return get(); }
	public ResourceLocation getId() { return key.location(); }
}