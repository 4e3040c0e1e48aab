// Host stand-in.
package net.minecraft.stats;
import net.minecraft.world.item.*;
public final class Stats {
	public static final StatType<Item> ITEM_USED = new StatType<>();
	/**
	 * Makes a new Stat on each call, while the game's stat type caches one per value.
	 */
	public static class StatType<T> { public Stat<T> get(T value) { return new Stat<>(this, value); } }
	public record Stat<T>(StatType<T> type, T value) { }
}
