package cn.lanvovik.riot_shield_mod_1780287485.network;

/**
 * Client-side shake state for [riot-shield-mod-1780287485].
 *
 * <p>Held as plain fields in a class — no synchronization needed because
 * everything here lives on the client render/tick thread.
 *
 * <ul>
 *   <li>{@link ClientShakeData#trigger(int, float)} — start/extend a shake.</li>
 *   <li>{@link ClientShakeData#tick()} — call once per client tick to count down.</li>
 *   <li>{@link ClientShakeData#getShake()} — apply as yaw/pitch offset
 *       in {@code ModClientEventHandlers.onCameraSetup()}.</li>
 * </ul>
 *
 * <h3>multi-effect stacking</h3>
 * If two shakes overlap, {@link #trigger(int, float)} takes the larger value
 * so heavy impacts always feel heavier than a quick tap.
 */
public class ClientShakeData {

    /**
     * Both fields return to zero together when the timer ends, so a later weaker shake is not
     * inflated by an old maximum intensity.
     */
    private static int   shakeTicks = 0;
    private static float intensity  = 0f;

    /**
     * Triggers or extends a shake.
     *
     * <p>Usage example — heavier shake for bodyshot, lighter for legshot:
     * <pre>{@code
     * if (isBodyshot) ClientShakeData.trigger(20, 3.0f);
     * else            ClientShakeData.trigger(8,  1.5f);
     * }</pre>
     *
     * @param ticks     how long the shake should last (20 ticks = 1 second)
     * @param intensity shake angle in degrees at 10 remaining ticks; scales linearly with the remaining ticks
     */
    public static void trigger(int ticks, float intensity) {
        // Take the larger of the current and incoming so overlapping shakes
        // don't cancel each other out weirdly.
        shakeTicks = Math.max(shakeTicks, ticks);
        // Ticks and intensity are maximised separately, so a long weak shake and a short strong
        // one merge into a long strong one: (20, 1.5) then (8, 3.0) gives 20 ticks at 3.0.
        ClientShakeData.intensity = Math.max(ClientShakeData.intensity, intensity);
    }

    /**
     * Advance the shake timer by one tick.  Call from
     * {@code ModClientEventHandlers.onClientTick()}.
     */
    public static void tick() {
        if (shakeTicks > 0) {
            shakeTicks--;
            if (shakeTicks <= 0) intensity = 0f;
        }
    }

    /**
     * Returns the current shake offset in degrees.
     * The offset scales linearly with the remaining ticks, equalling
     * {@code intensity} when 10 ticks are left and reaching 0 at the end.
     *
     * @return 0 when no shake is active, otherwise {@code intensity * remainingTicks / 10}
     */
    public static float getShake() {
        // With intensity 3.0 the offset is 6.0 degrees at 20 ticks left, 3.0 at 10 and 0.3 at 1.
        // Shakes longer than 10 ticks therefore start above the intensity given.
        if (shakeTicks <= 0) return 0f;
        // Scale by the remaining ticks so the camera settles back gradually.
        return intensity * (shakeTicks / 10f);
    }
}
