/*
 * Adds nine Eternal Starlight tiers when eternal_starlight is loaded. Most are tied to c: ingot or
 * gem tags, and only Flowglaze and Starfire name a repair item in the mod's own namespace.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.fml.ModList;

/** Eternal Starlight tiers. */
public final class EternalStarlightCompat {

    /**
     * The mod's namespace, used only for the two tiers with a fixed repair item. The load check in
     * register spells out the same id as a literal.
     */
    private static final String ES = "eternal_starlight";

    static final ModdedTier AMARAMBER = new ModdedTier("amaramber_", BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 6F, 14, 9.6F).repairTag("c", "ingots/amaramber");
    static final ModdedTier DEEPSILVER = new ModdedTier("deepsilver_", BlockTags.INCORRECT_FOR_IRON_TOOL, 2400, 7F, 14, 9.6F).repairTag("c", "ingots/deepsilver");
    /**
     * Malarite, Glacite and Starlit Diamond use tags under c:gems/ rather than c:ingots/.
     */
    static final ModdedTier MALARITE = new ModdedTier("malarite_", BlockTags.INCORRECT_FOR_IRON_TOOL, 1200, 6.5F, 14, 9.6F).repairTag("c", "gems/malarite");
    static final ModdedTier THERMAL_SPRINGSTONE = new ModdedTier("thermal_springstone_", BlockTags.INCORRECT_FOR_IRON_TOOL, 1200, 6.5F, 12, 9.6F).repairTag("c", "ingots/thermal_springstone");
    static final ModdedTier GLACITE = new ModdedTier("glacite_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1500, 7F, 15, 10.4F).repairTag("c", "gems/glacite");
    static final ModdedTier FLOWGLAZE = new ModdedTier("flowglaze_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 8F, 15, 10.4F, ES, "flowglaze");
    static final ModdedTier STARFIRE = new ModdedTier("starfire_", BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 8F, 15, 10.4F, ES, "starfire");
    /**
     * Unrealium and Starlit Diamond are the two tiers on the netherite incorrect-block tag.
     * Starlit Diamond has the highest third argument here, 7500.
     */
    static final ModdedTier UNREALIUM = new ModdedTier("unrealium_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 3600, 9F, 16, 12.8F).repairTag("c", "ingots/unrealium");
    static final ModdedTier STARLIT_DIAMOND = new ModdedTier("starlit_diamond_", BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 7500, 9F, 18, 12.8F).repairTag("c", "gems/starlit_diamond");

    public static void register() {
        if (!ModList.get().isLoaded("eternal_starlight")) {
            return;
        }
        ExtrasItems.addTiers(AMARAMBER, DEEPSILVER, MALARITE, THERMAL_SPRINGSTONE, GLACITE, FLOWGLAZE, STARFIRE, UNREALIUM, STARLIT_DIAMOND);
    }

    private EternalStarlightCompat() {
    }
}
