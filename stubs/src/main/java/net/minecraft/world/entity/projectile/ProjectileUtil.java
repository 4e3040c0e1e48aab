// Host stand-in.
package net.minecraft.world.entity.projectile;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public final class ProjectileUtil {
	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		EntityHitResult best = null;
		double bestDistance = maxDistanceSqr;
		for (Entity entity : shooter.level().getEntities(shooter, box, filter)) {
			// Boxes are not grown by each entity's pick radius as in Minecraft.
			Optional<Vec3> hit = entity.getBoundingBox().clip(start, end);
			if (hit.isPresent() && start.distanceToSqr(hit.get()) < bestDistance) {
				bestDistance = start.distanceToSqr(hit.get());
				best = new EntityHitResult(entity, hit.get());
			}
		}
		return best;
	}
}
