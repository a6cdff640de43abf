/*
 * The Enchanter's tier weapon. On ModifyDefaultComponentsEvent it gives every such item Ars Nouveau's
 * spell caster component, so the weapon can hold a spell. Referenced only when Ars Nouveau is loaded.
 */
package com.dorlavik.bromaxmelees.extras.compat.ars;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.item.ExtrasWeapon;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

public class ArsEnchantersWeapon extends ExtrasWeapon {

    public ArsEnchantersWeapon(WeaponCategory category, ModdedTier tier) {
        super(category, tier);
    }

    public static void addSpellCasterComponent(ModifyDefaultComponentsEvent event) {
        ExtrasItems.ITEMS.getEntries().forEach(holder -> {
            if (holder.get() instanceof ArsEnchantersWeapon weapon) {
                event.modify(weapon, patch -> patch.set(DataComponentRegistry.SPELL_CASTER.get(), new SpellCaster(1)));
            }
        });
    }
}
