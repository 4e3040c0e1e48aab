// Host stand-in.
package net.minecraft.server;
import com.mojang.authlib.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.AdvancementHolder.*;
import net.minecraft.commands.*;
import net.minecraft.core.Registry.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ReloadableRegistries reloadableRegistries = new ReloadableRegistries();
	private int tickCount;
	public MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher(), new CommandBuildContext()));
	}
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public ReloadableRegistries reloadableRegistries() { return reloadableRegistries; }
	public int getTickCount() { return tickCount; }
	/**
	 * hasTimeLeft is ignored and only the levels tick, unlike Minecraft's full server tick.
	 */
	public void tickServer(BooleanSupplier hasTimeLeft) { tickCount++; levels.values().forEach(Level::tick); }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(message -> System.out.println("[Server] " + message.getString()), this, null); }
	public static class PlayerList {
		private final List<ServerPlayer> players = new ArrayList<>();
		// Joins a player to the server and to its level.
		public void placeNewPlayer(ServerPlayer player) { players.add(player); player.level().addFreshEntity(player); }
		public ServerPlayer placeNewPlayer(ServerLevel level, String name) {
			ServerPlayer player = new ServerPlayer(level.getServer(), level, new GameProfile(UUID.randomUUID(), name));
			placeNewPlayer(player);
			return player;
		}
		public ServerPlayer getPlayerByName(String name) { return players.stream().filter(p -> p.getGameProfile().getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
		public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
	}
	// Loading a loot table posts LootTableLoadEvent (the stand-in ships no vanilla pools).
	public static class ReloadableRegistries {
		private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();
		public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.computeIfAbsent(key, k -> NeoForge.EVENT_BUS.post(new LootTableLoadEvent(k.location(), new LootTable())).getTable()); }
	}
}
