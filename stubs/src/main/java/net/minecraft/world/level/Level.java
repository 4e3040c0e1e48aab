// Host stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.tick.*;
public class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.withDefaultNamespace("dimension"), ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = new ResourceKey<>(ResourceLocation.withDefaultNamespace("dimension"), ResourceLocation.withDefaultNamespace("the_nether"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	private Difficulty difficulty = Difficulty.NORMAL;
	private long gameTime;
	public Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public ResourceKey<Level> dimension() { return dimension; }
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	public long getGameTime() { return gameTime; }
	public boolean addFreshEntity(Entity entity) { return addEntity(entity, false); }
	public boolean addEntity(Entity entity, boolean loadedFromDisk) {
		entity.setLevel(this);
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled()) { return false; }
		return entities.add(entity);
	}
	public void removeEntity(Entity entity) { entities.remove(entity); }
	public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && filter.test(e)).toList(); }
	/**
	 * No blocks exist here, so the result always sits at the end point, where Minecraft reports a
	 * block hit or a miss.
	 */
	public BlockHitResult clip(ClipContext context) { return new BlockHitResult(context.getTo()); }
	/**
	 * Sounds are only recorded in the list here, while Minecraft plays them to nearby players.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
			if (entity instanceof Player player) { NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player)); }
		}
	}
}
