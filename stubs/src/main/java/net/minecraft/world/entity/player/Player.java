// Host stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import net.minecraft.stats.Stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final FoodData foodData = new FoodData();
	protected int attackStrengthTicker;
	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
		getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
	}
	public GameProfile getGameProfile() { return gameProfile; }
	public FoodData getFoodData() { return foodData; }
	public void causeFoodExhaustion(float exhaustion) { foodData.addExhaustion(exhaustion); }
	/**
	 * Always false here, while Minecraft reads the player's game mode.
	 */
	public boolean isCreative() { return false; }
	public float getEyeHeight() { return 1.62f; }
	public float getAttackStrengthScale(float adjustTicks) { return (float) Math.min(1.0, (attackStrengthTicker + adjustTicks) * getAttributeValue(Attributes.ATTACK_SPEED) / 20.0); }
	public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }
	public void awardStat(Stat<?> stat) { }
	public boolean canHarmPlayer(Player other) { return true; }
	public void attack(Entity target) {
		if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()) { return; }
		// Flat damage here, without Minecraft's cooldown scaling, critical hits, sweeps or
		// knockback.
		target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
		resetAttackStrengthTicker();
	}
	public void tick() { attackStrengthTicker++; super.tick(); }
	public static class FoodData {
		private int foodLevel = 20;
		private float exhaustionLevel;
		public int getFoodLevel() { return foodLevel; }
		public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
		/**
		 * Exhaustion only accumulates here, while Minecraft drains saturation and food from it.
		 */
		public void addExhaustion(float exhaustion) { exhaustionLevel += exhaustion; }
		public float getExhaustionLevel() { return exhaustionLevel; }
	}
}
