// Host stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType<?> type;
	protected UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private Entity vehicle;
	public boolean hurtMarked;
	public boolean wasTouchingWater;
	public int tickCount;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public RandomSource getRandom() { return random; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(new Vec3(x, y, z)); }
	public float getBbWidth() { return type.getWidth(); }
	public float getBbHeight() { return type.getHeight(); }
	public AABB getBoundingBox() { double half = getBbWidth() / 2.0; return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half); }
	public float getEyeHeight() { return getBbHeight() * 0.85f; }
	public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public float distanceTo(Entity other) { return (float) Math.sqrt(position().distanceToSqr(other.position())); }
	/**
	 * Always true here; Minecraft's gives false once the entity is removed.
	 */
	public boolean isAlive() { return true; }
	public boolean isPickable() { return false; }
	public boolean canBeHitByProjectile() { return isAlive() && isPickable(); }
	public boolean isSpectator() { return false; }
	public boolean isInWater() { return wasTouchingWater; }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public DamageSource.DamageSources damageSources() { return new DamageSource.DamageSources(); }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	/**
	 * Always succeeds and only records the vehicle; Minecraft also checks the pair and adds this
	 * entity to the vehicle's passengers.
	 */
	public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return true; }
	public void stopRiding() { vehicle = null; }
	public boolean isPassenger() { return vehicle != null; }
	public Entity getRootVehicle() { return vehicle == null ? this : vehicle.getRootVehicle(); }
	public boolean isPassengerOfSameVehicle(Entity other) { return getRootVehicle() == other.getRootVehicle(); }
	/**
	 * Moves by the full motion every tick with no collision, drag or gravity; Minecraft's base
	 * entity tick does not move the entity itself.
	 */
	public void tick() { tickCount++; setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z); }
}
