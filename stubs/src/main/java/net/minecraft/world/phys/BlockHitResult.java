// Host stand-in.
package net.minecraft.world.phys;
public class BlockHitResult extends HitResult {
	public BlockHitResult(Vec3 location) { super(location); }
	/**
	 * This is always MISS here; vanilla gives BLOCK unless the result was built as a miss.
	 */
	public Type getType() { return Type.MISS; }
}
