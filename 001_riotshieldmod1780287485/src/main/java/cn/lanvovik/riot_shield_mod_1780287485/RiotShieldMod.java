/*
 * Connects the mod's parts to NeoForge when the mod loads: the item and creative-tab registers
 * attach to the mod event bus, payload registration and item-model data generation become mod-bus
 * listeners, and shield-block handling goes on the game-wide bus.
 */
package cn.lanvovik.riot_shield_mod_1780287485;

import cn.lanvovik.riot_shield_mod_1780287485.datagen.ModItemModelProvider;
import cn.lanvovik.riot_shield_mod_1780287485.item.ModItems;
import cn.lanvovik.riot_shield_mod_1780287485.network.ModNetwork;
import cn.lanvovik.riot_shield_mod_1780287485.ui.ModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(RiotShieldMod.MODID)
public class RiotShieldMod {
    public static final String MODID = "riot_shield_mod_1780287485";

    public RiotShieldMod(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.ITEMS.register(modEventBus);
        ModTabs.CREATIVE_TABS.register(modEventBus);
        modEventBus.addListener(ModNetwork::register);
        // The model provider is added only when the data run includes client output, as item
        // models are client assets.
        modEventBus.addListener(GatherDataEvent.class, event -> event.getGenerator().addProvider(event.includeClient(),
                new ModItemModelProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper())));
        NeoForge.EVENT_BUS.addListener(ModNetwork::onShieldBlock);
    }
}
