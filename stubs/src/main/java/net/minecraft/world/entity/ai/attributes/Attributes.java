// Host stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public final class Attributes {
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute(0.7));
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute(2.0));
	public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute(4.0));
	public static final Holder<Attribute> JUMP_STRENGTH = Holder.direct(new Attribute(0.42));
}