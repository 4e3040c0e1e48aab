/*
 * Collects the tiers that spear items are built from: six aliases of the vanilla tiers, plus an
 * anonymous copper tier defined in place.
 */
package com.selveria.spear26;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public final class ModTiers {
    public static final Tier WOOD = Tiers.WOOD;
    public static final Tier STONE = Tiers.STONE;
    public static final Tier IRON = Tiers.IRON;
    public static final Tier GOLD = Tiers.GOLD;
    public static final Tier DIAMOND = Tiers.DIAMOND;
    public static final Tier NETHERITE = Tiers.NETHERITE;

    /**
     * Copper: 190 uses, speed 5, +1 attack damage bonus, enchantability 13, repaired with copper
     * ingots.
     */
    public static final Tier COPPER = new Tier() {
        @Override
        public int getUses() {
            return 190;
        }

        @Override
        public float getSpeed() {
            return 5.0f;
        }

        @Override
        public float getAttackDamageBonus() {
            return 1.0f;
        }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            // Sharing iron's incorrect-blocks tag gives copper the same harvest ability as iron
            // tools.
            return BlockTags.INCORRECT_FOR_IRON_TOOL;
        }

        @Override
        public int getEnchantmentValue() {
            return 13;
        }

        @Override
        public Ingredient getRepairIngredient() {
            return Ingredient.of(Items.COPPER_INGOT);
        }
    };

    private ModTiers() {
    }
}
