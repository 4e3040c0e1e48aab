// Host stand-in, LivingShieldBlockEvent: a hit on a blocking entity, blocked in full.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.event.entity.*;

public class LivingShieldBlockEvent extends EntityEvent<LivingEntity> {
	public LivingShieldBlockEvent(LivingEntity entity) { super(entity); }
	public boolean getBlocked() { return true; }
}
