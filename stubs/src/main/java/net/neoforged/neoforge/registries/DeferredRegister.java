// Host stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
	private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry.key(), namespace); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = createHolder(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name));
		// Nothing stops an entry added after RegisterEvent; NeoForge throws then, while here such
		// a late entry is never registered.
		entries.put(holder, supplier);
		return holder;
	}
	protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) { return DeferredHolder.create(ResourceKey.create(registryKey, id)); }
	@SuppressWarnings("unchecked") public void register(IEventBus bus) {
		// A second call adds another listener instead of throwing as NeoForge does.
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistryKey().equals(registryKey)) { entries.forEach((holder, supplier) -> Registry.register((Registry<T>) event.getRegistry(), holder.getId(), supplier.get())); }
		});
	}
	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) { super(Registries.ITEM, namespace); }
		@SuppressWarnings("unchecked") public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return (DeferredItem<I>) super.register(name, supplier); }
		protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceKey<? extends Registry<Item>> registryKey, ResourceLocation id) { return DeferredItem.createItem(id); }
	}
	// Posted by the loader once a registry.
	public static class RegisterEvent extends Event {
		private final ResourceKey<?> registryKey;
		private final Registry<?> registry;
		public RegisterEvent(ResourceKey<?> registryKey, Registry<?> registry) { this.registryKey = registryKey; this.registry = registry; }
		public ResourceKey<?> getRegistryKey() { return registryKey; }
		public Registry<?> getRegistry() { return registry; }
	}
}
