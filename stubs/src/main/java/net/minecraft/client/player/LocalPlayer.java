// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public Input input = new Input();
	public LocalPlayer(Level level, GameProfile gameProfile) { super(level, gameProfile); }
	public static class Input { public float leftImpulse, forwardImpulse; public boolean jumping, shiftKeyDown; }
}
