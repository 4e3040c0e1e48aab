/*
 * Registers one creative-menu tab for the mod, placed after the vanilla combat tab, with the riot
 * shield as both its icon and its single entry.
 */
package cn.lanvovik.riot_shield_mod_1780287485.ui;

import cn.lanvovik.riot_shield_mod_1780287485.RiotShieldMod;
import cn.lanvovik.riot_shield_mod_1780287485.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, RiotShieldMod.MODID);

    /**
     * The icon and contents are given as lambdas, so the shield is fetched from its deferred
     * holder only when the tab is built or shown, after items are registered, not when this class
     * loads.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RIOT_SHIELD_TAB =
            CREATIVE_TABS.register("riot_shield_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.riot_shield_mod_1780287485"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> ModItems.RIOT_SHIELD.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.RIOT_SHIELD.get());
                    })
                    .build());
}
