// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
	public BlockHitResult(Vec3 location) { super(location); }
	@Override public Type getType() { return Type.MISS; }
}