/*
 * The extras creative tab. It lists the extras items in registration order, leaving out the items
 * of a common-metal tier whose c:ingots tag no loaded mod fills; its icon is the first extras item.
 */
package com.dorlavik.bromaxmelees.extras.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.extras.compat.CommonMetalsCompat;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ExtrasCreativeTab {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, DorlavikMelees.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("extras", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.dorlavik_melees.extras"))
            .icon(() -> new ItemStack(ExtrasItems.ITEMS.getEntries().iterator().next().get()))
            .displayItems((params, output) -> ExtrasItems.ITEMS.getEntries().forEach(holder -> {
                if (holder.get() instanceof ExtrasWeapon weapon && CommonMetalsCompat.isAvailable(weapon.tier().prefix())) {
                    output.accept(weapon);
                }
            }))
            .build());

    private ExtrasCreativeTab() {
    }
}
