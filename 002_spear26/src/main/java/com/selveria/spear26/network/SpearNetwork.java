package com.selveria.spear26.network;

import com.selveria.spear26.Spear26;
import com.selveria.spear26.SpearCombat;
import com.selveria.spear26.SpearItem;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.lwjgl.glfw.GLFW;

/**
 * The piercing stab: the client asks for it when its player attacks with a spear; the server performs it.
 */
@EventBusSubscriber(modid = Spear26.MOD_ID, value = Dist.CLIENT)
public final class SpearNetwork {
    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToServer(StabPayload.TYPE, StabPayload.STREAM_CODEC,
                (payload, context) -> SpearCombat.performPiercingAttack((ServerPlayer) context.player()));
    }

    @SubscribeEvent
    public static void onMouseButtonPre(InputEvent.MouseButton.Pre event) {
        // A left press with a spear in the main hand stabs instead of the vanilla swing.
        Minecraft mc = Minecraft.getInstance();
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT && event.getAction() == GLFW.GLFW_PRESS
                && mc.player != null && mc.screen == null && mc.mouseHandler.isMouseGrabbed()
                && mc.player.getMainHandItem().getItem() instanceof SpearItem) {
            PacketDistributor.sendToServer(new StabPayload());
            event.setCanceled(true);
        }
    }

    // Carries nothing: the server reads the sender's spear and look.
    public record StabPayload() implements CustomPacketPayload {
        public static final Type<StabPayload> TYPE = new Type<>(Spear26.id("stab"));
        public static final StreamCodec<ByteBuf, StabPayload> STREAM_CODEC = StreamCodec.unit(new StabPayload());

        @Override
        public Type<StabPayload> type() {
            return TYPE;
        }
    }
}
