// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents { public static final SoundEvent SHIELD_BLOCK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.shield.block")); }
