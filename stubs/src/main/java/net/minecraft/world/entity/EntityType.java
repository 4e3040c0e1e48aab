// Host stand-in.
package net.minecraft.world.entity;
import java.util.function.*;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, float getWidth, float getHeight) {
	/**
	 * create throws here because the factory is null, while Minecraft's player type returns null.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6f, 1.8f);
	public static final EntityType<Monster> ZOMBIE = new EntityType<>(Monster::new, 0.6f, 1.95f);
	public static final EntityType<Monster> HUSK = new EntityType<>(Monster::new, 0.6f, 1.95f);
	public static final EntityType<Piglin> PIGLIN = new EntityType<>(Piglin::new, 0.6f, 1.95f);
	public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = new EntityType<>(ZombifiedPiglin::new, 0.6f, 1.95f);
	public static final EntityType<EnderDragon> ENDER_DRAGON = new EntityType<>(EnderDragon::new, 16.0f, 8.0f);
	public T create(Level level) { return factory.apply(this, level); }
}
