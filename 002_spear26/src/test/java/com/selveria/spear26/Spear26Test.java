package com.selveria.spear26;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.selveria.spear26.world.SpearUseGoal;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.*;

class Spear26Test {
    private final Minecraft mc = Minecraft.getInstance();
    private MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        level = server.overworld();
        player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Alex"));
        player.setPos(0, 64, 0);
        server.getPlayerList().placeNewPlayer(player);
        mc.joinSingleplayer(player);
        mc.mouseHandler.grabMouse();
        hold(new ItemStack(Spear26.IRON_SPEAR.get()));
    }

    private void hold(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        mc.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    private Mob spawn(EntityType<? extends Mob> type, double z) {
        Mob mob = type.create(level);
        mob.setPos(0, 64, z);
        level.addFreshEntity(mob);
        return mob;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer(() -> true);
        }
    }

    // Waits for a full attack charge, then presses the left button as the mouse callback posts it.
    private void stab() {
        tick(15);
        player.setDeltaMovement(0, 0, 0);
        NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1, 0));
    }

    @Test
    void spearsAndSoundsAreRegisteredAndListedInCombat() {
        for (String name : List.of("spear.use", "spear.hit", "spear.attack", "spear_wood.use", "spear_wood.hit",
                "spear_wood.attack", "spear.lunge_1", "spear.lunge_2", "spear.lunge_3")) {
            assertNotNull(BuiltInRegistries.SOUND_EVENT.get(Spear26.id("item." + name)));
        }
        List<Item> combat = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location()).getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(Spear26.ALL_SPEARS.stream().map(Supplier::get).toList(), combat.subList(2, 9));
        assertEquals(Spear26.id("wooden_spear"), BuiltInRegistries.ITEM.getKey(combat.get(2)));
        assertTrue(Spear26.NETHERITE_SPEAR.get().isFireResistant() && !Spear26.DIAMOND_SPEAR.get().isFireResistant());
    }

    @Test
    void aStabHitsEveryEntityOnTheLineWithTheSpearDamageType() {
        List<Mob> mobs = List.of(spawn(EntityType.ZOMBIE, 1.5), spawn(EntityType.ZOMBIE, 3), spawn(EntityType.ZOMBIE, 4.5), spawn(EntityType.ZOMBIE, 6));
        stab();
        // Player base 1 + iron spear 2 + tier bonus 2; nearest first, so the last one hit is the farthest.
        assertEquals(List.of(20.0f, 15.0f, 15.0f, 20.0f), mobs.stream().map(LivingEntity::getHealth).toList());
        assertEquals("spear26.spear", mobs.get(1).getLastDamageSource().getMsgId());
        assertEquals(mobs.get(2), player.getLastHurtMob());
        assertTrue(level.sounds.containsAll(List.of(Spear26.SPEAR_HIT.get(), Spear26.SPEAR_ATTACK.get())));
        NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1, 0));
        assertEquals(15.0f, mobs.get(1).getHealth());
        player.setGameMode(GameType.CREATIVE);
        stab();
        assertEquals(15.0f, mobs.get(3).getHealth());
    }

    @Test
    void aFastChargeHitsEachTargetOnceAndFiveAwardTheAdvancement() {
        List<Mob> mobs = List.of(spawn(EntityType.ZOMBIE, 9), spawn(EntityType.ZOMBIE, 10.5), spawn(EntityType.ZOMBIE, 12),
                spawn(EntityType.ZOMBIE, 13.5), spawn(EntityType.ZOMBIE, 15));
        player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
        player.setDeltaMovement(0, 0, 0.4);
        tick(40);
        // Closing at 8 blocks a second: 1 + floor(8 x 0.95) = 8.
        assertEquals(List.of(12.0f, 12.0f, 12.0f, 12.0f, 12.0f), mobs.stream().map(LivingEntity::getHealth).toList());
        assertTrue(player.getAdvancements().isDone(server.getAdvancements().get(Spear26.MOB_KABOB_ADVANCEMENT)));
    }

    @Test
    void theChargeKeepsToItsWindowsThresholdsAndCooldown() {
        Mob target = spawn(EntityType.ZOMBIE, 3);
        player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
        tick(20);
        player.setDeltaMovement(0, 0, 0.26);
        target.setDeltaMovement(0, 0, 0.1);
        tick(1);
        // 5.2 blocks a second knocks back (5.1 needed); closing at 3.2 is below the 4.6 needed to damage.
        assertEquals(20.0f, target.getHealth());
        assertEquals(0.5, target.getDeltaMovement().z, 1e-6);
        tick(9);
        assertEquals(0.5, target.getDeltaMovement().z, 1e-6);
        target.setPos(0, 64, player.getZ() + 3);
        target.setDeltaMovement(0, 0, 0.1);
        tick(1);
        assertEquals(0.5, target.getDeltaMovement().z, 1e-6);

        player.stopUsingItem();
        Mob late = spawn(EntityType.ZOMBIE, 200);
        player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
        tick(12 + 250 + 1);
        player.setPos(0, 64, 195);
        tick(1);
        assertEquals(20.0f, late.getHealth());
    }

    @Test
    void aLungeSpearPushesTheStabberUnlessRidingGlidingSwimmingOrHungry() {
        ItemStack spear = new ItemStack(Spear26.IRON_SPEAR.get());
        spear.enchant(server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Spear26.LUNGE), 2);
        hold(spear);
        stab();
        assertEquals(0.916, player.getDeltaMovement().z, 1e-6);
        assertEquals(8.0f, player.getFoodData().getExhaustionLevel());
        assertEquals(1, spear.getDamageValue());
        player.getFoodData().setFoodLevel(6);
        stab();
        player.getFoodData().setFoodLevel(20);
        player.wasTouchingWater = true;
        stab();
        player.wasTouchingWater = false;
        player.setFallFlying(true);
        stab();
        player.setFallFlying(false);
        player.startRiding(spawn(EntityType.ZOMBIE, 0));
        stab();
        player.stopRiding();
        assertEquals(1, spear.getDamageValue());
        player.setGameMode(GameType.CREATIVE);
        player.getFoodData().setFoodLevel(6);
        stab();
        assertEquals(0.916, player.getDeltaMovement().z, 1e-6);
        assertEquals(8.0f, player.getFoodData().getExhaustionLevel());
    }

    @Test
    void monstersGetTheGoalAndASpearHolderChargesItsTarget() {
        Mob zombie = spawn(EntityType.ZOMBIE, 8);
        assertEquals(List.of(2), goals(zombie));
        assertEquals(List.of(1), goals(spawn(EntityType.ZOMBIFIED_PIGLIN, 30)));
        assertEquals(List.of(), goals(spawn(EntityType.ENDER_DRAGON, 60)));
        zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Spear26.IRON_SPEAR.get()));
        zombie.setTarget(player);
        hold(ItemStack.EMPTY);
        tick(60);
        assertEquals("spear26.spear", player.getLastDamageSource().getMsgId());
    }

    private List<Integer> goals(Mob mob) {
        return mob.goalSelector.getAvailableGoals().stream().filter(g -> g.goal() instanceof SpearUseGoal).map(g -> g.priority()).toList();
    }

    @Test
    void freshMonstersGetSpearsAtTheCodedChances() {
        level.setDifficulty(Difficulty.HARD);
        assertBetween(60, 140, spears(EntityType.ZOMBIE, 12000, false, false));
        assertBetween(0, 0, spears(EntityType.HUSK, 3000, false, true));
        level.setDifficulty(Difficulty.NORMAL);
        assertBetween(6, 40, spears(EntityType.HUSK, 12000, false, false));
        assertBetween(150, 250, spears(EntityType.PIGLIN, 2000, true, false));
        assertBetween(65, 135, spears(EntityType.ZOMBIFIED_PIGLIN, 2000, true, false));
        assertBetween(0, 0, spears(EntityType.PIGLIN, 2000, false, false));
    }

    private long spears(EntityType<? extends Monster> type, int count, boolean goldenSword, boolean loadedFromDisk) {
        long spears = 0;
        for (int i = 0; i < count; i++) {
            Monster monster = type.create(level);
            monster.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(goldenSword ? Items.GOLDEN_SWORD : Items.COPPER_INGOT));
            level.addEntity(monster, loadedFromDisk);
            spears += monster.getMainHandItem().getItem() instanceof SpearItem ? 1 : 0;
            level.removeEntity(monster);
        }
        return spears;
    }

    private static void assertBetween(long min, long max, long value) {
        assertTrue(value >= min && value <= max, value + " not in [" + min + ", " + max + "]");
    }

    @Test
    void buriedTreasureGainsTheIronSpearPool() {
        LootTable table = server.reloadableRegistries().getLootTable(BuiltInLootTables.BURIED_TREASURE);
        RandomSource random = RandomSource.create();
        long spears = 0;
        for (int i = 0; i < 6000; i++) {
            spears += table.getRandomItems(random).stream().filter(stack -> stack.is(Spear26.IRON_SPEAR.get())).count();
        }
        assertBetween(850, 1150, spears);
    }
}
