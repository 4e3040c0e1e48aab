package com.solvelix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.solvelix.network.BashAttackPayload;
import com.solvelix.registry.ModEffects;
import java.awt.Robot;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class SolveLixTest {
    private static final List<Boolean> pressCancelled = new ArrayList<>();
    private final Minecraft mc = Minecraft.getInstance();
    private MinecraftServer server;
    private ServerPlayer player;
    private Mob zombie;

    @BeforeAll
    static void boot() throws Exception {
        ModLoader.load();
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, InputEvent.MouseButton.Pre.class, e -> pressCancelled.add(e.isCanceled()));
    }

    @BeforeEach
    void start() {
        server = new MinecraftServer();
        player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Alex"));
        player.setPos(0, 64, 0);
        server.getPlayerList().placeNewPlayer(player);
        mc.joinSingleplayer(player).setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        mc.mouseHandler.grabMouse();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        zombie = spawn(EntityType.ZOMBIE, 3);
    }

    private Mob spawn(EntityType<? extends Mob> type, double z) {
        Mob mob = type.create(server.overworld());
        mob.setPos(0, 64, z);
        server.overworld().addFreshEntity(mob);
        return mob;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer(() -> true);
            mc.tick();
        }
    }

    @Test
    void holdingTheLeftButtonChargesAndReleaseBashesTheTargetLockedAtPress() throws Exception {
        int[] x = new int[1];
        int[] y = new int[1];
        GLFW.glfwGetWindowPos(mc.getWindow().getWindow(), x, y);
        Robot robot = new Robot();
        robot.mouseMove(x[0] + 200, y[0] + 200);
        mc.hitResult = new EntityHitResult(zombie);
        pressCancelled.clear();
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        tick(1);
        mc.hitResult = null;
        tick(39);
        mc.renderFrame();
        assertEquals(70.0 * (1 - 40 / 200.0 * 0.4), mc.fov, 1e-9);
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        tick(1);
        mc.renderFrame();

        assertEquals(List.of(true, true), pressCancelled);
        assertEquals(70.0, mc.fov);
        // 40 ticks: 2 + 2 s x 1.5 = 5 damage, pushed along +Z, stunned max(1.5, 1.4) s = 30 ticks.
        assertEquals(15.0f, zombie.getHealth());
        assertTrue(zombie.getDeltaMovement().z > 0);
        assertEquals(30, zombie.getEffect(ModEffects.STUN).getDuration());
    }

    @Test
    void theServerBoundsTheChargeCapsTheDamageAndChecksTheTarget() {
        tick(5);
        PacketDistributor.sendToServer(new BashAttackPayload(zombie.getId(), 200));
        // 10 s claimed on a first bash: 2 + 15 is capped at 12; the stun lasts 7 s.
        assertEquals(8.0f, zombie.getHealth());
        assertEquals(140, zombie.getEffect(ModEffects.STUN).getDuration());
        tick(30);
        zombie.setPos(0, 64, 3);
        PacketDistributor.sendToServer(new BashAttackPayload(zombie.getId(), 200));
        // Only the 30 ticks since the last bash count: 2 + 1.5 s x 1.5 = 4.25.
        assertEquals(3.75f, zombie.getHealth());

        Mob far = spawn(EntityType.ZOMBIE, 7);
        Mob dragon = spawn(EntityType.ENDER_DRAGON, -4);
        PacketDistributor.sendToServer(new BashAttackPayload(far.getId(), 20));
        server.overworld().sounds.clear();
        PacketDistributor.sendToServer(new BashAttackPayload(dragon.getId(), 100));
        assertEquals(List.of(SoundEvents.SHIELD_BLOCK), server.overworld().sounds);
        assertEquals(List.of(20.0f, 20.0f), List.of(far.getHealth(), dragon.getHealth()));
        assertFalse(dragon.hasEffect(ModEffects.STUN));
        server.overworld().removeEntity(dragon);

        Mob behind = spawn(EntityType.ZOMBIE, -2);
        tick(20);
        player.setYRot(180f);
        PacketDistributor.sendToServer(new BashAttackPayload(-1, 20));
        assertEquals(16.5f, behind.getHealth());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        PacketDistributor.sendToServer(new BashAttackPayload(behind.getId(), 20));
        assertEquals(16.5f, behind.getHealth());
    }

    @Test
    void stunFreezesMobsAndTheLocalPlayerUntilItExpires() {
        zombie.setTarget(player);
        zombie.getNavigation().moveTo(player, 1.0);
        zombie.setZza(1.0f);
        zombie.addEffect(new MobEffectInstance(ModEffects.STUN, 5));
        mc.player.addEffect(new MobEffectInstance(ModEffects.STUN, 5));
        mc.player.input.forwardImpulse = 1.0f;
        mc.player.input.jumping = true;
        assertEquals(List.of(0.0, 0.0, 0.0), List.of(zombie.getAttributeValue(Attributes.MOVEMENT_SPEED),
                zombie.getAttributeValue(Attributes.ATTACK_DAMAGE), zombie.getAttributeValue(Attributes.JUMP_STRENGTH)));
        tick(1);
        assertTrue(zombie.getNavigation().isDone());
        assertNull(zombie.getTarget());
        assertEquals(0.0f, zombie.zza);
        assertEquals(6, server.overworld().particles.size());
        assertEquals(0.0f, mc.player.input.forwardImpulse);
        assertFalse(mc.player.input.jumping);
        tick(4);
        assertEquals(0.23, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED));
    }

    @Test
    void shieldsNeverMeleeAndAreRepairedEachTick() {
        player.attack(zombie);
        assertEquals(20.0f, zombie.getHealth());
        ItemStack offhand = new ItemStack(Items.SHIELD);
        player.setItemInHand(InteractionHand.OFF_HAND, offhand);
        player.getMainHandItem().setDamageValue(100);
        offhand.setDamageValue(5);
        tick(1);
        assertEquals(List.of(0, 0), List.of(player.getMainHandItem().getDamageValue(), offhand.getDamageValue()));
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.attack(zombie);
        assertEquals(19.0f, zombie.getHealth());
    }
}
