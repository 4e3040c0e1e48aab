/*
 * Mod entry point that attaches the item and sound registers and the network payload handler to
 * the mod event bus, and lists the spears in the Combat creative tab. Each spear pairs a tier from
 * ModTiers with a SpearStats preset; only the netherite spear passes true as the third constructor
 * argument. The static resource keys name a damage type, the Lunge enchantment and an advancement,
 * which SpearCombat looks up at run time.
 */
package com.selveria.spear26;

import com.selveria.spear26.network.SpearNetwork;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Spear26.MOD_ID)
public final class Spear26 {
    public static final String MOD_ID = "spear26";

    /**
     * Deferred registers hold suppliers until they are attached to the mod bus in the constructor.
     * The holders below resolve only after registration has run, so calling get() on them during
     * class initialisation is not valid.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, MOD_ID);

    /**
     * Each sound's registry name and its SoundEvent id use the same path, for example
     * item.spear.use becomes spear26:item.spear.use.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEAR_USE = sound("item.spear.use");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEAR_HIT = sound("item.spear.hit");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEAR_ATTACK = sound("item.spear.attack");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEAR_WOOD_USE = sound("item.spear_wood.use");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEAR_WOOD_HIT = sound("item.spear_wood.hit");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPEAR_WOOD_ATTACK = sound("item.spear_wood.attack");
    public static final DeferredHolder<SoundEvent, SoundEvent> LUNGE_1 = sound("item.spear.lunge_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> LUNGE_2 = sound("item.spear.lunge_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> LUNGE_3 = sound("item.spear.lunge_3");

    /**
     * The suppliers are lambdas, so each SpearItem is built when the item registry fires, not when
     * this class initialises.
     */
    public static final DeferredItem<SpearItem> WOODEN_SPEAR = ITEMS.register("wooden_spear",
            () -> new SpearItem(ModTiers.WOOD, SpearStats.WOOD, false));
    public static final DeferredItem<SpearItem> STONE_SPEAR = ITEMS.register("stone_spear",
            () -> new SpearItem(ModTiers.STONE, SpearStats.STONE, false));
    public static final DeferredItem<SpearItem> COPPER_SPEAR = ITEMS.register("copper_spear",
            () -> new SpearItem(ModTiers.COPPER, SpearStats.COPPER, false));
    public static final DeferredItem<SpearItem> IRON_SPEAR = ITEMS.register("iron_spear",
            () -> new SpearItem(ModTiers.IRON, SpearStats.IRON, false));
    public static final DeferredItem<SpearItem> GOLDEN_SPEAR = ITEMS.register("golden_spear",
            () -> new SpearItem(ModTiers.GOLD, SpearStats.GOLD, false));
    public static final DeferredItem<SpearItem> DIAMOND_SPEAR = ITEMS.register("diamond_spear",
            () -> new SpearItem(ModTiers.DIAMOND, SpearStats.DIAMOND, false));
    public static final DeferredItem<SpearItem> NETHERITE_SPEAR = ITEMS.register("netherite_spear",
            () -> new SpearItem(ModTiers.NETHERITE, SpearStats.NETHERITE, true));

    /**
     * This order is the order in which the spears are added to the creative tab.
     */
    public static final List<DeferredItem<SpearItem>> ALL_SPEARS = List.of(
            WOODEN_SPEAR,
            STONE_SPEAR,
            COPPER_SPEAR,
            IRON_SPEAR,
            GOLDEN_SPEAR,
            DIAMOND_SPEAR,
            NETHERITE_SPEAR);

    /**
     * These are keys only. The damage type and the enchantment must exist in the server's
     * registries, since SpearCombat fetches them with getHolderOrThrow.
     */
    public static final ResourceKey<DamageType> SPEAR_DAMAGE =
            ResourceKey.create(Registries.DAMAGE_TYPE, id("spear"));
    public static final ResourceKey<Enchantment> LUNGE =
            ResourceKey.create(Registries.ENCHANTMENT, id("lunge"));
    /**
     * Resolves to spear26:adventure/spear_many_mobs; awardMobKabob skips the award if the server
     * has no advancement under this id.
     */
    public static final ResourceLocation MOB_KABOB_ADVANCEMENT = id("adventure/spear_many_mobs");

    /**
     * The registers must be attached here, on the mod bus, so they are in place before the
     * registry events fire.
     */
    public Spear26(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
        modEventBus.addListener(SpearNetwork::register);
        modEventBus.addListener(this::addCreativeItems);
    }

    /**
     * Called for every creative tab being built; only the Combat tab receives the spears.
     */
    private void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // The cast selects the ItemLike overload of accept
            ALL_SPEARS.forEach(((CreativeModeTab.Output) event)::accept);
        }
    }

    /**
     * A variable-range event, so how far the sound carries scales with its volume.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(id(name)));
    }

    /**
     * Builds an id in this mod's namespace, for example id("spear") gives spear26:spear.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
