/*
 * Adds three Primal Magick tiers when primalmagick is loaded, one each on the iron, diamond and
 * netherite incorrect-block tags.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Primal Magick tiers. */
public final class PrimalMagickCompat {

    static final ModdedTier PRIMALITE = new ModdedTier("primalite_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 1500, 7F, 18, 9.6F, "primalmagick", "primalite_ingot");
    static final ModdedTier HEXIUM = new ModdedTier("hexium_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3600, 8.5F, 21, 11.2F, "primalmagick", "hexium_ingot");
    static final ModdedTier HALLOWSTEEL = new ModdedTier("hallowsteel_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6000, 10F, 25, 13.6F, "primalmagick", "hallowsteel_ingot");

    public static void register() {
        if (!ModList.get().isLoaded("primalmagick")) {
            return;
        }
        ExtrasItems.addTiers(PRIMALITE, HEXIUM, HALLOWSTEEL);
    }

    private PrimalMagickCompat() {
    }
}
