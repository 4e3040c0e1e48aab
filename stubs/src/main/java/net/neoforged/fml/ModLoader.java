// Host stand-in.
package net.neoforged.fml;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.DeferredRegister.*;
public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<ModContainer> MODS = new ArrayList<>();
	public static synchronized List<ModContainer> load() throws Exception {
		if (!MODS.isEmpty()) { return MODS; }
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Matcher id = MOD_ID.matcher(new String(toml.openStream().readAllBytes()));
			if (id.find()) { loadMod(loader, id.group(1), Path.of(toml.toURI()).getParent().getParent()); }
		}
		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> postModBusEvent(new RegisterEvent(key, registry)));
		postModBusEvent(new RegisterPayloadHandlersEvent());
		CreativeModeTabs.COMBAT.location(); // the vanilla tabs come first
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.values()) {
			tab.buildContents();
			postModBusEvent(new BuildCreativeModeTabContentsEvent(tab, BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(tab).orElseThrow()));
		}
		return MODS;
	}
	public static void postModBusEvent(Event event) { MODS.forEach(mod -> mod.getEventBus().post(event)); }
	private static void loadMod(ClassLoader loader, String modId, Path root) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
				if (!name.endsWith("module-info")) { classes.add(Class.forName(name, false, loader)); }
			}
		}
		ModContainer container = new ModContainer(modId, BusBuilder.builder().build());
		MODS.add(container);
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				Constructor<?> constructor = type.getConstructors()[0];
				// Every parameter that is not IEventBus gets the container, so a Dist parameter,
				// which NeoForge would supply, fails here.
				constructor.newInstance(Stream.of(constructor.getParameterTypes())
						.map(p -> p == IEventBus.class ? container.getEventBus() : container).toArray());
			}
		}
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			// The dist list and modid are ignored here; NeoForge skips a subscriber whose dists
			// exclude the running side.
			if (subscriber != null) { (subscriber.bus() == EventBusSubscriber.Bus.MOD ? container.getEventBus() : NeoForge.EVENT_BUS).register(type); }
		}
	}
}
