// Host stand-in.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class MobEffectEvent extends EntityEvent<LivingEntity> {
	private final MobEffectInstance effectInstance;
	protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
	public MobEffectInstance getEffectInstance() { return effectInstance; }
	public static class Applicable extends MobEffectEvent {
		private Result result = Result.DEFAULT;
		public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
		public Result getResult() { return result; }
		public void setResult(Result result) { this.result = result; }
		public enum Result { APPLY, DEFAULT, DO_NOT_APPLY }
	}
}
