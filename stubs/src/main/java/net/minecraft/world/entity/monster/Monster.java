// Host stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public class Monster extends Mob {
	public Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		// Zombie values, given to every monster here.
		getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.23);
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(3.0);
	}
}
