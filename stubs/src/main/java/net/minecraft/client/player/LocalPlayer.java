// Host stand-in.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class LocalPlayer extends Player {
	/**
	 * Nothing here ever updates these fields, while the game's client player refreshes its input
	 * from the keys each tick.
	 */
	public Input input = new Input();
	public LocalPlayer(Level level, GameProfile gameProfile) { super(level, gameProfile); }
	public static class Input { public float leftImpulse, forwardImpulse; public boolean jumping, shiftKeyDown; }
}
