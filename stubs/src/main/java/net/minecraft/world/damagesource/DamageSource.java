// Host stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
public record DamageSource(Holder<DamageType> type, Entity getEntity) {
	public String getMsgId() { return type.value().msgId(); }
	public static class DamageSources {
		private static final Holder<DamageType> PLAYER_ATTACK = Holder.direct(new DamageType("player", 0.1f));
		private static final Holder<DamageType> MOB_ATTACK = Holder.direct(new DamageType("mob", 0.1f));
		/**
		 * Accepts any living entity here, while the game's playerAttack takes a Player.
		 */
		public DamageSource playerAttack(LivingEntity player) { return new DamageSource(PLAYER_ATTACK, player); }
		public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob); }
	}
}
