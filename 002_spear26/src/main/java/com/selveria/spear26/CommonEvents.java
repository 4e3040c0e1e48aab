/*
 * Server-side event handlers that arm hostile mobs with spears and add a spear to buried treasure
 * loot. Every monster that joins a server level gets a spear-use AI goal. After that, only
 * monsters spawning fresh (not loaded from disk) may have their main hand replaced with a spear.
 * Separately, the buried treasure loot table gets an extra pool when it loads.
 */
package com.selveria.spear26;

import com.selveria.spear26.world.SpearUseGoal;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = Spear26.MOD_ID)
public final class CommonEvents {
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Goals are server state, and only Monster subclasses receive them.
        if (event.getLevel().isClientSide || !(event.getEntity() instanceof Monster monster)) {
            return;
        }

        // A lower number is a higher priority in a goal selector, so zombified piglins rank the
        // spear goal one step higher than other monsters do.
        int goalPriority = monster instanceof ZombifiedPiglin ? 1 : 2;
        monster.goalSelector.addGoal(goalPriority, new SpearUseGoal<>(monster, 1.0, 1.0, 10.0f, 2.0f));

        // The goal is added on every join, including loads from disk. Equipment, though, is only
        // rolled for fresh spawns, so a reloaded mob does not get a second chance at a spear.
        if (event.loadedFromDisk()) {
            return;
        }

        if (monster.getType() == EntityType.ZOMBIE || monster.getType() == EntityType.HUSK) {
            // The per-spawn chance is one sixth of this rate: 0.05/6 ≈ 0.83% on Hard and 0.01/6 ≈
            // 0.17% on every other difficulty.
            float chance = event.getLevel().getDifficulty() == Difficulty.HARD ? 0.05f : 0.01f;
            if (monster.getRandom().nextFloat() < chance / 6.0f) {
                monster.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Spear26.IRON_SPEAR.get()));
            }
        } else if (monster instanceof ZombifiedPiglin
                && monster.getMainHandItem().is(Items.GOLDEN_SWORD)
                && monster.getRandom().nextInt(20) == 0) {
            // A zombified piglin that already holds a golden sword swaps it for a golden spear
            // with 1-in-20 odds.
            monster.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Spear26.GOLDEN_SPEAR.get()));
        } else if (monster instanceof Piglin
                && monster.getMainHandItem().is(Items.GOLDEN_SWORD)
                && monster.getRandom().nextInt(10) == 0) {
            // Piglins holding a golden sword get better odds, 1 in 10.
            monster.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Spear26.GOLDEN_SPEAR.get()));
        }
    }

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        // Only the buried treasure table is changed; every other table returns untouched.
        if (!event.getName().equals(BuiltInLootTables.BURIED_TREASURE.location())) {
            return;
        }

        // One roll gated by a 1-in-6 chance (0.16666667), so a chest gains at most one iron spear.
        LootPool pool = LootPool.lootPool()
                .name("spear26_iron_spear")
                .setRolls(ConstantValue.exactly(1))
                .when(LootItemRandomChanceCondition.randomChance(0.16666667f))
                .add(LootItem.lootTableItem(Spear26.IRON_SPEAR.get()))
                .build();
        event.getTable().addPool(pool);
    }

    private CommonEvents() {
    }
}
