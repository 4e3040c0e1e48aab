// Host stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.Registry.*;
import net.minecraft.core.particles.ParticleTypes.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
	public final List<ParticleOptions> particles = new ArrayList<>();
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }
	public MinecraftServer getServer() { return server; }
	public RegistryAccess registryAccess() { return server.registryAccess(); }
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Only records the type; Minecraft returns the number of players sent to, not count.
		for (int i = 0; i < count; i++) { particles.add(type); }
		return count;
	}
}
