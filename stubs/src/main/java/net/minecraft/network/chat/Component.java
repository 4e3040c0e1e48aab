// Host stand-in, Component (no language is loaded: a translatable one reads as its key).
package net.minecraft.network.chat;
import com.mojang.brigadier.CommandDispatcher.*;
public record Component(String text, boolean translatable) implements Message {
	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }
	public String getString() { return text; }
}
