/*
 * Declares the mod's stun status effect through a deferred register bound to the game's mob effect
 * registry under the "solvelix" namespace.
 */
package com.solvelix.registry;

import com.solvelix.effect.StunEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "solvelix");

    /**
     * Resolves to "solvelix:stun" only after EFFECTS is attached to the mod event bus and
     * registration runs.
     */
    public static final DeferredHolder<MobEffect, StunEffect> STUN =
            EFFECTS.register("stun", StunEffect::new);

    private ModEffects() {}
}
