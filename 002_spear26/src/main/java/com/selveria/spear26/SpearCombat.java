/*
 * Server-side spear combat, with two modes: a single piercing attack and a held kinetic charge
 * that hits entities along the look line. performPiercingAttack hits every entity traced in front
 * of a player once and may trigger a lunge. kineticTick runs each use tick and decides, per
 * target, whether to damage, knock back or dismount, based on speeds measured along the look
 * vector. Three static maps keyed by the user's UUID hold per-charge state: last-hit times per
 * target, targets hit this charge, and the previous position. beginKineticUse resets that state
 * and endKineticUse clears it.
 */
package com.selveria.spear26;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class SpearCombat {
    /**
     * Game ticks that must pass before the same target can be hit again within one charge.
     */
    private static final int CONTACT_COOLDOWN_TICKS = 10;

    /**
     * Maps user UUID to a map of target UUID to the game time of the last kinetic hit.
     */
    private static final Map<UUID, Map<UUID, Long>> RECENT_KINETIC_HITS = new HashMap<>();
    /**
     * Maps user UUID to every target affected since the charge began; its size gates the five-mob
     * advancement.
     */
    private static final Map<UUID, Set<UUID>> CURRENT_CHARGE_HITS = new HashMap<>();
    /** Position at the last use tick: the server gets a player's positions, not its motion. */
    private static final Map<UUID, Vec3> LAST_POSITIONS = new HashMap<>();

    /**
     * Client-side calls do nothing, because the maps are server state.
     */
    public static void beginKineticUse(LivingEntity user) {
        if (!user.level().isClientSide) {
            RECENT_KINETIC_HITS.put(user.getUUID(), new HashMap<>());
            CURRENT_CHARGE_HITS.put(user.getUUID(), new HashSet<>());
        }
    }

    /**
     * Removing the position means the first tick of the next charge has no previous position and
     * falls back to delta movement.
     */
    public static void endKineticUse(LivingEntity user) {
        if (!user.level().isClientSide) {
            RECENT_KINETIC_HITS.remove(user.getUUID());
            CURRENT_CHARGE_HITS.remove(user.getUUID());
            LAST_POSITIONS.remove(user.getUUID());
        }
    }

    /**
     * Requires a spear in the main hand and a nearly full attack cooldown. It then resets the
     * cooldown, hits each traced target with damage and knockback, plays sounds, tries a lunge,
     * counts the use and swings the arm.
     */
    public static void performPiercingAttack(ServerPlayer player) {
        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof SpearItem spear) || player.isSpectator()) {
            return;
        }
        // Below 90% attack strength the request is dropped without resetting the ticker, so the
        // charge keeps building.
        if (player.getAttackStrengthScale(0.5f) < 0.9f) {
            return;
        }

        player.resetAttackStrengthTicker();
        ServerLevel level = player.serverLevel();
        // Uses the full attribute value, including modifiers, unlike kineticTick, which starts
        // from the base value.
        float baseDamage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        boolean hitSomething = false;
        // Reach is 6.5 blocks in creative and 4.5 otherwise; with reachFactor 1 the trace starts 2
        // blocks out from the eye.
        for (Entity target : traceTargets(player, player.isCreative() ? 6.5 : 4.5, 1.0f)) {
            // The non-short-circuit |= ensures every target is stabbed, even after one has already
            // been hit.
            hitSomething |= stab(level, player, stack, target, baseDamage, true, true, false);
        }
        if (hitSomething) {
            playSound(level, player, spear.hitSound());
        }
        // The attack sound plays whether or not anything was hit.
        playSound(level, player, spear.attackSound());
        applyLunge(player, stack);
        player.awardStat(Stats.ITEM_USED.get(spear));
        player.swing(InteractionHand.MAIN_HAND, true);
    }

    /**
     * Does nothing until the stats' delay has passed. After that, dismount, knockback and damage
     * each stay available only for their own number of active ticks.
     */
    public static void kineticTick(LivingEntity user, ItemStack stack, SpearItem spear, int ticksUsed) {
        if (!(user.level() instanceof ServerLevel level)) {
            return;
        }
        // Recorded before the delay check, so a previous position already exists when the window
        // opens; put returns the last tick's position, or null on the first tick.
        Vec3 lastPosition = LAST_POSITIONS.put(user.getUUID(), user.position());

        SpearStats stats = spear.stats();
        if (ticksUsed < stats.delayTicks()) {
            return;
        }

        int activeTicks = ticksUsed - stats.delayTicks();
        Vec3 look = user.getLookAngle();
        // Player speed comes from the position change per tick times 20, in blocks per second;
        // mobs use delta movement. Only the part along the look direction counts, for example
        // moving 0.3 blocks straight ahead in one tick gives 6.0.
        double attackerSpeed = look.dot(user instanceof Player && lastPosition != null
                ? user.position().subtract(lastPosition).scale(20.0) : motionPerSecond(user));
        // Mobs need only a fifth of the player speed thresholds, and get half the reach: 1 to 2.25
        // blocks instead of 2 to 4.5.
        float speedFactor = user instanceof Player ? 1.0f : 0.2f;
        double maxReach = user instanceof Player player && player.isCreative() ? 6.5 : 4.5;
        float reachFactor = user instanceof Player ? 1.0f : 0.5f;
        // Base value without modifiers; a speed bonus is added on top of it per target.
        float baseDamage = (float) user.getAttributeBaseValue(Attributes.ATTACK_DAMAGE);
        boolean affected = false;

        // computeIfAbsent covers ticks that arrive without a prior beginKineticUse.
        Map<UUID, Long> recent = RECENT_KINETIC_HITS.computeIfAbsent(user.getUUID(), key -> new HashMap<>());
        Set<UUID> chargeHits = CURRENT_CHARGE_HITS.computeIfAbsent(user.getUUID(), key -> new HashSet<>());
        long gameTime = level.getGameTime();

        for (Entity rawTarget : traceTargets(user, maxReach, reachFactor)) {
            // Dragon parts are resolved to the dragon itself, so the cooldown, the hit count and
            // the effects all apply to one entity.
            Entity target = rawTarget instanceof EnderDragonPart part ? part.parentMob : rawTarget;
            Long lastHit = recent.get(target.getUUID());
            // A target hit fewer than 10 ticks ago is skipped; for example, one hit at tick 100
            // can be hit again from tick 110.
            if (lastHit != null && gameTime - lastHit < CONTACT_COOLDOWN_TICKS) {
                continue;
            }

            double targetSpeed = look.dot(motionPerSecond(target));
            // Closing speed, clamped at zero: a target moving away at least as fast as the
            // attacker yields 0.
            double relativeSpeed = Math.max(0.0, attackerSpeed - targetSpeed);
            // Dismount and knockback test the attacker's own speed, while damage tests the
            // relative speed.
            boolean dismount = activeTicks <= stats.dismountTicks() && attackerSpeed >= stats.dismountSpeed() * speedFactor;
            boolean knockback = activeTicks <= stats.knockbackTicks() && attackerSpeed >= stats.knockbackSpeed() * speedFactor;
            boolean damage = activeTicks <= stats.damageTicks() && relativeSpeed >= stats.damageRelativeSpeed() * speedFactor;
            // Targets that meet no condition are not recorded, so they can still be hit on a later
            // tick of the same charge.
            if (!dismount && !knockback && !damage) {
                continue;
            }

            recent.put(target.getUUID(), gameTime);
            chargeHits.add(target.getUUID());
            // The speed bonus is floored; for example, base 1, relative speed 8 and multiplier 0.7
            // give 1 + floor(5.6) = 6.
            float kineticDamage = baseDamage + Mth.floor(relativeSpeed * stats.damageMultiplier());
            affected |= stab(level, user, stack, target, kineticDamage, damage, knockback, dismount);
        }

        if (affected) {
            playSound(level, user, spear.hitSound());
            // The count covers the whole charge, so five distinct targets hit across several ticks
            // qualify.
            if (user instanceof ServerPlayer player && chargeHits.size() >= 5) {
                awardMobKabob(player);
            }
        }
    }

    /**
     * Applies the selected effects to one target and returns whether any of them took effect.
     */
    private static boolean stab(
            ServerLevel level,
            LivingEntity attacker,
            ItemStack stack,
            Entity target,
            float baseDamage,
            boolean dealsDamage,
            boolean dealsKnockback,
            boolean dismounts
    ) {
        DamageSource source = spearDamage(level, attacker);
        float damage = EnchantmentHelper.modifyDamage(level, stack, target, source, baseDamage);
        boolean affected = false;
        // Short-circuiting means hurt is never called when damage is off; hurt returning false
        // counts as no damage.
        boolean dealtDamage = dealsDamage && target.hurt(source, damage);
        affected |= dealtDamage;

        if (dealsKnockback) {
            // Knockback starts at 0.4 before enchantment modifiers.
            float knockback = EnchantmentHelper.modifyKnockback(level, stack, target, source, 0.4f);
            if (target instanceof LivingEntity livingTarget) {
                livingTarget.knockback(
                        knockback,
                        Mth.sin(attacker.getYRot() * Mth.DEG_TO_RAD),
                        -Mth.cos(attacker.getYRot() * Mth.DEG_TO_RAD));
            } else {
                // Non-living targets have no knockback method, so they are pushed along the
                // horizontal look direction with a 0.1 lift.
                Vec3 look = attacker.getLookAngle();
                target.push(look.x * knockback, 0.1, look.z * knockback);
            }
            // Knockback counts as an effect regardless of how far the target actually moves.
            affected = true;
        }
        if (dismounts && target.isPassenger()) {
            target.stopRiding();
            affected = true;
        }
        // Post-attack enchantment effects run only after damage has actually landed.
        if (dealtDamage) {
            EnchantmentHelper.doPostAttackEffects(level, target, source);
        }
        if (target instanceof LivingEntity livingTarget && attacker instanceof Player player) {
            stack.hurtEnemy(livingTarget, player);
        }
        if (affected) {
            attacker.setLastHurtMob(target);
        }
        return affected;
    }

    /**
     * Returns the hittable entities whose slightly enlarged boxes cross the look segment, nearest
     * first. The segment runs from minReach to maxReach plus forward motion, and is cut short at
     * the first solid block.
     */
    private static List<Entity> traceTargets(LivingEntity attacker, double maxReach, float reachFactor) {
        double minReach = 2.0 * reachFactor;
        maxReach *= reachFactor;
        Vec3 look = attacker.getLookAngle();
        Vec3 eye = attacker.getEyePosition();
        Vec3 from = eye.add(look.scale(minReach));
        // Forward motion per tick lengthens the reach so that a fast charge does not skip targets
        // between ticks; backward motion is clamped to 0.
        double movementAlongLook = Math.max(0.0, attacker.getDeltaMovement().dot(look));
        Vec3 requestedTo = eye.add(look.scale(maxReach + movementAlongLook));
        // The block clip starts at the eye, not at the segment start, so a wall inside the dead
        // zone is also caught.
        BlockHitResult blockHit = attacker.level().clip(new ClipContext(
                eye,
                requestedTo,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                attacker));

        // A block closer than the segment start blocks every target.
        if (blockHit.getType() != HitResult.Type.MISS
                && eye.distanceToSqr(blockHit.getLocation()) < eye.distanceToSqr(from)) {
            return List.of();
        }

        Vec3 to = blockHit.getType() == HitResult.Type.MISS ? requestedTo : blockHit.getLocation();
        // A coarse search box, padded by 1.125; the precise per-target test follows.
        AABB search = new AABB(from, to).inflate(1.125);
        List<TargetHit> hits = new ArrayList<>();
        for (Entity target : attacker.level().getEntities(attacker, search, entity -> canHit(attacker, entity))) {
            // Hitboxes are grown by 0.125 for a little leeway.
            AABB targetBox = target.getBoundingBox().inflate(0.125);
            targetBox.clip(from, to).ifPresent(location ->
                    hits.add(new TargetHit(target, from.distanceToSqr(location))));
        }
        // Sorting by squared distance gives the same order as sorting by true distance.
        hits.sort(Comparator.comparingDouble(TargetHit::distance));
        return hits.stream().map(TargetHit::entity).toList();
    }

    private static boolean canHit(LivingEntity attacker, Entity target) {
        // Excludes dead entities, entities projectiles cannot hit, and entities riding the same
        // vehicle as the attacker.
        if (!target.isAlive() || !target.canBeHitByProjectile() || attacker.isPassengerOfSameVehicle(target)) {
            return false;
        }
        if (target instanceof Player targetPlayer && attacker instanceof Player player) {
            // Player-versus-player hits follow team friendly-fire rules through canHarmPlayer.
            return player.canHarmPlayer(targetPlayer);
        }
        return true;
    }

    private static Vec3 motionPerSecond(Entity entity) {
        // A mob passenger moves with its root vehicle, so that vehicle's motion is used; the
        // result is scaled from blocks per tick to blocks per second.
        Entity moving = !(entity instanceof Player) && entity.isPassenger() ? entity.getRootVehicle() : entity;
        return moving.getDeltaMovement().scale(20.0);
    }

    private static DamageSource spearDamage(ServerLevel level, LivingEntity attacker) {
        // Throws if the spear damage type is missing from the level's registry.
        var holder = level.registryAccess()
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(Spear26.SPEAR_DAMAGE);
        return new DamageSource(holder, attacker);
    }

    private static void applyLunge(ServerPlayer player, ItemStack stack) {
        Holder<Enchantment> lunge = player.serverLevel().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(Spear26.LUNGE);
        int level = EnchantmentHelper.getItemEnchantmentLevel(lunge, stack);
        // A lunge needs the enchantment, a player who is not riding, gliding or in water, and,
        // outside creative, a food level of at least 7.
        if (level <= 0
                || player.isPassenger()
                || player.isFallFlying()
                || player.isInWater()
                || (!player.isCreative() && player.getFoodData().getFoodLevel() < 7)) {
            return;
        }
        if (!player.isCreative()) {
            // Exhaustion is 4 per level, for example 12 at level 3.
            player.causeFoodExhaustion(4.0f * level);
        }
        stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        Vec3 look = player.getLookAngle();
        // A horizontal push of 0.458 per level, for example about 1.37 at level 3.
        double magnitude = 0.458 * level;
        player.push(look.x * magnitude, 0.0, look.z * magnitude);
        // Marks the player so the server sends the new velocity to the client.
        player.hurtMarked = true;
        // Picks one of three lunge sounds at random.
        var sound = switch (player.getRandom().nextInt(3)) {
            case 0 -> Spear26.LUNGE_1.get();
            case 1 -> Spear26.LUNGE_2.get();
            default -> Spear26.LUNGE_3.get();
        };
        playSound(player.serverLevel(), player, sound);
    }

    private static void awardMobKabob(ServerPlayer player) {
        // A missing advancement is skipped; the criterion name passed must match one defined on
        // that advancement.
        AdvancementHolder advancement = player.server.getAdvancements().get(Spear26.MOB_KABOB_ADVANCEMENT);
        if (advancement != null) {
            player.getAdvancements().award(advancement, "spear_many_mobs");
        }
    }

    private static void playSound(ServerLevel level, LivingEntity source, SoundEvent sound) {
        // A null player means every nearby player hears the sound, including the source.
        level.playSound(null, source.getX(), source.getY(), source.getZ(), sound, source.getSoundSource(), 1.0f, 1.0f);
    }

    /**
     * Pairs a target with its squared distance from the segment start, used for sorting.
     */
    private record TargetHit(Entity entity, double distance) {
    }

    private SpearCombat() {
    }
}
