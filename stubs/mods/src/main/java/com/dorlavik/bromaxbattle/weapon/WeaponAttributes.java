/* Stand-in (stubs/mods) for DorlavikBattle's WeaponAttributes: a category and its weighted attacks. */
package com.dorlavik.bromaxbattle.weapon;

import java.util.List;

public final class WeaponAttributes {
    public final WeaponCategory category;
    public final List<Attack> attacks;
    /** The sum of the attacks' weights. */
    public final int totalWeight;

    public WeaponAttributes(WeaponCategory category, List<Attack> attacks) {
        this.category = category;
        this.attacks = List.copyOf(attacks);
        this.totalWeight = attacks.stream().mapToInt(a -> a.weight).sum();
    }

    public static final class Attack {
        public final int weight;
        public final float speedMultiplier;
        public final float damageMultiplier;
        public final int hitDelay;

        public Attack(int weight, float speedMultiplier, float damageMultiplier, int hitDelay) {
            this.weight = weight;
            this.speedMultiplier = speedMultiplier;
            this.damageMultiplier = damageMultiplier;
            this.hitDelay = hitDelay;
        }
    }
}
