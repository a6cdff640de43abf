/*
 * Adds the Dark Alloy tier when goety is loaded. Its inventory effect calls Goety's repair
 * routine, found by reflection, so no direct reference to Goety's classes is needed. The lookup
 * runs lazily on the first inventory tick.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import java.lang.reflect.Method;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * One Goety tier. Dark Alloy weapons are persistent and repair themselves in the inventory through
 * Goety's ItemHelper.repairTick, looked up by reflection. If the lookup or a call fails, the repair
 * is disabled instead of being retried every tick.
 */
public final class GoetyCompat {

    static final ModdedTier DARK_ALLOY = new ModdedTier("dark_alloy_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 498, 8F, 20, 11.2F, "goety", "dark_ingot")
            .persistent()
            .inventoryEffect(GoetyCompat::soulRepair)
            .bonusLines(2);
    // Goety's ItemHelper.repairTick, resolved on first use
    private static Method repairTick;
    /**
     * Set before the lookup is tried, so a missing class or method is searched for at most once
     * per session.
     */
    private static boolean lookedUp;

    public static void register() {
        if (!ModList.get().isLoaded("goety")) {
            return;
        }
        ExtrasItems.addTiers(DARK_ALLOY);
    }

    private static void soulRepair(ItemStack stack, Player player, boolean selected) {
        if (!lookedUp) {
            lookedUp = true;
            try {
                // Looks up a public repairTick(ItemStack, Entity, boolean); the Player is passed
                // as the Entity argument.
                repairTick = Class.forName("com.Polarice3.Goety.utils.ItemHelper")
                        .getMethod("repairTick", ItemStack.class, Entity.class, boolean.class);
            } catch (ReflectiveOperationException e) {
                DorlavikMelees.LOGGER.warn("Goety ItemHelper.repairTick not found — Dark Alloy soul repair disabled", e);
            }
        }
        if (repairTick == null) {
            return;
        }
        try {
            // The null receiver requires repairTick to be static. An exception thrown inside
            // repairTick arrives wrapped as InvocationTargetException and also disables the
            // repair.
            repairTick.invoke(null, stack, player, selected);
        } catch (ReflectiveOperationException e) {
            // Failed once — don't spam a warning every tick for the rest of the session
            DorlavikMelees.LOGGER.warn("Goety soul repair failed — disabling", e);
            // Clearing the method makes every later call return at the null check, because
            // lookedUp stays true.
            repairTick = null;
        }
    }

    private GoetyCompat() {
    }
}
