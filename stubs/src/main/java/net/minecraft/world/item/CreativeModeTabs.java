// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> COMBAT = Registry.registerForHolder(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"),
			CreativeModeTab.builder().title(Component.translatable("itemGroup.combat")).displayItems((parameters, output) -> { output.accept(Items.GOLDEN_SWORD); output.accept(Items.SHIELD); })).key();
}
