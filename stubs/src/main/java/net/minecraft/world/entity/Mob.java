// Host stand-in, Mob: goals and navigation run each tick.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Mob extends LivingEntity {
	public final Goal.GoalSelector goalSelector = new Goal.GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;
	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	public PathNavigation getNavigation() { return navigation; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public void tick() { if (!level().isClientSide) { goalSelector.tick(); navigation.tick(); } super.tick(); }
	// Walks straight at the entity it follows, at the mob's movement speed; stopping stands the mob still.
	public class PathNavigation {
		private Entity target;
		private double speedModifier;
		/**
		 * Always succeeds here, while Minecraft's navigation returns false when it finds no path
		 * to the entity.
		 */
		public boolean moveTo(Entity entity, double speedModifier) { this.target = entity; this.speedModifier = speedModifier; return true; }
		public boolean isDone() { return target == null; }
		public void stop() { target = null; setDeltaMovement(0.0, getDeltaMovement().y, 0.0); }
		private void tick() {
			if (target == null) { return; }
			Vec3 to = target.position().subtract(position());
			Vec3 step = new Vec3(to.x, 0.0, to.z).normalize().scale(getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
			setDeltaMovement(step.x, getDeltaMovement().y, step.z);
			setYRot((float) Math.toDegrees(Math.atan2(-step.x, step.z)));
		}
	}
}
