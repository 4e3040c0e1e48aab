// Host stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public final class SoundEvents { public static final SoundEvent SHIELD_BLOCK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.shield.block")); }
