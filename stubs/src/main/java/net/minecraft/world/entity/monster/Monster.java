// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
	public Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.23);
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(3.0);
	}
	@Override public SoundSource getSoundSource() { return SoundSource.HOSTILE; }
}