// Host stand-in.
package net.minecraft.tags;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public final class BlockTags {
	public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = new TagKey<>(ResourceLocation.withDefaultNamespace("incorrect_for_iron_tool"));
}
