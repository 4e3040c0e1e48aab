// Host stand-in, PayloadRegistrar.
package net.neoforged.neoforge.network.registration;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;
public record PayloadRegistrar(String version) {
	public static final Map<ResourceLocation, Registration<?>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		return play(TO_SERVER, type, codec, handler);
	}
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		return play(TO_CLIENT, type, codec, handler);
	}
	private <T> PayloadRegistrar play(Map<ResourceLocation, Registration<?>> side, CustomPacketPayload.Type<?> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		// A repeated id replaces the earlier handler; NeoForge rejects a duplicate registration.
		side.put(type.id(), new Registration<>(codec, handler));
		return this;
	}
	public record Registration<T>(StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) { }
	public interface IPayloadHandler<T> { void handle(T payload, IPayloadContext context); }
}
