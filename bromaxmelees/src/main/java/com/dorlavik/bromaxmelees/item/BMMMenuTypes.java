/*
 * Registers the menu type for the weaponry rack, built from the WeaponryRackMenu constructor
 * reference so that the menu can be recreated on the client when it is opened.
 */
package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BMMMenuTypes {
    private BMMMenuTypes() {}

    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(Registries.MENU, DorlavikMelees.MOD_ID);

    /**
     * WeaponryRackMenu::new has to match the (container id, player inventory) shape of
     * MenuType.MenuSupplier. DEFAULT_FLAGS ties the type to the default feature set, not to an
     * experimental one.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<WeaponryRackMenu>> WEAPONRY_RACK =
        MENUS.register("weaponry_rack", () -> new MenuType<>(
            WeaponryRackMenu::new, FeatureFlags.DEFAULT_FLAGS
        ));
}
