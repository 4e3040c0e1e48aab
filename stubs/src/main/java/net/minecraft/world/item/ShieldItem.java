// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
/**
 * Declares no BLOCK use animation, which the game's shield returns and which blocking depends on.
 */
public class ShieldItem extends Item {
	public ShieldItem(Properties properties) { super(properties); }
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(player.getItemInHand(hand));
	}
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
}
