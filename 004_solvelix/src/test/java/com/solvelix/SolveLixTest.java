/*
 * Tests the shield bash mod with a server and player Alex, who is joined as the client player with
 * a shield in both copies' main hand and the mouse grabbed. A zombie stands 3 blocks along z. The
 * tests cover a charge held on the real left button and released as a bash, the server's checks on
 * bash packets, and the stun effect. They also check that shields never melee and are repaired
 * each tick.
 */
package com.solvelix;

import static org.junit.jupiter.api.Assertions.*;

import com.solvelix.network.*;
import com.solvelix.registry.*;
import java.awt.Robot;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class SolveLixTest {
    private final Minecraft mc = Minecraft.getInstance();
    private MinecraftServer server;
    private ServerPlayer player;
    private Mob zombie;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        player = server.getPlayerList().placeNewPlayer(server.overworld(), "Alex");
        mc.joinSingleplayer(player).setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        mc.mouseHandler.grabMouse();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        zombie = spawn(EntityType.ZOMBIE, 3);
    }

    private Mob spawn(EntityType<? extends Mob> type, double z) {
        Mob mob = type.create(server.overworld());
        mob.setPos(0, 0, z);
        server.overworld().addFreshEntity(mob);
        return mob;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Each step ticks the server and then the client, so client-side handlers run on every
            // tick.
            server.tickServer(() -> true);
            mc.tick();
        }
    }

    @Test
    void holdingTheLeftButtonChargesAndReleaseBashesTheTargetLockedAtPress() throws Exception {
        List<Boolean> cancelled = new ArrayList<>();
        // Lowest priority, receiving cancelled events too, so it records whether each press or
        // release ended up cancelled.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, InputEvent.MouseButton.Pre.class, e -> cancelled.add(e.isCanceled()));
        int[] x = new int[1];
        int[] y = new int[1];
        // The robot's clicks land 200 pixels inside the game window, measured from the window's
        // position.
        GLFW.glfwGetWindowPos(mc.getWindow().getWindow(), x, y);
        Robot robot = new Robot();
        robot.mouseMove(x[0] + 200, y[0] + 200);
        // The zombie is under the crosshair only on the press tick and is cleared after it, so the
        // bash must use the target locked at the press.
        mc.hitResult = new EntityHitResult(zombie);
        robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        tick(1);
        mc.hitResult = null;
        tick(39);
        // A frame computes the FOV.
        assertEquals(70.0 * (1 - 40 / 200.0 * 0.4), NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(70.0)).getFOV(), 1e-9);
        robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        tick(1);
        // Press and release were cancelled; 40 ticks bash for 2 + 2 s x 1.5, pushed along +Z, stunned 1.5 s.
        assertEquals(List.of(true, true, 15.0f, 30), List.of(cancelled.get(0), cancelled.get(1), zombie.getHealth(), zombie.getEffect(ModEffects.STUN).getDuration()));
        assertTrue(zombie.getDeltaMovement().z > 0);
    }

    @Test
    void theServerBoundsTheChargeCapsTheDamageAndChecksTheTarget() {
        tick(5);
        // The health check right after expects the packet to be handled by the time sendToServer
        // returns.
        PacketDistributor.sendToServer(new BashAttackPayload(zombie.getId(), 200));
        // 10 s claimed on a first bash: 2 + 15 is capped at 12.
        assertEquals(8.0f, zombie.getHealth());
        tick(30);
        // The zombie is moved back in front, and id -1 names no entity, so the server must find
        // the target along the look.
        zombie.setPos(0, 0, 3);
        PacketDistributor.sendToServer(new BashAttackPayload(-1, 200));
        // Found along the look, and only the 30 ticks since the last bash count: 2 + 1.5 s x 1.5.
        assertEquals(3.75f, zombie.getHealth());
        // This zombie stands 7 blocks away and the dragon 4 blocks behind on z; the bash must hurt
        // neither. The last bash is sent with an empty hand.
        Mob far = spawn(EntityType.ZOMBIE, 7);
        Mob dragon = spawn(EntityType.ENDER_DRAGON, -4);
        PacketDistributor.sendToServer(new BashAttackPayload(far.getId(), 20));
        PacketDistributor.sendToServer(new BashAttackPayload(dragon.getId(), 100));
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        PacketDistributor.sendToServer(new BashAttackPayload(dragon.getId(), 100));
        // Only the dragon hears a third bash sound; nothing is hurt.
        assertEquals(List.of(20.0f, 20.0f, 3), List.of(far.getHealth(), dragon.getHealth(), server.overworld().sounds.size()));
    }

    @Test
    void stunFreezesMobsAndTheLocalPlayerUntilItExpires() {
        zombie.setTarget(player);
        zombie.getNavigation().moveTo(player, 1.0);
        zombie.setZza(1.0f);
        // A 2-tick stun on both the zombie and the client's player, each already trying to move.
        zombie.addEffect(new MobEffectInstance(ModEffects.STUN, 2));
        mc.player.addEffect(new MobEffectInstance(ModEffects.STUN, 2));
        mc.player.input.forwardImpulse = 1.0f;
        // The stun zeroes movement speed, attack damage and jump strength at once, before any
        // tick.
        assertEquals(0.0, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED) + zombie.getAttributeValue(Attributes.ATTACK_DAMAGE) + zombie.getAttributeValue(Attributes.JUMP_STRENGTH));
        tick(1);
        // One tick clears the zombie's path, target and forward input, and the client player's
        // forward impulse.
        assertTrue(zombie.getNavigation().isDone() && zombie.getTarget() == null && zombie.zza == 0 && mc.player.input.forwardImpulse == 0);
        assertEquals(6, server.overworld().particles.size());
        tick(1);
        // After a second tick the 2-tick stun has expired, and speed returns to the zombie's base
        // 0.23.
        assertEquals(0.23, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED));
    }

    @Test
    void shieldsNeverMeleeAndAreRepairedEachTick() {
        // With a shield in the main hand this attack must do nothing: health reads 19, 20 minus 1,
        // only after the bare-hand attack below.
        player.attack(zombie);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SHIELD));
        player.getOffhandItem().setDamageValue(5);
        tick(1);
        // One tick repairs the off-hand shield from 5 damage to 0.
        assertEquals(0, player.getOffhandItem().getDamageValue());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.attack(zombie);
        assertEquals(19.0f, zombie.getHealth());
    }
}
