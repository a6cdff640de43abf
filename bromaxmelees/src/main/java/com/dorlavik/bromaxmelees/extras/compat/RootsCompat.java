/*
 * Adds a wildwood tier, repaired with a wildwood log, only when rootsclassic is loaded.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Roots Classic tier. */
public final class RootsCompat {

    static final ModdedTier WILDWOOD = new ModdedTier("wildwood_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 6F, 18, 8.8F, "rootsclassic", "wildwood_log");

    public static void register() {
        if (!ModList.get().isLoaded("rootsclassic")) {
            return;
        }
        ExtrasItems.addTiers(WILDWOOD);
    }

    private RootsCompat() {
    }
}
