// Host stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed"), MOVEMENT_SLOWDOWN = register("slowness"),
			DIG_SLOWDOWN = register("mining_fatigue"), CONFUSION = register("nausea"), BLINDNESS = register("blindness"),
			HUNGER = register("hunger"), WEAKNESS = register("weakness"), POISON = register("poison"), WITHER = register("wither"),
			GLOWING = register("glowing"), LEVITATION = register("levitation"), BAD_OMEN = register("bad_omen");
	private static Holder<MobEffect> register(String name) {
		// Every effect is NEUTRAL with no modifiers; in Minecraft poison is harmful and speed adds
		// movement speed.
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect(MobEffectCategory.NEUTRAL, 0));
	}
}
