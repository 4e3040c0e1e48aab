// Host stand-in.
package net.neoforged.neoforge.event.tick;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class PlayerTickEvent extends EntityEvent<Player> {
	protected PlayerTickEvent(Player player) { super(player); }
	/**
	 * Only Post exists here; NeoForge also posts Pre.
	 */
	public static class Post extends PlayerTickEvent { public Post(Player player) { super(player); } }
}
