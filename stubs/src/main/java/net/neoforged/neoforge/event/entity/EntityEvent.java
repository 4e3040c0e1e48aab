// Host stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class EntityEvent<E extends Entity> extends Event {
	private final E entity;
	protected EntityEvent(E entity) { this.entity = entity; }
	public E getEntity() { return entity; }
}
