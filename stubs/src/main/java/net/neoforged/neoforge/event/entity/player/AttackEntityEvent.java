// Host stand-in.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.*;

public class AttackEntityEvent extends EntityEvent<Player> implements ICancellableEvent {
	private final Entity target;
	public AttackEntityEvent(Player player, Entity target) { super(player); this.target = target; }
	public Entity getTarget() { return target; }
}
