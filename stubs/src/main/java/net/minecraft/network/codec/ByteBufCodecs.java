// Host stand-in.
package net.minecraft.network.codec;
import io.netty.buffer.*;
public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buffer, value) -> {
		int v = value;
		while ((v & ~0x7F) != 0) { buffer.writeByte((v & 0x7F) | 0x80); v >>>= 7; }
		buffer.writeByte(v);
	}, buffer -> {
		int value = 0;
		byte b;
		int shift = 0;
		// Unlike Minecraft, a value longer than five bytes does not throw.
		do { b = buffer.readByte(); value |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
		return value;
	});
}
