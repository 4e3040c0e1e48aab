/*
 * Sets up the mod. The constructor registers the mod's effect registry on the mod event bus. A
 * nested mod-bus listener registers the one client-to-server bash packet, so the server can apply
 * shield bashes that the client reports.
 */
package com.solvelix;

import com.solvelix.network.BashAttackPayload;
import com.solvelix.registry.ModEffects;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(SolveLixMod.MOD_ID)
public class SolveLixMod {

    public static final String MOD_ID = "solvelix";

    public SolveLixMod(IEventBus modBus) {
        ModEffects.EFFECTS.register(modBus);
    }

    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerPayloads(RegisterPayloadHandlersEvent event) {
            // Version string for this mod's payload channel. Both sides register the bash payload
            // under it.
            final PayloadRegistrar registrar = event.registrar("1");
            registrar.playToServer(
                    BashAttackPayload.TYPE,
                    BashAttackPayload.STREAM_CODEC,
                    BashAttackPayload::handle
            );
        }
    }
}
