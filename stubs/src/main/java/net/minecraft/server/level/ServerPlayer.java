// Host stand-in.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public final List<Component> messages = new ArrayList<>();
	private final AdvancementHolder.PlayerAdvancements advancements = new AdvancementHolder.PlayerAdvancements();
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) { super(level, gameProfile); this.server = server; }
	public MinecraftServer getServer() { return server; }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	/**
	 * No game-mode change event is posted here, unlike NeoForge, where a cancelled one leaves the
	 * mode as it was.
	 */
	public boolean setGameMode(GameType gameMode) { boolean changed = gameMode != this.gameMode.gameModeForPlayer; this.gameMode.gameModeForPlayer = gameMode; return changed; }
	public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != level()) { level().removeEntity(this); level.addFreshEntity(this); }
		moveTo(x, y, z, yRot, xRot);
	}
	public AdvancementHolder.PlayerAdvancements getAdvancements() { return advancements; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(messages::add, server, this); }
	public static class ServerPlayerGameMode {
		private GameType gameModeForPlayer = GameType.SURVIVAL;
		public GameType getGameModeForPlayer() { return gameModeForPlayer; }
	}
}
