// Host stand-in.
package net.neoforged.neoforge.network;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;
public final class PacketDistributor {
	/**
	 * Extra payloads are ignored, and the handler runs at once in-process; NeoForge sends every
	 * payload.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) { deliver(PayloadRegistrar.TO_SERVER, payload, Minecraft.getInstance().serverPlayer()); }
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		LocalPlayer local = Minecraft.getInstance().player;
		// Delivery happens only when the target is the local player.
		if (local != null && local.getUUID().equals(player.getUUID())) { deliver(PayloadRegistrar.TO_CLIENT, payload, local); }
	}
	@SuppressWarnings("unchecked") private static <T> void deliver(Map<ResourceLocation, PayloadRegistrar.Registration<?>> handlers, CustomPacketPayload payload, Player receiver) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) handlers.get(payload.type().id());
		ByteBuf buffer = Unpooled.buffer();
		registration.codec().encode(buffer, (T) payload);
		registration.handler().handle(registration.codec().decode(buffer), () -> receiver);
	}
}
