/*
 * Defines weapon trait constants, each with a cap on its level, and a record that rejects any
 * level outside 1 to that cap, whether it is built directly or through at.
 */
package com.dorlavik.bromaxmelees.weapon;

/**
 * Trait identifiers for Dorlavik Melees weapons.
 *
 * <p>Traits on a weapon are represented as
 * {@link WeaponTrait.Instance} records carrying a level.
 */
public enum WeaponTrait {

    AP(3),

    TH(3),

    HS(3),

    R(3);

    /**
     * The maximum level this trait can take on a weapon.
     */
    public final int maxLevel;

    WeaponTrait(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * An immutable record pairing a {@code WeaponTrait} with a specific level.
     * Example: {@code new WeaponTrait.Instance(WeaponTrait.AP, 2)} represents AP 2.
     */
    public record Instance(WeaponTrait trait, int level) {
        public Instance {
            // A null trait ends in a NullPointerException here or in the message, since maxLevel
            // is read either way; AP with level 4 throws because 4 exceeds its cap of 3, and level
            // 0 always throws.
            if (level < 1 || level > trait.maxLevel) {
                throw new IllegalArgumentException(
                        trait + " level must be 1–" + trait.maxLevel + ", got " + level);
            }
        }
    }

    /**
     * Convenience factory: {@code WeaponTrait.AP.at(3)} → {@code AP 3}.
     */
    public Instance at(int level) {
        return new Instance(this, level);
    }
}
