// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.mojang.brigadier.CommandDispatcher.Message;
import java.util.*;

public record Component(String text, boolean translatable) implements Message {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }
	@Override public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
