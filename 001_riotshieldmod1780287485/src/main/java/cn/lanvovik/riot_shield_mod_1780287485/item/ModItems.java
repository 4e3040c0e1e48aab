package cn.lanvovik.riot_shield_mod_1780287485.item;

import cn.lanvovik.riot_shield_mod_1780287485.RiotShieldMod;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Item registry for riot_shield_mod_1780287485.
 */
public class ModItems {

    /**
     * Items are created under the mod id namespace, and this register must be attached to the mod
     * event bus in the mod constructor before registration runs.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(RiotShieldMod.MODID);

    // ── Item registry entries ─────────────────────────────────────────────────
    public static final DeferredItem<Item> RIOT_SHIELD = registerItem(
            "riot_shield",
            () -> new RiotShieldItem(new Item.Properties())
    );

    // ── Helper ────────────────────────────────────────────────────────────────

    /**
     * Registers the item produced by the given supplier under the given id path.
     *
     * @param name  the registry path (e.g. {@code "riot_shield"})
     * @param itemSupplier supplies the item instance to register
     * @return the registered DeferredItem, for use when referencing it elsewhere
     */
    private static DeferredItem<Item> registerItem(String name, Supplier<Item> itemSupplier) {
        // Names must be unique within this register. The returned DeferredItem resolves only after
        // registration, so get() must not be called earlier, such as in static initialisers.
        return ITEMS.register(name, itemSupplier);
    }
}
