/*
 * Adds ruby and sapphire tiers when vanillagems is loaded. Both are on the diamond tag, with
 * sapphire slightly above ruby.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Vanilla Gems tiers. */
public final class VanillaGemsCompat {

    static final ModdedTier RUBY = new ModdedTier("ruby_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2400, 8F, 14, 11.2F, "vanillagems", "ruby");
    static final ModdedTier SAPPHIRE = new ModdedTier("sapphire_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 8.5F, 16, 12F, "vanillagems", "sapphire");

    public static void register() {
        if (!ModList.get().isLoaded("vanillagems")) {
            return;
        }
        ExtrasItems.addTiers(RUBY, SAPPHIRE);
    }

    private VanillaGemsCompat() {
    }
}
