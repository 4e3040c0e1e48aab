/*
 * Carries a shield bash from client to server and applies it there. The record holds the target
 * entity id (-1 for none) and the client-reported charge in ticks, encoded as two var-ints. The
 * handler checks for the shield, limits the charge to the server ticks since the player's previous
 * bash, then resolves and range-checks the target and plays a block sound. It then deals
 * charge-scaled damage, knockback away from the player and a stun whose length also scales with
 * charge. Ender dragons and withers hear the sound but take no damage, knockback or stun.
 */
package com.solvelix.network;

import com.solvelix.SolveLixMod;
import com.solvelix.registry.ModEffects;

import io.netty.buffer.ByteBuf;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BashAttackPayload(int targetId, int chargeTicks) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<BashAttackPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(SolveLixMod.MOD_ID, "bash_attack"));

    public static final StreamCodec<ByteBuf, BashAttackPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, BashAttackPayload::targetId,
            ByteBufCodecs.VAR_INT, BashAttackPayload::chargeTicks,
            BashAttackPayload::new
    );

    /**
     * Server tick of each player's last bash; weak keys let an entry go once its player object is
     * no longer referenced.
     */
    private static final Map<ServerPlayer, Integer> LAST_BASH_TICK = new WeakHashMap<>();

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(BashAttackPayload payload, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer player)) {
            return;
        }

        ItemStack stack = player.getMainHandItem();
        if (!stack.is(Items.SHIELD)) {
            return;
        }

        int now = player.getServer().getTickCount();
        // put stores the new tick and returns the previous one. Example: a charge of 200 sent 40
        // ticks after the last bash becomes 40.
        Integer lastBash = LAST_BASH_TICK.put(player, now);
        int heldTicks = lastBash == null
                ? payload.chargeTicks()
                : Math.min(payload.chargeTicks(), now - lastBash);

        // The swing happens before any target checks, so a bash that hits nothing still animates.
        player.swing(InteractionHand.MAIN_HAND, true);

        double maxReach = 6.0;
        Entity target;
        if (payload.targetId() < 0) {
            target = findLookTarget(player, maxReach);
            if (target == null) {
                return;
            }
        } else {
            // A locked id may resolve to null or to an entity that has since moved out of reach;
            // the checks below reject both.
            target = player.level().getEntity(payload.targetId());
        }

        if (!(target instanceof LivingEntity living)) {
            return;
        }
        if (living == player || !living.isAlive()) {
            return;
        }
        if (player.distanceTo(target) > maxReach) {
            return;
        }

        // Charge comes from the client, which caps it at 200 ticks; it cannot exceed the time since the previous bash.
        double chargeSec = Math.max(0, Math.min(200, heldTicks)) / 20.0;
        // bashValue never drops below 1.5, so short taps still knock back and stun. Example: 60
        // held ticks give chargeSec 3.0 and bashValue max(1.5, 2.1) = 2.1.
        double bashValue = Math.max(1.5, chargeSec * 0.7);

        boolean immune = target instanceof EnderDragon || target instanceof WitherBoss;

        // Manual bash sound so the shield still "bashes" even without damage.
        player.level().playSound(null, target.getX(), target.getY(), target.getZ(),
                SoundEvents.SHIELD_BLOCK, SoundSource.PLAYERS,
                1.0F, 0.8F + player.level().random.nextFloat() * 0.2F);

        if (immune) {
            return;
        }

        // Damage starts at 2 with no charge and reaches the 12 cap at about 6.67 s. Example: 3.0 s
        // gives 6.5.
        double damage = Math.min(12.0, 2.0 + chargeSec * 1.5);
        living.hurt(player.damageSources().playerAttack(player), (float) damage);

        // dx and dz point from the target toward the player, the direction knockback treats as the
        // source, so the target is pushed away.
        double dx = player.getX() - target.getX();
        double dz = player.getZ() - target.getZ();
        // When the two are stacked horizontally this vector is near zero, so the reversed look
        // direction stands in and the push follows the player's gaze.
        if (dx * dx + dz * dz < 1.0e-4) {
            Vec3 look = player.getLookAngle();
            dx = -look.x;
            dz = -look.z;
        }
        double strength = bashValue * 0.55;
        living.knockback(strength, dx, dz);

        // Flags the entity's motion as changed so the new velocity is sent to clients.
        living.hurtMarked = true;

        // Example: bashValue 2.1 gives round(42.0) = 42 ticks of stun, and the 1.5 floor gives 30.
        int durationTicks = Math.max(2, (int) Math.round(bashValue * 20.0));
        // Amplifier 0, not ambient, with particles and icon shown; the player is recorded as the
        // source.
        living.addEffect(new MobEffectInstance(ModEffects.STUN, durationTicks, 0, false, true, true), player);
    }

    private static Entity findLookTarget(ServerPlayer player, double maxReach) {
        Vec3 start = player.getEyePosition();
        Vec3 end = start.add(player.getLookAngle().scale(maxReach));
        // The search box covers the sweep along the look vector from the player's box, padded by
        // one block. Candidates must be living, alive, pickable and not the player.
        AABB box = player.getBoundingBox()
                .expandTowards(player.getLookAngle().scale(maxReach))
                .inflate(1.0);
        // The last argument is a squared distance, so a reach of 6.0 passes 36.
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(
                player,
                start,
                end,
                box,
                entity -> entity instanceof LivingEntity
                        && entity != player
                        && entity.isAlive()
                        && entity.isPickable(),
                maxReach * maxReach
        );
        return hit == null ? null : hit.getEntity();
    }
}
