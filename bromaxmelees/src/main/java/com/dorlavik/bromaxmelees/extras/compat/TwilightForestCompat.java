/*
 * Adds four Twilight Forest tiers when twilightforest is loaded. They step from the iron tag
 * through diamond to netherite with rising numeric stats, each repaired with its own ingot.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Twilight Forest tiers. */
public final class TwilightForestCompat {

    static final ModdedTier IRONWOOD = new ModdedTier("ironwood_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 960, 6F, 14, 8.8F, "twilightforest", "ironwood_ingot");
    static final ModdedTier STEELEAF = new ModdedTier("steeleaf_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 1500, 7F, 15, 9.6F, "twilightforest", "steeleaf_ingot");
    static final ModdedTier KNIGHTMETAL = new ModdedTier("knightmetal_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 8F, 16, 11.2F, "twilightforest", "knightmetal_ingot");
    static final ModdedTier FIERY = new ModdedTier("fiery_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 4500, 9F, 18, 12.8F, "twilightforest", "fiery_ingot");

    public static void register() {
        if (!ModList.get().isLoaded("twilightforest")) {
            return;
        }
        ExtrasItems.addTiers(IRONWOOD, STEELEAF, KNIGHTMETAL, FIERY);
    }

    private TwilightForestCompat() {
    }
}
