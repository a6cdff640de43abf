/*
 * Adds three Better End tiers when betterend is loaded. They step through the iron, diamond and
 * netherite incorrect-block tags with rising numeric stats, and each names its own ingot from that
 * mod.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Better End tiers. */
public final class BetterEndCompat {

    static final ModdedTier THALLASIUM = new ModdedTier("thallasium_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 960, 7F, 12, 8.8F, "betterend", "thallasium_ingot");
    static final ModdedTier TERMINITE = new ModdedTier("terminite_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3690, 8.5F, 14, 11.2F, "betterend", "terminite_ingot");
    static final ModdedTier AETERNIUM = new ModdedTier("aeternium_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6588, 10F, 18, 13.6F, "betterend", "aeternium_ingot");

    public static void register() {
        // One check covers all three tiers, so none of them is ever added on its own.
        if (!ModList.get().isLoaded("betterend")) {
            return;
        }
        ExtrasItems.addTiers(THALLASIUM, TERMINITE, AETERNIUM);
    }

    private BetterEndCompat() {
    }
}
