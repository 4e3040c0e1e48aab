// Stand-in for NeoForge's PayloadRegistrar: keeps each payload's codec and the handler of the side it goes to.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import java.util.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PayloadRegistrar(String version) {
	public static final Map<ResourceLocation, Registration<?>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		TO_SERVER.put(type.id(), new Registration<>(codec, handler));
		return this;
	}
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		TO_CLIENT.put(type.id(), new Registration<>(codec, handler));
		return this;
	}
	public record Registration<T>(StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) { }
	public interface IPayloadHandler<T> { void handle(T payload, IPayloadContext context); }
}
