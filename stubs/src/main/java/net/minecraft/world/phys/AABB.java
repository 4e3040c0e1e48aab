// Host stand-in.
package net.minecraft.world.phys;
import java.util.*;
public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2); maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
	}
	public AABB(Vec3 from, Vec3 to) { this(from.x, from.y, from.z, to.x, to.y, to.z); }
	public AABB inflate(double amount) { return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount); }
	public AABB expandTowards(Vec3 by) {
		return new AABB(Math.min(minX, minX + by.x), Math.min(minY, minY + by.y), Math.min(minZ, minZ + by.z),
				Math.max(maxX, maxX + by.x), Math.max(maxY, maxY + by.y), Math.max(maxZ, maxZ + by.z));
	}
	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
				&& minZ < other.maxZ && maxZ > other.minZ;
	}
	/**
	 * A segment that starts inside or on the box gives its start point here, while the game's clip
	 * only finds a face entered ahead of the start and gives empty.
	 */
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		Vec3 d = to.subtract(from);
		double enter = 0, exit = 1;
		double[][] slabs = {{from.x, d.x, minX, maxX}, {from.y, d.y, minY, maxY}, {from.z, d.z, minZ, maxZ}};
		for (double[] s : slabs) {
			if (Math.abs(s[1]) < 1.0E-9) { if (s[0] < s[2] || s[0] > s[3]) { return Optional.empty(); } } else { double t1 = (s[2] - s[0]) / s[1], t2 = (s[3] - s[0]) / s[1]; enter = Math.max(enter, Math.min(t1, t2)); exit = Math.min(exit, Math.max(t1, t2)); }
		}
		return enter <= exit ? Optional.of(from.add(d.scale(enter))) : Optional.empty();
	}
}
