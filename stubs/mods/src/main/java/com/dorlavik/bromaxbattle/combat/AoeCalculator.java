/* Stand-in (stubs/mods) for DorlavikBattle's AoeCalculator: each category's area shape and extra reach. */
package com.dorlavik.bromaxbattle.combat;

import com.dorlavik.bromaxbattle.weapon.WeaponCategory;

public final class AoeCalculator {
    public enum Shape {
        SWEEP, THRUST, SLAM
    }

    /** The area a category's attacks cover, or null for a single-target category. */
    public static Shape shape(WeaponCategory category) {
        return switch (category) {
            case SWORD, GREAT_SWORD, AXE -> Shape.SWEEP;
            case SPEAR, WHIP -> Shape.THRUST;
            case HAMMER -> Shape.SLAM;
            case DAGGER -> null;
        };
    }

    /** Blocks of reach a category adds to the base reach. */
    public static float extraReach(WeaponCategory category) {
        return switch (category) {
            case GREAT_SWORD -> 1.0F;
            case SPEAR -> 1.5F;
            case WHIP -> 2.0F;
            case HAMMER -> 0.5F;
            default -> 0.0F;
        };
    }

    private AoeCalculator() {}
}
