/*
 * Adds the Enchanter's tier, which names the netherite ingot as its repair item, adds 4.0 to the
 * ars_nouveau spell damage attribute, and has two tooltip lines.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.compat.ars.ArsEnchantersWeapon;
import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;

/** One Ars Nouveau tier with two bonus lines and a Spell Damage attribute bonus. */
public final class ArsNouveauCompat {

    static final ModdedTier ENCHANTERS = new ModdedTier("enchanters_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6093, 9F, 15, 12.8F, "minecraft", "netherite_ingot")
            .attribute("ars_nouveau", "ars_nouveau.perk.spell_damage", 4.0)
            .bonusLines(2);

    public static void register(IEventBus modBus) {
        if (!ModList.get().isLoaded("ars_nouveau")) {
            return;
        }
        // Uses the ArsEnchantersWeapon constructor instead of the default item type. Its mod-bus
        // listener is added only here, so neither is touched unless Ars Nouveau is loaded.
        ExtrasItems.addTiers(ArsEnchantersWeapon::new, ENCHANTERS);
        modBus.addListener(ArsEnchantersWeapon::addSpellCasterComponent);
    }

    private ArsNouveauCompat() {
    }
}
