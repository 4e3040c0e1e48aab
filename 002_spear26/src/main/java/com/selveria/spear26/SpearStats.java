/*
 * Per-tier constants for the kinetic charge, one record per spear tier. From wood to netherite the
 * wind-up and each window never get longer.
 */
package com.selveria.spear26;

/**
 * Kinetic charge tuning of one tier: windows count ticks after the wind-up of delayTicks, speeds are blocks per second.
 */
public record SpearStats(int delayTicks, int dismountTicks, double dismountSpeed, int knockbackTicks,
        double knockbackSpeed, int damageTicks, double damageRelativeSpeed, double damageMultiplier) {
    /**
     * Knockback speed 5.1 and relative damage speed 4.6 are the same in every tier.
     */
    public static final SpearStats WOOD = new SpearStats(15, 100, 14.0, 200, 5.1, 300, 4.6, 0.7);
    public static final SpearStats STONE = new SpearStats(14, 90, 13.0, 180, 5.1, 275, 4.6, 0.82);
    public static final SpearStats COPPER = new SpearStats(13, 85, 12.5, 170, 5.1, 262, 4.6, 0.9);
    public static final SpearStats IRON = new SpearStats(12, 80, 12.0, 160, 5.1, 250, 4.6, 0.95);
    /**
     * Gold has diamond's timings but wood's 0.7 damage multiplier and a higher dismount speed of
     * 13.
     */
    public static final SpearStats GOLD = new SpearStats(10, 70, 13.0, 140, 5.1, 225, 4.6, 0.7);
    public static final SpearStats DIAMOND = new SpearStats(10, 70, 11.0, 140, 5.1, 225, 4.6, 1.075);
    public static final SpearStats NETHERITE = new SpearStats(8, 60, 10.0, 120, 5.1, 200, 4.6, 1.2);
}
