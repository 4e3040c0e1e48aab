// Host stand-in.
package net.minecraft.core.particles;
public final class ParticleTypes {
	public static final ParticleOptions END_ROD = new ParticleOptions("end_rod"), ENCHANT = new ParticleOptions("enchant");
	public record ParticleOptions(String name) { }
}
