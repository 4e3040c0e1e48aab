// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
public enum Tiers implements Tier {
	WOOD(59, 2.0f, 0.0f, 15), STONE(131, 4.0f, 1.0f, 5), IRON(250, 6.0f, 2.0f, 14), DIAMOND(1561, 8.0f, 3.0f, 10), GOLD(32, 12.0f, 0.0f, 22), NETHERITE(2031, 9.0f, 4.0f, 15);
	private final int uses, enchantmentValue;
	private final float speed, damage;
	Tiers(int uses, float speed, float damage, int enchantmentValue) { this.uses = uses; this.speed = speed; this.damage = damage; this.enchantmentValue = enchantmentValue; }
	public int getUses() { return uses; }
	public float getSpeed() { return speed; }
	public float getAttackDamageBonus() { return damage; }
	public TagKey<Block> getIncorrectBlocksForDrops() { return new TagKey<>(ResourceLocation.withDefaultNamespace("incorrect_for_" + name().toLowerCase() + "_tool")); }
	public int getEnchantmentValue() { return enchantmentValue; }
	/**
	 * Empty here, while Minecraft's tiers repair with their material, such as gold ingots.
	 */
	public Ingredient getRepairIngredient() { return Ingredient.of(); }
}
