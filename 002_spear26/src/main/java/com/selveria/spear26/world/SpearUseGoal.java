/*
 * AI goal that runs a spear-holding monster at its target and switches the spear's kinetic use on
 * and off by distance. Use starts inside chargeRange and ends once the mob is closer than
 * stopRange. While using, the mob moves at chargeSpeedModifier, otherwise at speedModifier. The
 * goal runs only while the target is alive and a SpearItem is in the main hand; stop ends any use
 * and clears the path.
 */
package com.selveria.spear26.world;

import com.selveria.spear26.SpearCombat;
import com.selveria.spear26.SpearItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;

/**
 * A monster holding a spear runs at its target, charging (using the spear) from chargeRange until within stopRange.
 */
public class SpearUseGoal<T extends Monster> extends Goal {
    private final T mob;
    private final double speedModifier;
    private final double chargeSpeedModifier;
    private final float chargeRange;
    private final float stopRange;

    public SpearUseGoal(T mob, double speedModifier, double chargeSpeedModifier, float chargeRange, float stopRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.chargeSpeedModifier = chargeSpeedModifier;
        this.chargeRange = chargeRange;
        this.stopRange = stopRange;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive() && mob.getMainHandItem().getItem() instanceof SpearItem;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        double distance = mob.distanceTo(target);
        // Neither branch changes anything between the two ranges, so a charge begun far away goes
        // on until the mob is close. With ranges 10 and 2, use starts at 8 blocks, continues at 5
        // and ends at 1.9.
        if (mob.isUsingItem() && distance < stopRange) {
            mob.stopUsingItem();
        } else if (!mob.isUsingItem() && distance <= chargeRange && distance >= stopRange) {
            mob.startUsingItem(InteractionHand.MAIN_HAND);
            // The goal starts the use directly, without SpearItem.use, so it calls beginKineticUse
            // itself.
            SpearCombat.beginKineticUse(mob);
        }
        // Runs after the switch, so the speed chosen reflects the use state set in this same tick.
        mob.getNavigation().moveTo(target, mob.isUsingItem() ? chargeSpeedModifier : speedModifier);
    }

    @Override
    public void stop() {
        mob.stopUsingItem();
        mob.getNavigation().stop();
    }
}
