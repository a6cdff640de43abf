/*
 * Bridge to the optional DorlavikBattle mod. isPresent asks the mod list whether that mod is loaded,
 * and the other methods read its weapon registry to build either a tooltip reach line or a
 * BHBProfile copy of a stack's attack data. Callers in this code check isPresent before calling
 * register and reachLine.
 */
package com.dorlavik.bromaxmelees.compat;

import com.dorlavik.bromaxbattle.combat.AoeCalculator;
import com.dorlavik.bromaxbattle.weapon.WeaponAttributes;
import com.dorlavik.bromaxbattle.weapon.WeaponRegistry;
import com.dorlavik.bromaxmelees.item.BMMItems;
import com.dorlavik.bromaxmelees.item.WeaponEntry;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;
import com.dorlavik.bromaxmelees.weapon.WeaponProfile;

import java.util.List;
import java.util.Locale;

import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Soft-dependency bridge onto DorlavikBattle.
 */
public final class BHBCompat {
    private static final String BHB_MOD_ID = "dorlavik_battle";

    public static boolean isPresent() {
        return ModList.get().isLoaded(BHB_MOD_ID);
    }

    /**
     * Calls WeaponProfile.get for every category that has an item entry and discards the result;
     * categories without an entry are skipped.
     */
    public static void register() {
        for (WeaponCategory category : WeaponCategory.values()) {
            WeaponEntry entry = BMMItems.byCategory(category);
            if (entry != null) {
                WeaponProfile.get(category);
            }
        }
    }

    /** Returns a BHB-facing profile for the given stack, or null when the stack has no registered attributes or no attacks. */
    public static BHBProfile getProfile(ItemStack stack) {
        WeaponAttributes attrs = WeaponRegistry.INSTANCE.getAttributes(stack);
        if (attrs == null || attrs.attacks.isEmpty()) return null;

        List<BHBProfile.Attack> attacks = attrs.attacks.stream()
                .map(a -> new BHBProfile.Attack(a.weight, a.speedMultiplier, a.damageMultiplier, a.hitDelay))
                .toList();
        // The enum constant name is lowercased and its underscores become spaces, so a name like
        // A_B becomes "a b".
        String categoryName = attrs.category.name().toLowerCase().replace('_', ' ');
        return new BHBProfile(categoryName, attacks, attrs.totalWeight);
    }

    /** Human-readable reach line for the tooltip, or null when attributes or shape info are missing. */
    public static String reachLine(ItemStack stack) {
        var attrs = WeaponRegistry.INSTANCE.getAttributes(stack);
        if (attrs == null) return null;
        var shape = AoeCalculator.shape(attrs.category);
        if (shape == null) return null;
        // Reach is a base of 3 blocks plus the category's extra reach.
        float blocks = 3f + AoeCalculator.extraReach(attrs.category);
        String name = shape.name().charAt(0) + shape.name().substring(1).toLowerCase(Locale.ROOT);
        // Whole numbers drop the decimal: an extra reach of 1 gives "4 blocks", while 1.5 gives
        // "4.5 blocks".
        return name + " Range (" + (blocks == (int) blocks ? Integer.toString((int) blocks)
                                                           : Float.toString(blocks)) + " blocks)";
    }

    private BHBCompat() {}
}
