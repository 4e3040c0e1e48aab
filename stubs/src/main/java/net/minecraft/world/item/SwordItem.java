// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.ai.attributes.*;
/**
 * hurtEnemy stays false here, whereas Minecraft's sword returns true.
 */
public class SwordItem extends TieredItem {
	public SwordItem(Tier tier, Properties properties) { super(tier, properties); }
	public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
		return ItemAttributeModifiers.builder()
				.add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, attackDamage + tier.getAttackDamageBonus(), AttributeModifier.Operation.ADD_VALUE))
				.add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE))
				.build();
	}
}
