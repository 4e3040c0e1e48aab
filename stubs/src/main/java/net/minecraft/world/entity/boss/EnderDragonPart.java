// Host stand-in.
package net.minecraft.world.entity.boss;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.enderdragon.*;
public class EnderDragonPart extends Entity {
	public final EnderDragon parentMob;
	public EnderDragonPart(EnderDragon parentMob) { super(parentMob.getType(), parentMob.level()); this.parentMob = parentMob; }
}