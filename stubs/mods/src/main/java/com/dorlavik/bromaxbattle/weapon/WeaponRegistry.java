/* Stand-in (stubs/mods) for DorlavikBattle's WeaponRegistry: the attributes registered for each item. */
package com.dorlavik.bromaxbattle.weapon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class WeaponRegistry {
    public static final WeaponRegistry INSTANCE = new WeaponRegistry();
    private final Map<Item, WeaponAttributes> byItem = new HashMap<>();

    public void register(Item item, WeaponAttributes attributes) {
        byItem.put(item, attributes);
    }

    /** The attributes registered for the stack's item, or null when there are none. */
    public WeaponAttributes getAttributes(ItemStack stack) {
        return byItem.get(stack.getItem());
    }

    private WeaponRegistry() {}
}
