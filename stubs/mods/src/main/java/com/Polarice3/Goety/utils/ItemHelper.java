/* Stand-in (stubs/mods) for Goety's ItemHelper: the soul repair mends one point of damage a tick. */
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public final class ItemHelper {
    public static void repairTick(ItemStack stack, Entity entity, boolean selected) {
        if (stack.isDamaged()) {
            stack.setDamageValue(stack.getDamageValue() - 1);
        }
    }

    private ItemHelper() {}
}
