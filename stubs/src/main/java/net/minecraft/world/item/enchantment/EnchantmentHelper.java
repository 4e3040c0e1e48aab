// Host stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public final class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantmentLevel(enchantment); }
	/**
	 * Enchantments never change damage or knockback here, and post-attack effects do nothing.
	 */
	public static float modifyDamage(ServerLevel level, ItemStack stack, Entity target, DamageSource source, float damage) { return damage; }
	public static float modifyKnockback(ServerLevel level, ItemStack stack, Entity target, DamageSource source, float knockback) { return knockback; }
	public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) { }
}
