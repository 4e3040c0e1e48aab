/*
 * Checks the riot shield mod on a freshly booted server with one player, Alex, who is also joined
 * as the local client player. The tests cover where the shield sits in the creative tabs and what
 * its tab is called, which effects a holder refuses on each side, and the screen shake a blocked
 * hit sends and how it decays. A last test checks that the item model the data generator writes
 * matches the shipped file.
 */
package cn.lanvovik.riot_shield_mod_1780287485;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.riot_shield_mod_1780287485.item.*;
import cn.lanvovik.riot_shield_mod_1780287485.network.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class RiotShieldTest {
    /**
     * start joins this client to the server's Alex, so mc.player is the client-side copy used in
     * the last poison check.
     */
    private final Minecraft mc = Minecraft.getInstance();
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        player = server.getPlayerList().placeNewPlayer(server.overworld(), "Alex");
        mc.joinSingleplayer(player);
    }

    /**
     * Puts a new stack of the item in the hand, then tries a 100-tick poison and returns
     * addEffect's answer, so false means the holder refused the effect.
     */
    private boolean poison(LivingEntity entity, InteractionHand hand, Item item) {
        entity.setItemInHand(hand, new ItemStack(item));
        return entity.addEffect(new MobEffectInstance(MobEffects.POISON, 100));
    }

    @Test
    void theShieldIsRegisteredInItsTitledTabAfterCombat() throws Exception {
        List<CreativeModeTab> tabs = BuiltInRegistries.CREATIVE_MODE_TAB.values();
        // Takes the tab registered right after Combat by adding one to Combat's index; the shield
        // must be its first display item.
        CreativeModeTab tab = tabs.get(tabs.indexOf(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location())) + 1);
        assertTrue(tab.getDisplayItems().get(0).is(BuiltInRegistries.ITEM.get(ModItems.RIOT_SHIELD.getId())));
        String lang = new String(getClass().getResourceAsStream("/assets/riot_shield_mod_1780287485/lang/en_us.json").readAllBytes());
        // Expects the tab's display string to appear in en_us.json as a key mapped to Riot Shield.
        assertTrue(lang.contains("\"" + tab.getDisplayName().getString() + "\": \"Riot Shield\""));
    }

    @Test
    void holdingTheShieldInEitherHandRefusesTheListedEffectsOnTheServer() {
        // With the shield in the main hand, poison is refused but Speed still goes through, so
        // only some effects are blocked.
        assertFalse(poison(player, InteractionHand.MAIN_HAND, ModItems.RIOT_SHIELD.get()));
        assertTrue(player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100)));
        // The main hand is emptied so that the off-hand shield alone decides the next checks.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertFalse(poison(player, InteractionHand.OFF_HAND, ModItems.RIOT_SHIELD.get()));
        assertFalse(player.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN, 100)));
        // A vanilla shield in the same hand refuses nothing.
        assertTrue(poison(player, InteractionHand.OFF_HAND, Items.SHIELD));
        // The client-side player accepts poison while holding the riot shield, so the refusal
        // happens on the server only.
        assertTrue(poison(mc.player, InteractionHand.OFF_HAND, ModItems.RIOT_SHIELD.get()));
    }

    @Test
    void aHitBlockedByTheRiotShieldShakesTheScreenUntilItSettles() {
        // The zombie is never added to the level; it only supplies a mob-attack damage source.
        Mob zombie = EntityType.ZOMBIE.create(server.overworld());
        for (Item shield : List.of(Items.SHIELD, ModItems.RIOT_SHIELD.get())) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(shield));
            // Using the held shield raises it, so the hit below is blocked and hurt returns false.
            player.getMainHandItem().use(server.overworld(), player, InteractionHand.MAIN_HAND);
            assertFalse(player.hurt(zombie.damageSources().mobAttack(zombie), 4.0f));
            // The vanilla block leaves the shake at 0; the riot block sends intensity 3.0, which
            // getShake reads back as 6.0.
            assertEquals(shield == Items.SHIELD ? 0.0f : 6.0f, ClientShakeData.getShake());
        }
        float moved = 0;
        // Runs 20 ticks to match the payload's 20-tick duration. Each frame's yaw must stay within
        // half the current shake and its pitch within a quarter, which is 3 and 1.5 at a shake of
        // 6.
        for (int tick = 0; tick < 20; tick++) {
            var frame = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0, 0));
            assertTrue(Math.abs(frame.getYaw()) <= ClientShakeData.getShake() / 2 && Math.abs(frame.getPitch()) <= ClientShakeData.getShake() / 4);
            moved += Math.abs(frame.getYaw());
            mc.tick();
        }
        // The summed yaw must be above 0 so that the camera really moved, and the shake must be
        // back to 0.
        assertTrue(moved > 0 && ClientShakeData.getShake() == 0);
        // A later, weaker trigger must not lower the shake, even though it lasts longer: after 3.0
        // and then 1.5, getShake still reads 6.0.
        ClientShakeData.trigger(8, 3.0f);
        ClientShakeData.trigger(20, 1.5f);
        assertEquals(6.0f, ClientShakeData.getShake());
    }

    @Test
    void datagenWritesTheHandheldModelThatTheModShips(@TempDir Path out) throws Exception {
        DataGenerator.main(new String[] {out.toString()});
        String model = Files.readString(out.resolve("assets/riot_shield_mod_1780287485/models/item/riot_shield.json"));
        // The generated model must use the handheld parent and the mod's riot_shield texture as
        // layer0.
        assertTrue(model.contains("\"parent\": \"minecraft:item/handheld\"") && model.contains("\"layer0\": \"riot_shield_mod_1780287485:item/riot_shield\""));
        // Compares the generated text with the shipped resource in full, so any drift between
        // datagen and the packaged asset fails.
        assertEquals(model, new String(getClass().getResourceAsStream("/assets/riot_shield_mod_1780287485/models/item/riot_shield.json").readAllBytes()));
    }
}
