// Host stand-in, AdvancementHolder, with the server's and players' records.
package net.minecraft.advancements;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
	// Reads data/<ns>/advancement/<path>.json from the classpath.
	public static class ServerAdvancementManager {
		private final Map<ResourceLocation, Optional<AdvancementHolder>> advancements = new HashMap<>();
		public AdvancementHolder get(ResourceLocation id) {
			return advancements.computeIfAbsent(id, key -> Optional.ofNullable(getClass().getClassLoader().getResourceAsStream("data/" + key.getNamespace() + "/advancement/" + key.getPath() + ".json"))
					.map(in -> new AdvancementHolder(key, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet()))).orElse(null);
		}
	}
	public static class PlayerAdvancements {
		private final Map<AdvancementHolder, Set<String>> granted = new HashMap<>();
		// Grants a criterion the advancement names; any other name does nothing.
		public boolean award(AdvancementHolder advancement, String criterion) {
			return advancement.criteria().contains(criterion) && granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
		}
		/**
		 * Done only when every criterion is granted; Minecraft checks the advancement's
		 * requirements, which can need only some of them.
		 */
		public boolean isDone(AdvancementHolder advancement) { return granted.getOrDefault(advancement, Set.of()).containsAll(advancement.criteria()); }
	}
}
