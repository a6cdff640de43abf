package com.dorlavik.bromaxmelees.weapon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Tier;

/**
 * Extends vanilla {@link Tier} with hooks for BMM weapon tiers: a baseline DPS
 * used for the attribute conversion, a Looting bonus, an on-hit effect and a
 * damage multiplier.
 *
 * <p>Every member except {@link #getBaseDps()} is default-backed; override only
 * what your tier cares about.
 */
public interface IBMMTier extends Tier {

    /** Baseline DPS used to derive the weapon's attack damage. */
    float getBaseDps();

    /** Extra Looting level granted by this tier. 0 = none. */
    default int getLootingBonus() {
        return 0;
    }

    /** Called when a weapon of this tier hits an enemy. Default no-op. */
    default void applyHitEffect(LivingEntity target, LivingEntity attacker) {
    }

    /**
     * Multiplier applied to outgoing damage against the given target.
     * Default returns 1.0 (no change).
     */
    default float getDamageMultiplier(LivingEntity target) {
        return 1.0f;
    }
}
