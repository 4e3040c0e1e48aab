// Host stand-in, LootPool (its own builder).
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;
public class LootPool {
	private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
	private final List<LootItem> entries = new ArrayList<>();
	private ConstantValue rolls = ConstantValue.exactly(1);
	public static LootPool lootPool() { return new LootPool(); }
	/**
	 * The name argument is dropped here; NeoForge keeps it on the pool.
	 */
	public LootPool name(String name) { return this; }
	public LootPool setRolls(ConstantValue rolls) { this.rolls = rolls; return this; }
	public LootPool when(LootItemRandomChanceCondition condition) { conditions.add(condition); return this; }
	public LootPool add(LootItem entry) { entries.add(entry); return this; }
	public LootPool build() { return this; }
	public void addRandomItems(List<ItemStack> items, RandomSource random) {
		if (conditions.stream().allMatch(condition -> condition.test(random))) {
			// Each roll adds every entry, whereas vanilla picks one weighted entry per roll.
			for (int roll = 0; roll < rolls.value(); roll++) { entries.forEach(entry -> items.add(new ItemStack(entry.item()))); }
		}
	}
}
