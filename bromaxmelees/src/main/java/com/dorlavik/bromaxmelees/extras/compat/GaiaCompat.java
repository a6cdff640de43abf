/*
 * Adds ten Gaia Dimension tiers when gaiadimension is loaded, spread over the stone, iron, diamond
 * and netherite incorrect-block tags.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Gaia Dimension tiers — ten materials. */
public final class GaiaCompat {

    /**
     * Agate is the weakest tier: it uses the stone tag, 450 as the third argument and 5 as the
     * fifth, where every other tier uses 10. It is tied to the gaiadimension:agate_tiles tag
     * instead of a single item.
     */
    static final ModdedTier AGATE = new ModdedTier("agate_",
            BlockTags.INCORRECT_FOR_STONE_TOOL, 450, 2.5F, 5, 8F)
            .repairTag("gaiadimension", "agate_tiles");
    static final ModdedTier STIBNITE = new ModdedTier("stibnite_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 4500, 4F, 10, 9.6F, "gaiadimension", "stibnite");
    static final ModdedTier EUCLASE = new ModdedTier("euclase_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 9000, 4F, 10, 9.6F, "gaiadimension", "euclase");
    static final ModdedTier CARNELIAN = new ModdedTier("carnelian_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 7500, 5F, 10, 11.2F, "gaiadimension", "carnelian");
    /**
     * Goshenite is the only netherite-tag tier here and has the largest third argument, 12000.
     */
    static final ModdedTier GOSHENITE = new ModdedTier("goshenite_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 12000, 6F, 10, 12.8F, "gaiadimension", "goshenite");
    static final ModdedTier BENITOITE = new ModdedTier("benitoite_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 10500, 5F, 10, 11.2F, "gaiadimension", "benitoite");
    /**
     * Sugilite sits on the iron tag like Albite and Proustite but has a lower last argument, 8.8
     * against 9.6.
     */
    static final ModdedTier SUGILITE = new ModdedTier("sugilite_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 2400, 4F, 10, 8.8F, "gaiadimension", "sugilite");
    static final ModdedTier ALBITE = new ModdedTier("albite_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 3000, 4F, 10, 9.6F, "gaiadimension", "albite");
    static final ModdedTier PROUSTITE = new ModdedTier("proustite_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 3600, 4F, 10, 9.6F, "gaiadimension", "proustite");
    static final ModdedTier DIOPSIDE = new ModdedTier("diopside_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 5400, 5F, 10, 11.2F, "gaiadimension", "diopside");

    public static void register() {
        if (!ModList.get().isLoaded("gaiadimension")) {
            return;
        }
        // All ten are added in one call, so they appear together or not at all.
        ExtrasItems.addTiers(AGATE, STIBNITE, EUCLASE, CARNELIAN, GOSHENITE, BENITOITE, SUGILITE, ALBITE, PROUSTITE, DIOPSIDE);
    }

    private GaiaCompat() {
    }
}
