/*
 * Immutable snapshot of a weapon's category name, its weighted attack list and the sum of those
 * weights.
 */
package com.dorlavik.bromaxmelees.compat;

import java.util.List;

/** BHB-facing view of a weapon's attack data, drawn from {@link com.dorlavik.bromaxbattle.weapon.WeaponAttributes}. */
public record BHBProfile(
        String category,
        List<BHBProfile.Attack> attacks,
        int totalWeight
) {
    public record Attack(int weight, float speedMul, float damageMul, int hitDelay) {}
}
