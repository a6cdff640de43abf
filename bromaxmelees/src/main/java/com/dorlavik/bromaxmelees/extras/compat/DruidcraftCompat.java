/*
 * Adds bone and moonstone tiers, but only when druidcraftrg is loaded.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Druidcraft tiers. */
public final class DruidcraftCompat {

    /**
     * Bone names vanilla bone as its repair item, yet it is still gated on druidcraftrg, because
     * register adds both tiers behind one check.
     */
    static final ModdedTier BONE = new ModdedTier("bone_",
            BlockTags.INCORRECT_FOR_STONE_TOOL, 750, 5F, 18, 8F, "minecraft", "bone");
    static final ModdedTier MOONSTONE = new ModdedTier("moonstone_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 5763, 9F, 15, 12.8F, "druidcraftrg", "moonstone");

    public static void register() {
        if (!ModList.get().isLoaded("druidcraftrg")) {
            return;
        }
        ExtrasItems.addTiers(BONE, MOONSTONE);
    }

    private DruidcraftCompat() {
    }
}
