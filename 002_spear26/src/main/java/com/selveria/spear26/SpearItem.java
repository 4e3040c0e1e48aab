/*
 * Spear item whose attack values come from the sword attribute helper. It picks its sounds by
 * tier, wood or any other. While use is held, it hands each tick to SpearCombat's kinetic charge,
 * between beginKineticUse on use and endKineticUse on stop.
 */
package com.selveria.spear26;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;

/**
 * A spear: attacking stabs (sent by SpearNetwork), holding use runs the kinetic charge each tick.
 */
public class SpearItem extends TieredItem {
    /**
     * Held-use length in ticks; onUseTick turns the remaining count into ticks held by subtracting
     * it from this value.
     */
    private static final int USE_DURATION = 72000;

    private final SpearStats stats;

    public SpearItem(Tier tier, SpearStats stats, boolean fireResistant) {
        super(tier, properties(tier, fireResistant));
        this.stats = stats;
    }

    private static Properties properties(Tier tier, boolean fireResistant) {
        // Adds 2 to the tier's attack damage and sets attack speed to -2.6.
        Properties properties = new Properties().attributes(SwordItem.createAttributes(tier, 2, -2.6f));
        return fireResistant ? properties.fireResistant() : properties;
    }

    public SpearStats stats() {
        return stats;
    }

    public SoundEvent hitSound() {
        // Only stats identical to SpearStats.WOOD pick the wood sounds; every other tier shares
        // one set.
        return (stats == SpearStats.WOOD ? Spear26.SPEAR_WOOD_HIT : Spear26.SPEAR_HIT).get();
    }

    public SoundEvent attackSound() {
        return (stats == SpearStats.WOOD ? Spear26.SPEAR_WOOD_ATTACK : Spear26.SPEAR_ATTACK).get();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        SoundEvent sound = (stats == SpearStats.WOOD ? Spear26.SPEAR_WOOD_USE : Spear26.SPEAR_USE).get();
        // With a null player the sound is sent to all nearby listeners, the user included.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), sound, player.getSoundSource(), 1.0f, 1.0f);
        SpearCombat.beginKineticUse(player);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return USE_DURATION;
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        // Ticks held so far: for example, 71990 remaining gives 10.
        SpearCombat.kineticTick(entity, stack, this, USE_DURATION - remainingUseDuration);
    }

    @Override
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
        // Runs on every stop of the use, so the kinetic state always gets its end call.
        SpearCombat.endKineticUse(entity);
    }
}
