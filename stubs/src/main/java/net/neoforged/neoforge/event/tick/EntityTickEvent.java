// Host stand-in.
package net.neoforged.neoforge.event.tick;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class EntityTickEvent extends EntityEvent<Entity> {
	protected EntityTickEvent(Entity entity) { super(entity); }
	/**
	 * Only Post exists here; NeoForge also posts Pre.
	 */
	public static class Post extends EntityTickEvent { public Post(Entity entity) { super(entity); } }
}
