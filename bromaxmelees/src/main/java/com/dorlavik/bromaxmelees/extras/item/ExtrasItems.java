/*
 * The extras item register, in the dorlavik_melees namespace. addTiers registers one weapon per
 * weapon category for each tier at once, with the id <prefix><category id>, so the entries are
 * already there when Extras builds the old-namespace aliases.
 */
package com.dorlavik.bromaxmelees.extras.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.function.BiFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ExtrasItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, DorlavikMelees.MOD_ID);

    public static void addTiers(ModdedTier... tiers) {
        addTiers(ExtrasWeapon::new, tiers);
    }

    /** Like addTiers(ModdedTier...), with the factory building each (category, tier) item. */
    public static void addTiers(BiFunction<WeaponCategory, ModdedTier, ? extends ExtrasWeapon> factory, ModdedTier... tiers) {
        for (ModdedTier tier : tiers) {
            for (WeaponCategory category : WeaponCategory.values()) {
                ITEMS.register(tier.prefix() + category.id(), () -> factory.apply(category, tier));
            }
        }
    }

    private ExtrasItems() {
    }
}
