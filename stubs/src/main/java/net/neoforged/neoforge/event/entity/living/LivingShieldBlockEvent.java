// Stand-in for NeoForge's LivingShieldBlockEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class LivingShieldBlockEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
	private final float blockedDamage;
	private boolean blocked = true;
	public LivingShieldBlockEvent(LivingEntity entity, DamageSource source, float blockedDamage) {
		this.entity = entity;
		this.source = source;
		this.blockedDamage = blockedDamage;
	}
	public LivingEntity getEntity() { return entity; }
	public float getBlockedDamage() { return blockedDamage; }
	public boolean getBlocked() { return blocked; }
	public void setBlocked(boolean blocked) { this.blocked = blocked; }
}