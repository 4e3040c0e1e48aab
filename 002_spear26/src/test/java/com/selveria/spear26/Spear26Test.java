/*
 * Tests the spear mod with a server and player Alex, who is joined as the client player with the
 * mouse grabbed and an iron spear in both copies' main hand. Mobs are placed along +z, in front of
 * the player. The tests cover registration and the Combat tab, the stab sent by a left press, and
 * the kinetic charge with its advancement. They also cover the Lunge enchantment, monster goals
 * and spawn equipment, and buried-treasure loot.
 */
package com.selveria.spear26;

import static org.junit.jupiter.api.Assertions.*;

import com.selveria.spear26.world.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;

class Spear26Test {
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        player = server.getPlayerList().placeNewPlayer(server.overworld(), "Alex");
        // The client copy needs the spear because the press handler checks the client player's
        // hand; the server copy needs it because the server performs the stab with its own player.
        Minecraft.getInstance().joinSingleplayer(player).setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Spear26.IRON_SPEAR.get()));
        // SpearNetwork sends a stab only while the mouse is grabbed.
        Minecraft.getInstance().mouseHandler.grabMouse();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Spear26.IRON_SPEAR.get()));
    }

    /**
     * Every mob first gets a golden sword, so a SpearItem counted by spears() was put there while
     * the mob was added.
     */
    private Mob spawn(EntityType<? extends Mob> type, double z, boolean loadedFromDisk) {
        Mob mob = type.create(server.overworld());
        mob.setPos(0, 0, z);
        mob.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.GOLDEN_SWORD));
        server.overworld().addEntity(mob, loadedFromDisk);
        return mob;
    }

    private List<Entity> mobs(double... spawnAt) {
        Arrays.stream(spawnAt).forEach(z -> spawn(EntityType.ZOMBIE, z, false));
        // The health lists are compared by spawn position, so they assume the level returns the
        // mobs in spawn order.
        return server.overworld().getEntities(player, player.getBoundingBox().inflate(300), e -> true);
    }

    private List<Float> health() {
        return mobs().stream().map(e -> ((LivingEntity) e).getHealth()).toList();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer(() -> true);
        }
    }

    // Waits out the attack charge, then presses the left button as the mouse callback posts it.
    private void stab() {
        tick(15);
        // Motion is zeroed before the press, so any motion read afterwards comes from the stab
        // itself.
        player.setDeltaMovement(0, 0, 0);
        // Button 0 is GLFW's left button and action 1 is a press, with no modifiers.
        NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1, 0));
    }

    @Test
    void spearsAreRegisteredAndListedInCombat() {
        assertNotNull(BuiltInRegistries.SOUND_EVENT.get(Spear26.id("item.spear.lunge_3")));
        List<ItemStack> combat = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location()).getDisplayItems();
        // Slots 2 to 8 of the Combat tab must hold all seven spears, in ALL_SPEARS order.
        assertEquals(Spear26.ALL_SPEARS.stream().map(spear -> spear.get()).toList(), combat.subList(2, 9).stream().map(ItemStack::getItem).toList());
        assertTrue(Spear26.NETHERITE_SPEAR.get().isFireResistant() && !Spear26.DIAMOND_SPEAR.get().isFireResistant());
    }

    @Test
    void aStabHitsEveryEntityOnTheLineWithTheSpearDamageType() {
        // Only the zombies at 3 and 4.5 lie inside the 2 to 4.5 block reach, so the ones at 1.5
        // and 6 stay at 20.
        mobs(1.5, 3, 4.5, 6);
        stab();
        NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1, 0));
        // Player base 1 + iron spear 2 + tier bonus 2, from 2 to 4.5 blocks; the stab at once after is too weak.
        assertEquals(List.of(20f, 15f, 15f, 20f), health());
        assertEquals("spear26.spear", ((LivingEntity) player.getLastHurtMob()).getLastDamageSource().getMsgId());
    }

    @Test
    void aFastChargeHitsInItsWindowAndFiveTargetsAwardTheAdvancement() {
        // Five zombies lie 1.5 blocks apart from 9 to 15; the one at 300 is reached only after the
        // damage window.
        mobs(9, 10.5, 12, 13.5, 15, 300);
        player.getMainHandItem().use(server.overworld(), player, InteractionHand.MAIN_HAND);
        // The client moves the player: the server sees its positions, never its motion.
        for (int i = 0; i < 40; i++) {
            player.setPos(0, 0, player.getZ() + 0.4);
            tick(1);
        }
        // 8 blocks a second: 1 + floor(8 x 0.95) = 8, then they keep pace; a second push waits out the 10-tick cooldown.
        assertEquals(List.of(12f, 12f, 12f, 12f, 12f, 20f), health());
        assertEquals(0.8, mobs().get(0).getDeltaMovement().z, 1e-6);
        // Hitting the five zombies in one charge must award the MOB_KABOB advancement.
        assertTrue(player.getAdvancements().isDone(server.getAdvancements().get(Spear26.MOB_KABOB_ADVANCEMENT)));
        // 40 ticks were already held, so adding 223 gives 263, one tick past the iron spear's
        // 12-tick delay plus its 250-tick damage window. Meeting the zombie at 300 after that must
        // not hurt it.
        tick(12 + 250 - 40 + 1);
        player.setPos(0, 0, 295);
        tick(1);
        assertEquals(20f, health().get(5));
    }

    @Test
    void aLungeSpearPushesTheStabberUnlessRidingGlidingSwimmingOrHungry() {
        player.getMainHandItem().enchant(server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Spear26.LUNGE), 2);
        stab();
        // Lunge II pushes the player 0.916 along z, adds 8 exhaustion and costs 1 point of spear
        // durability.
        assertEquals(List.of(0.916, 8.0, 1.0), List.of(player.getDeltaMovement().z, (double) player.getFoodData().getExhaustionLevel(), (double) player.getMainHandItem().getDamageValue()));
        // Each pass sets one blocker and clears the earlier ones: food 6, then water, then
        // gliding, then riding a zombie. After any of them, the stab must add no z motion.
        for (int condition = 0; condition < 4; condition++) {
            player.getFoodData().setFoodLevel(condition == 0 ? 6 : 20);
            player.wasTouchingWater = condition == 1;
            player.setFallFlying(condition == 2);
            if (condition == 3) {
                player.startRiding(spawn(EntityType.ZOMBIE, -9, false));
            }
            stab();
            assertEquals(0.0, player.getDeltaMovement().z);
        }
    }

    @Test
    void monstersGetTheGoalAndSpearsAndAHolderChargesItsTarget() {
        Mob zombie = spawn(EntityType.ZOMBIE, 8, false);
        // Every zombie must get SpearUseGoal at priority 2.
        assertTrue(zombie.goalSelector.getAvailableGoals().stream().anyMatch(g -> g.goal() instanceof SpearUseGoal && g.priority() == 2));
        zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Spear26.IRON_SPEAR.get()));
        zombie.setTarget(player);
        // Sixty ticks give the zombie 8 blocks away time to charge and hit with the spear damage
        // type.
        tick(60);
        assertEquals("spear26.spear", player.getLastDamageSource().getMsgId());
        server.overworld().setDifficulty(Difficulty.HARD);
        // About 100 in 12000 hard-difficulty zombies, roughly 0.8%, spawn with a spear. Husks
        // loaded from disk get none, piglins about 10% and zombified piglins about 5%.
        assertEquals(100, spears(EntityType.ZOMBIE, 12000, false), 40);
        assertEquals(0, spears(EntityType.HUSK, 3000, true));
        assertEquals(200, spears(EntityType.PIGLIN, 2000, false), 50);
        assertEquals(100, spears(EntityType.ZOMBIFIED_PIGLIN, 2000, false), 35);
    }

    private int spears(EntityType<? extends Mob> type, int count, boolean loadedFromDisk) {
        int spears = 0;
        for (int i = 0; i < count; i++) {
            spears += spawn(type, 0, loadedFromDisk).getMainHandItem().getItem() instanceof SpearItem ? 1 : 0;
        }
        return spears;
    }

    @Test
    void buriedTreasureGainsTheIronSpearPool() {
        var table = server.reloadableRegistries().getLootTable(BuiltInLootTables.BURIED_TREASURE);
        List<ItemStack> loot = new ArrayList<>();
        for (int i = 0; i < 6000; i++) {
            loot.addAll(table.getRandomItems(RandomSource.create()));
        }
        // Across 6000 rolls, about 1000 iron spear stacks are expected, give or take 150, which is
        // roughly one per six rolls.
        assertEquals(1000, loot.stream().filter(stack -> stack.is(Spear26.IRON_SPEAR.get())).count(), 150);
    }
}
