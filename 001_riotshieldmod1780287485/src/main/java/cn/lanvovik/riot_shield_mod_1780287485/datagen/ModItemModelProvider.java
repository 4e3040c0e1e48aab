package cn.lanvovik.riot_shield_mod_1780287485.datagen;

import cn.lanvovik.riot_shield_mod_1780287485.item.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Item model datagen for [riot-shield-mod-1780287485].
 */
public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id is repeated as a literal and must equal RiotShieldMod.MODID, or models are
        // written under a different namespace from the items.
        super(output, "riot_shield_mod_1780287485", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // One call per item:
        handheldItem(ModItems.RIOT_SHIELD.get());
    }

    /**
     * Produces a handheld-style model JSON (same layout as vanilla sword/axe models).
     *
     * <p>Texture file must exist at:
     *   {@code src/main/resources/assets/riot_shield_mod_1780287485/textures/item/<item_name>.png}
     */
    public ItemModelBuilder handheldItem(Item item) {
        // The model name and texture path both come from the registry path, so "riot_shield" gives
        // a model "riot_shield" with texture item/riot_shield.
        String path = BuiltInRegistries.ITEM.getKey(item).getPath();
        return withExistingParent(path, mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/" + path));
    }
}
