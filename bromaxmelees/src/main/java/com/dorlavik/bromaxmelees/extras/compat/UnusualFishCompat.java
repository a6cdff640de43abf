/*
 * Adds one ripper tier, repaired with a ripper tooth, only when unusualfishmod is loaded.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Unusual Fish tier. */
public final class UnusualFishCompat {

    static final ModdedTier RIPPER = new ModdedTier("ripper_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 600, 6F, 12, 9.6F, "unusualfishmod", "ripper_tooth");

    public static void register() {
        if (!ModList.get().isLoaded("unusualfishmod")) {
            return;
        }
        ExtrasItems.addTiers(RIPPER);
    }

    private UnusualFishCompat() {
    }
}
