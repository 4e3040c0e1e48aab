// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6f, 1.8f);
	public static final EntityType<Monster> ZOMBIE = new EntityType<>(Monster::new, 0.6f, 1.95f);
	public static final EntityType<Monster> HUSK = new EntityType<>(Monster::new, 0.6f, 1.95f);
	public static final EntityType<Piglin> PIGLIN = new EntityType<>(Piglin::new, 0.6f, 1.95f);
	public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = new EntityType<>(ZombifiedPiglin::new, 0.6f, 1.95f);
	public static final EntityType<EnderDragon> ENDER_DRAGON = new EntityType<>(EnderDragon::new, 16.0f, 8.0f);
	private final BiFunction<EntityType<T>, Level, T> factory;
	private final float width, height;
	public EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}
	public T create(Level level) { return factory.apply(this, level); }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
}