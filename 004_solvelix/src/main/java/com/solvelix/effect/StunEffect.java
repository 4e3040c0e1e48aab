/*
 * Defines a harmful status effect that cancels movement speed, attack damage and jump strength
 * while it lasts. Each modifier uses ADD_MULTIPLIED_TOTAL with -1.0, which multiplies the final
 * value by (1 - 1) = 0, so the attribute drops to zero however high it was. Each modifier has its
 * own id so that the three stay distinct.
 */
package com.solvelix.effect;

import com.solvelix.SolveLixMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StunEffect extends MobEffect {

    public StunEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFD700);
        addAttributeModifier(
                Attributes.MOVEMENT_SPEED,
                ResourceLocation.fromNamespaceAndPath(SolveLixMod.MOD_ID, "stun_movement"),
                -1.0,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        );
        addAttributeModifier(
                Attributes.ATTACK_DAMAGE,
                ResourceLocation.fromNamespaceAndPath(SolveLixMod.MOD_ID, "stun_attack"),
                -1.0,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        );
        addAttributeModifier(
                Attributes.JUMP_STRENGTH,
                ResourceLocation.fromNamespaceAndPath(SolveLixMod.MOD_ID, "stun_jump"),
                -1.0,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        );
    }
}
