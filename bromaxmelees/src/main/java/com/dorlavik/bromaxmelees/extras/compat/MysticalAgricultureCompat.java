/*
 * Adds the five Mystical Agriculture essence tiers when mysticalagriculture is loaded. They rise
 * from inferium to supremium, which is on the netherite tag with the highest stats.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Mystical Agriculture tiers. */
public final class MysticalAgricultureCompat {

    static final ModdedTier INFERIUM = new ModdedTier("inferium_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 6F, 12, 8.8F, "mysticalagriculture", "inferium_ingot");
    static final ModdedTier PRUDENTIUM = new ModdedTier("prudentium_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 1500, 7F, 14, 9.6F, "mysticalagriculture", "prudentium_ingot");
    static final ModdedTier TERTIUM = new ModdedTier("tertium_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 8F, 16, 11.2F, "mysticalagriculture", "tertium_ingot");
    static final ModdedTier IMPERIUM = new ModdedTier("imperium_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 6000, 9F, 18, 12.8F, "mysticalagriculture", "imperium_ingot");
    static final ModdedTier SUPREMIUM = new ModdedTier("supremium_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 12000, 10.4F, 22, 16F, "mysticalagriculture", "supremium_ingot");

    public static void register() {
        // One check covers all five tiers, so none of them is ever added on its own.
        if (!ModList.get().isLoaded("mysticalagriculture")) {
            return;
        }
        ExtrasItems.addTiers(INFERIUM, PRUDENTIUM, TERTIUM, IMPERIUM, SUPREMIUM);
    }

    private MysticalAgricultureCompat() {
    }
}
