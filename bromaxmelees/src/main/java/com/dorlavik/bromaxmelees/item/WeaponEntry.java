/*
 * Bundles the four tier holders of one weapon category and maps a BMMTier to its holder. Only
 * BMMItems can build one, through the package-private constructor.
 */
package com.dorlavik.bromaxmelees.item;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;

/** Holds the four material tiers for a single weapon category. */
public final class WeaponEntry {
    public final DeferredHolder<Item, BMMWeapon> iron;
    public final DeferredHolder<Item, BMMWeapon> gold;
    public final DeferredHolder<Item, BMMWeapon> diamond;
    public final DeferredHolder<Item, BMMWeapon> netherite;

    WeaponEntry(
        DeferredHolder<Item, BMMWeapon> iron,
        DeferredHolder<Item, BMMWeapon> gold,
        DeferredHolder<Item, BMMWeapon> diamond,
        DeferredHolder<Item, BMMWeapon> netherite
    ) {
        this.iron      = iron;
        this.gold      = gold;
        this.diamond   = diamond;
        this.netherite = netherite;
    }

    /**
     * The switch expression has no default, so the compiler requires every BMMTier constant to be
     * covered; adding a tier without a case here fails compilation rather than returning null. A
     * null tier throws NullPointerException.
     */
    public DeferredHolder<Item, BMMWeapon> get(BMMTier tier) {
        return switch (tier) {
            case IRON      -> iron;
            case GOLD      -> gold;
            case DIAMOND   -> diamond;
            case NETHERITE -> netherite;
        };
    }
}
