package cn.lanvovik.riot_shield_mod_1780287485.event;

import cn.lanvovik.riot_shield_mod_1780287485.network.ClientShakeData;

import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

/**
 * Client-side event handler for the riot_shield_mod_1780287485 mod.
 *
 * <p>{@link ViewportEvent.ComputeCameraAngles} fires on the client every frame.
 * Adding yaw/pitch offsets here shakes the camera without affecting gameplay
 * logic at all.
 *
 * <p>{@link ClientTickEvent.Pre} advances {@code ClientShakeData} once per tick.
 */
@EventBusSubscriber(modid = "riot_shield_mod_1780287485", value = Dist.CLIENT)
public class ModClientEventHandlers {

    /**
     * Tick the shake counter down once per client tick.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        ClientShakeData.tick();
    }

    /**
     * Offset the camera yaw and pitch during a shake.
     */
    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        float shake = ClientShakeData.getShake();
        // The threshold skips frames where the offset would be negligible; with intensity 3.0 the
        // last tick still gives 0.3 and shakes, but intensity 0.5 stops one tick early.
        if (shake > 0.1f) {
            // A new random source is created for each frame that shakes.
            RandomSource rand = RandomSource.create();
            // Pitch is offset at half the strength of yaw.
            event.setYaw(event.getYaw() + (rand.nextFloat() - 0.5f) * shake);
            // Offsets are uniform within plus or minus shake/2 for yaw and shake/4 for pitch, so
            // shake 3.0 moves yaw up to 1.5 and pitch up to 0.75 degrees.
            event.setPitch(event.getPitch() + (rand.nextFloat() - 0.5f) * shake * 0.5f);
        }
    }
}
