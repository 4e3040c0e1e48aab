package cn.lanvovik.riot_shield_mod_1780287485;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.riot_shield_mod_1780287485.item.ModItems;
import cn.lanvovik.riot_shield_mod_1780287485.network.ClientShakeData;
import cn.lanvovik.riot_shield_mod_1780287485.ui.ModTabs;
import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class RiotShieldTest {
    private final Minecraft mc = Minecraft.getInstance();
    private MinecraftServer server;
    private ServerPlayer player;
    private Mob zombie;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Alex"));
        server.getPlayerList().placeNewPlayer(player);
        mc.joinSingleplayer(player);
        zombie = EntityType.ZOMBIE.create(server.overworld());
        for (int i = 0; i < 30; i++) {
            mc.tick();
        }
    }

    private void hold(InteractionHand hand, Item item) {
        player.setItemInHand(hand, new ItemStack(item));
    }

    @Test
    void theShieldIsRegisteredInItsTabAfterCombat() {
        CreativeModeTab tab = ModTabs.RIOT_SHIELD_TAB.get();
        List<CreativeModeTab> tabs = BuiltInRegistries.CREATIVE_MODE_TAB.values();
        assertEquals(tabs.indexOf(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location())) + 1, tabs.indexOf(tab));
        assertEquals("Riot Shield", tab.getDisplayName().getString());
        assertEquals(List.of(ModItems.RIOT_SHIELD.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals(ModItems.RIOT_SHIELD.getId(), BuiltInRegistries.ITEM.getKey(ModItems.RIOT_SHIELD.get()));
    }

    @Test
    void holdingTheShieldInEitherHandRefusesTheListedEffects() {
        hold(InteractionHand.MAIN_HAND, ModItems.RIOT_SHIELD.get());
        assertFalse(player.addEffect(new MobEffectInstance(MobEffects.POISON, 100)));
        assertTrue(player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100)));
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        hold(InteractionHand.OFF_HAND, ModItems.RIOT_SHIELD.get());
        assertFalse(player.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN, 100)));
        assertFalse(player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100)));
        hold(InteractionHand.OFF_HAND, Items.SHIELD);
        assertTrue(player.addEffect(new MobEffectInstance(MobEffects.POISON, 100)));
        mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RIOT_SHIELD.get()));
        assertTrue(mc.player.addEffect(new MobEffectInstance(MobEffects.POISON, 100)));
    }

    @Test
    void aHitBlockedByTheRiotShieldShakesTheScreen() {
        hold(InteractionHand.MAIN_HAND, Items.SHIELD);
        player.getMainHandItem().use(server.overworld(), player, InteractionHand.MAIN_HAND);
        assertFalse(player.hurt(zombie.damageSources().mobAttack(zombie), 4.0f));
        assertEquals(0.0f, ClientShakeData.getShake());
        player.stopUsingItem();
        hold(InteractionHand.MAIN_HAND, ModItems.RIOT_SHIELD.get());
        assertTrue(player.hurt(zombie.damageSources().mobAttack(zombie), 4.0f));
        assertEquals(0.0f, ClientShakeData.getShake());

        player.getMainHandItem().use(server.overworld(), player, InteractionHand.MAIN_HAND);
        assertFalse(player.hurt(zombie.damageSources().mobAttack(zombie), 4.0f));
        assertEquals(6.0f, ClientShakeData.getShake());
        float moved = 0;
        for (int frame = 0; frame < 20; frame++) {
            mc.renderFrame();
            assertTrue(Math.abs(mc.cameraYaw) <= 3.0f && Math.abs(mc.cameraPitch) <= 1.5f);
            moved += Math.abs(mc.cameraYaw);
        }
        assertTrue(moved > 0);
        for (int tick = 0; tick < 20; tick++) {
            float before = ClientShakeData.getShake();
            mc.tick();
            assertTrue(ClientShakeData.getShake() < before);
        }
    }

    @Test
    void shakesStackByMaximumAndEndTogether() {
        ClientShakeData.trigger(20, 1.5f);
        ClientShakeData.trigger(8, 3.0f);
        assertEquals(6.0f, ClientShakeData.getShake());
        for (int i = 0; i < 20; i++) {
            ClientShakeData.tick();
        }
        ClientShakeData.trigger(5, 1.0f);
        assertEquals(0.5f, ClientShakeData.getShake());
    }

    @Test
    void datagenWritesTheHandheldModelThatTheModShips(@TempDir Path out) throws Exception {
        DataGenerator.main(new String[] {out.toString()});
        String model = Files.readString(out.resolve("assets/riot_shield_mod_1780287485/models/item/riot_shield.json"));
        assertTrue(model.contains("\"parent\": \"minecraft:item/handheld\"") && model.contains("\"layer0\": \"riot_shield_mod_1780287485:item/riot_shield\""));
        assertEquals(model, new String(getClass().getResourceAsStream("/assets/riot_shield_mod_1780287485/models/item/riot_shield.json").readAllBytes()));
    }
}
