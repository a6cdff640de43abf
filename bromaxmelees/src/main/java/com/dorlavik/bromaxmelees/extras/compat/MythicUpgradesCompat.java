/*
 * Adds jade, topaz and peridot tiers when mythicupgrades is loaded, each repaired with its gem.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Mythic Upgrades tiers. */
public final class MythicUpgradesCompat {

    /**
     * Arguments after the tag are uses, speed, enchantment value and base DPS, then the repair
     * item namespace and path, here mythicupgrades:jade.
     */
    static final ModdedTier JADE = new ModdedTier("jade_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 1500, 7F, 14, 9.6F, "mythicupgrades", "jade");
    static final ModdedTier TOPAZ = new ModdedTier("topaz_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 8F, 16, 11.2F, "mythicupgrades", "topaz");
    static final ModdedTier PERIDOT = new ModdedTier("peridot_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 4500, 9F, 18, 12.8F, "mythicupgrades", "peridot");

    public static void register() {
        // Without the mod none of the three tiers' weapons are registered.
        if (!ModList.get().isLoaded("mythicupgrades")) {
            return;
        }
        // Registers one weapon per category for each tier, with ids such as jade_ plus the
        // category id.
        ExtrasItems.addTiers(JADE, TOPAZ, PERIDOT);
    }

    private MythicUpgradesCompat() {
    }
}
