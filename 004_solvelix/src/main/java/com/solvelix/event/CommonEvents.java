/*
 * Game-event hooks that back the shield bash. They stop vanilla melee attacks made with a shield
 * in the main hand and keep any shield in either hand at full durability on the server. For every
 * living entity carrying the stun effect, they freeze mob navigation and movement, and on the
 * server they emit a rotating ring of particles above it.
 */
package com.solvelix.event;

import com.solvelix.SolveLixMod;
import com.solvelix.registry.ModEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = SolveLixMod.MOD_ID)
public final class CommonEvents {

    private CommonEvents() {}

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        ItemStack stack = player.getMainHandItem();
        if (stack.is(Items.SHIELD)) {
            // Block vanilla melee attack with shield so our left-click bash is the only action.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) {
            return;
        }

        // Both hands are checked, so a shield held in the offhand is restored every tick as well.
        repairShield(player.getMainHandItem());
        repairShield(player.getOffhandItem());
    }

    private static void repairShield(ItemStack stack) {
        // Damage is reset only when present, so undamaged stacks are not written each tick.
        if (stack.is(Items.SHIELD) && stack.isDamaged()) {
            stack.setDamageValue(0);
        }
    }

    @SubscribeEvent
    public static void onLivingTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity entity)) {
            return;
        }

        if (!entity.hasEffect(ModEffects.STUN)) {
            return;
        }

        if (entity instanceof Mob mob) {
            // Navigation, target and movement inputs are cleared on every tick the effect lasts,
            // so any path or target picked up in between is dropped again.
            mob.getNavigation().stop();
            mob.setTarget(null);
            mob.setXxa(0.0F);
            mob.setZza(0.0F);
            mob.setYya(0.0F);
        }

        // Movement is frozen on both sides, but particles are sent only from the server level.
        if (!(entity.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        int ticks = entity.tickCount;
        int count = 3;
        // The ring radius grows with the entity's width: a 0.6-wide entity gets 0.6*0.6+0.25 =
        // 0.61 blocks, placed 0.25 above its head.
        double radius = entity.getBbWidth() * 0.6 + 0.25;
        double y = entity.getY() + entity.getBbHeight() + 0.25;

        for (int i = 0; i < count; i++) {
            // Three points spaced 2π/3 apart rotate 0.25 radians per tick, so the ring completes a
            // turn about every 25 ticks.
            double angle = ticks * 0.25 + (Math.PI * 2 * i / count);
            double x = entity.getX() + Math.cos(angle) * radius;
            double z = entity.getZ() + Math.sin(angle) * radius;
            serverLevel.sendParticles(ParticleTypes.END_ROD, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
            serverLevel.sendParticles(ParticleTypes.ENCHANT, x, y + 0.05, z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
