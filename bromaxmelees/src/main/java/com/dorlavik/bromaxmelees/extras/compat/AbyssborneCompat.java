/*
 * Adds two Abyssborne tiers, only when the abyssborne mod is loaded. They share every stat and
 * differ only in prefix and repair ingot.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Abyssborne tiers. */
public final class AbyssborneCompat {

    static final ModdedTier CRIMSONITE = new ModdedTier("crimsonite_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 4518, 10F, 21, 16F, "abyssborne", "crimsonite_ingot");
    static final ModdedTier AMARYLLIUM = new ModdedTier("amaryllium_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 4518, 10F, 21, 16F, "abyssborne", "amaryllium_ingot");

    public static void register() {
        // Without the mod, both tiers are still built but are never handed to ExtrasItems.
        if (!ModList.get().isLoaded("abyssborne")) {
            return;
        }
        ExtrasItems.addTiers(CRIMSONITE, AMARYLLIUM);
    }

    private AbyssborneCompat() {
    }
}
