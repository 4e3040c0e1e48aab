// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
	/**
	 * Holds only two items, unlike Minecraft's full combat tab.
	 */
	public static final ResourceKey<CreativeModeTab> COMBAT = Registry.registerForHolder(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"),
			CreativeModeTab.builder().title(Component.translatable("itemGroup.combat")).displayItems((parameters, output) -> { output.accept(Items.GOLDEN_SWORD); output.accept(Items.SHIELD); })).key();
}
