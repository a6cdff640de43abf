/*
 * Adds a platinum tier and three geode tiers when wyrmroost is loaded. The geode tiers are
 * repaired with the geode items themselves.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Wyrmroost tiers. */
public final class WyrmroostCompat {

    /**
     * Platinum is the only tier here on the iron tag, with 960 uses and undergoing repair with
     * wyrmroost:platinum_ingot.
     */
    static final ModdedTier PLATINUM = new ModdedTier("platinum_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 960, 6F, 16, 8.8F, "wyrmroost", "platinum_ingot");
    /**
     * Item ids become blue_geode_ plus the category id, and name() strips the trailing underscore
     * to give blue_geode for lang keys.
     */
    static final ModdedTier BLUE_GEODE = new ModdedTier("blue_geode_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2400, 7.5F, 18, 11.2F, "wyrmroost", "blue_geode");
    static final ModdedTier RED_GEODE = new ModdedTier("red_geode_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3600, 8.5F, 20, 12F, "wyrmroost", "red_geode");
    /**
     * Uses climb 2400, 3600, 5400 across the three geodes; purple alone sits on the netherite tag.
     */
    static final ModdedTier PURPLE_GEODE = new ModdedTier("purple_geode_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 5400, 9.5F, 22, 13.6F, "wyrmroost", "purple_geode");

    public static void register() {
        if (!ModList.get().isLoaded("wyrmroost")) {
            return;
        }
        // Runs only when wyrmroost is loaded, adding one weapon per category for each of the four
        // tiers.
        ExtrasItems.addTiers(PLATINUM, BLUE_GEODE, RED_GEODE, PURPLE_GEODE);
    }

    private WyrmroostCompat() {
    }
}
