package cn.lanvovik.riot_shield_mod_1780287485.network;

import cn.lanvovik.riot_shield_mod_1780287485.item.ModItems;
import cn.lanvovik.riot_shield_mod_1780287485.network.payload.ScreenShakePayload;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Screen shake: the payload is registered client-bound; the server sends it when a riot shield blocks.
 */
public class ModNetwork {
    public static void register(RegisterPayloadHandlersEvent event) {
        // Server-to-client only; the client shakes its camera on receipt.
        event.registrar("1").playToClient(ScreenShakePayload.TYPE, ScreenShakePayload.STREAM_CODEC,
                (payload, context) -> ClientShakeData.trigger(payload.durationTicks(), payload.intensity()));
    }

    public static void onShieldBlock(LivingShieldBlockEvent event) {
        // A heavy shake, as in ClientShakeData's example, for every hit the riot shield blocks.
        if (event.getBlocked() && event.getEntity() instanceof ServerPlayer player
                && player.getUseItem().is(ModItems.RIOT_SHIELD.get())) {
            PacketDistributor.sendToPlayer(player, new ScreenShakePayload(20, 3.0f));
        }
    }
}
