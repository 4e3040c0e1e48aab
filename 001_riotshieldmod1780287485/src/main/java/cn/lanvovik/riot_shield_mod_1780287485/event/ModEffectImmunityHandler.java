package cn.lanvovik.riot_shield_mod_1780287485.event;

import cn.lanvovik.riot_shield_mod_1780287485.item.ModItems;

import java.util.Set;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Blocks a fixed set of negative potion effects while the player holds a
 * riot shield in their main hand or off-hand.
 *
 * <h3>Which effects are blocked?</h3>
 * Only the effects listed in {@link #IMMUNE_EFFECTS}:
 * <ul>
 *   <li>Slowness, Mining Fatigue, Nausea, Blindness, Hunger, Weakness</li>
 *   <li>Poison, Wither</li>
 *   <li>Levitation, Glowing</li>
 *   <li>Bad Omen</li>
 * </ul>
 * All other effects are never touched.
 *
 * <p>The check only runs on the server side; client-side events are ignored.
 */
@EventBusSubscriber(modid = "riot_shield_mod_1780287485")
public class ModEffectImmunityHandler {

    /**
     * Effects the shield explicitly blocks.
     */
    private static final Set<Object> IMMUNE_EFFECTS = Set.of(
            MobEffects.MOVEMENT_SLOWDOWN,    // Slowness
            MobEffects.WEAKNESS,             // Weakness
            MobEffects.POISON,               // Poison
            MobEffects.WITHER,               // Wither
            MobEffects.DIG_SLOWDOWN,         // Mining Fatigue
            MobEffects.HUNGER,               // Hunger
            MobEffects.CONFUSION,            // Nausea
            MobEffects.BLINDNESS,            // Blindness
            MobEffects.LEVITATION,           // Levitation
            MobEffects.GLOWING,              // Glowing
            MobEffects.BAD_OMEN              // Bad Omen
    );

    /**
     * Prevents the effect from being applied if the target player is holding a
     * riot shield in either hand.
     */
    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Non-players, client-side calls, null instances and effects outside IMMUNE_EFFECTS all
        // return early without setting a result, leaving the default decision in place.
        LivingEntity entity = event.getEntity();
        // Only players can benefit from the riot shield.
        if (!(entity instanceof Player player)) return;

        // Only suppress on the server.
        if (entity.level().isClientSide()) return;

        // The effect instance can be null for this event, so it is checked before its effect is
        // looked up in the set.
        MobEffectInstance effectInstance = event.getEffectInstance();
        if (effectInstance == null) return;

        // Only suppress effects in our explicit list.
        if (!IMMUNE_EFFECTS.contains(effectInstance.getEffect())) return;

        // Check both hands.
        boolean holdingShield =
                player.getMainHandItem().is(ModItems.RIOT_SHIELD.get()) ||
                player.getOffhandItem().is(ModItems.RIOT_SHIELD.get());

        // Either hand is enough. This only blocks new applications and never removes an effect the
        // player already has, and it never forces an effect on.
        if (holdingShield) {
            // Result.DO_NOT_APPLY tells the engine to drop this effect before it is added.
            event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
        }
    }
}
