/*
 * Adds four Undergarden tiers when undergarden is loaded. Utherium is repaired with a crystal,
 * the other three with ingots.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Undergarden tiers. */
public final class UndergardenCompat {

    /**
     * Stats follow the tag: uses, speed, enchantment value, base DPS, then repair namespace and
     * path, giving undergarden:cloggrum_ingot.
     */
    static final ModdedTier CLOGGRUM = new ModdedTier("cloggrum_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 5.5F, 12, 8.8F, "undergarden", "cloggrum_ingot");
    static final ModdedTier FROSTSTEEL = new ModdedTier("froststeel_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 1200, 6.5F, 14, 9.6F, "undergarden", "froststeel_ingot");
    static final ModdedTier UTHERIUM = new ModdedTier("utherium_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2400, 8F, 16, 11.2F, "undergarden", "utherium_crystal");
    static final ModdedTier FORGOTTEN = new ModdedTier("forgotten_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 4500, 9F, 18, 12.8F, "undergarden", "forgotten_ingot");

    public static void register() {
        // Returning here leaves every Undergarden weapon unregistered.
        if (!ModList.get().isLoaded("undergarden")) {
            return;
        }
        // Four tiers, each with one item per weapon category, registered in this order, which the
        // extras creative tab follows.
        ExtrasItems.addTiers(CLOGGRUM, FROSTSTEEL, UTHERIUM, FORGOTTEN);
    }

    private UndergardenCompat() {
    }
}
