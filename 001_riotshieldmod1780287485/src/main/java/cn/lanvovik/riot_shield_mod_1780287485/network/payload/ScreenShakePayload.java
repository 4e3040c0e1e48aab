package cn.lanvovik.riot_shield_mod_1780287485.network.payload;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Payload that triggers a screen-shake.
 *
 * @param durationTicks how many client ticks the shake lasts
 * @param intensity     shake offset in degrees at 10 remaining ticks; scales with the remaining ticks
 */
public record ScreenShakePayload(int durationTicks, float intensity) implements CustomPacketPayload {

    /**
     * The client and the server must both register this same type id, or the payload cannot be
     * matched on the receiving side.
     */
    public static final CustomPacketPayload.Type<ScreenShakePayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("riot_shield_mod_1780287485", "screen_shake"));

    /**
     * The order of fields in the codec is the order on the wire. Duration is a VarInt, so counts
     * from 0 to 127 take one byte.
     */
    public static final StreamCodec<ByteBuf, ScreenShakePayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT,        ScreenShakePayload::durationTicks,
                    ByteBufCodecs.FLOAT,          ScreenShakePayload::intensity,
                    ScreenShakePayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
