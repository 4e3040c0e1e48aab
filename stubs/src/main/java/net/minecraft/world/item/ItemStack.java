// Host stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
public final class ItemStack {
	/**
	 * Empty holds a plain unregistered item here rather than Minecraft's air.
	 */
	public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
	private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
	private final Item item;
	private int count = 1;
	private int damage;
	public ItemStack(ItemLike item) { this.item = item.asItem(); }
	public Item getItem() { return isEmpty() ? EMPTY.item : item; }
	public boolean is(Item other) { return getItem() == other; }
	public boolean isEmpty() { return this == EMPTY || count <= 0; }
	public void shrink(int amount) { count -= amount; }
	public boolean isDamageableItem() { return item.getMaxDamage() > 0; }
	public boolean isDamaged() { return isDamageableItem() && damage > 0; }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int damage) { this.damage = Math.max(0, damage); }
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// Unbreaking is not applied here, and breaking fires no break callback as in Minecraft.
		if (!isDamageableItem() || entity instanceof Player player && player.isCreative()) { return; }
		setDamageValue(damage + amount);
		if (damage >= item.getMaxDamage()) { shrink(1); }
	}
	public void hurtEnemy(LivingEntity target, Player attacker) {
		if (item.hurtEnemy(this, target, attacker)) { attacker.awardStat(Stats.ITEM_USED.get(item)); }
	}
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
	public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
	public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
