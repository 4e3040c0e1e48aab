/*
 * Turns a held left mouse button into a charged shield bash on the client while a shield is in the
 * main hand. The mouse handler cancels the vanilla click, and on press it resets the charge and
 * locks the entity under the crosshair. The tick handler counts held ticks and sends the charge
 * and target to the server on the first tick it sees the button released. The three static fields
 * are shared by every handler, and the FOV handler reads them to zoom in as the charge builds.
 */
package com.solvelix.client;

import com.solvelix.SolveLixMod;
import com.solvelix.network.BashAttackPayload;
import com.solvelix.registry.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = SolveLixMod.MOD_ID, value = Dist.CLIENT)
public final class ClientEvents {

    /**
     * Ticks the button has been held, clamped to 200 by the tick handler.
     */
    private static int chargeTicks = 0;
    /**
     * Button state seen on the previous tick; a change from true to false triggers the send.
     */
    private static boolean wasDown = false;
    /**
     * Entity id captured at press time, or -1 when nothing was targeted; -1 tells the server to
     * pick a target itself.
     */
    private static int lockedTargetId = -1;

    private ClientEvents() {}

    @SubscribeEvent
    public static void onMouseButtonPre(InputEvent.MouseButton.Pre event) {
        if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            return;
        }

        if (event.getAction() != GLFW.GLFW_PRESS && event.getAction() != GLFW.GLFW_RELEASE) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        if (player == null || mc.level == null) {
            return;
        }

        // Clicks made in a menu or with the cursor released are left to vanilla.
        if (mc.screen != null || !mc.mouseHandler.isMouseGrabbed()) {
            return;
        }

        if (!player.getMainHandItem().is(Items.SHIELD)) {
            return;
        }

        // Cancel vanilla left-click behavior while holding shield in main hand.
        if (event.getAction() == GLFW.GLFW_PRESS) {
            chargeTicks = 0;
            wasDown = true;
            lockedTargetId = currentTargetId(mc, player);
        }

        // Both press and release are cancelled, but only press resets state, because the release
        // is detected by polling in the tick handler.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null || mc.level == null) {
            chargeTicks = 0;
            wasDown = false;
            lockedTargetId = -1;
            return;
        }

        // Zeroing these input fields every tick keeps a stunned player in place on the client,
        // alongside the stun effect's attribute modifiers.
        if (player.hasEffect(ModEffects.STUN) && player.input != null) {
            player.input.leftImpulse = 0.0F;
            player.input.forwardImpulse = 0.0F;
            player.input.jumping = false;
            player.input.shiftKeyDown = false;
        }

        ItemStack stack = player.getMainHandItem();
        boolean holdingShield = stack.is(Items.SHIELD);

        if (!holdingShield) {
            chargeTicks = 0;
            wasDown = false;
            lockedTargetId = -1;
            return;
        }

        if (mc.screen != null) {
            chargeTicks = 0;
            wasDown = false;
            lockedTargetId = -1;
            return;
        }

        // The button is polled from GLFW rather than tracked from events, and it counts as down
        // only while the mouse is grabbed.
        boolean isDown = GLFW.glfwGetMouseButton(mc.getWindow().getWindow(), GLFW.GLFW_MOUSE_BUTTON_LEFT)
                == GLFW.GLFW_PRESS && mc.mouseHandler.isMouseGrabbed();

        if (isDown) {
            chargeTicks++;
            if (chargeTicks > 200) {
                chargeTicks = 200;
            }
        } else if (wasDown) {
            // A target locked at press time wins; otherwise the crosshair target at release is
            // used, which may still be -1.
            int targetId = lockedTargetId >= 0 ? lockedTargetId : currentTargetId(mc, player);
            PacketDistributor.sendToServer(new BashAttackPayload(targetId, chargeTicks));
            chargeTicks = 0;
            lockedTargetId = -1;
        }

        wasDown = isDown;
    }

    @SubscribeEvent
    public static void onComputeFov(ViewportEvent.ComputeFov event) {
        if (!wasDown || chargeTicks <= 0) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null || mc.level == null) {
            return;
        }

        if (!player.getMainHandItem().is(Items.SHIELD)) {
            return;
        }

        // Example: 100 ticks give progress 0.5 and zoom 0.8, so an FOV of 70 becomes 56. At the
        // 200-tick cap the FOV is multiplied by 0.6.
        double progress = Math.min(chargeTicks / 200.0, 1.0);
        double zoom = 1.0 - progress * 0.4;
        event.setFOV(event.getFOV() * zoom);
    }

    private static int currentTargetId(Minecraft mc, LocalPlayer player) {
        HitResult hit = mc.hitResult;
        // Only an entity hit that is not the player itself yields an id.
        if (hit instanceof EntityHitResult entityHit) {
            Entity target = entityHit.getEntity();
            if (target != null && target != player) {
                return target.getId();
            }
        }
        return -1;
    }
}
