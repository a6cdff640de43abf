/*
 * Registers one creative tab whose contents come straight from the item register, so any item
 * added to BMMItems.ITEMS appears in the tab with no change here. Entries follow registration
 * order: the iron, gold, diamond and netherite items of each category in field order, then the
 * rack block item.
 */
package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Single creative-mode tab listing every registered mod item. The icon is the
 * iron longsword.
 */
public final class BMMCreativeTab {
    private BMMCreativeTab() {}

    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, DorlavikMelees.MOD_ID);

    /**
     * The icon is given as a supplier, so the longsword holder is resolved only when the tab needs
     * its icon, after items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register(
        "dorlavik_melees",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.dorlavik_melees"))
            .icon(() -> new ItemStack(BMMItems.LONGSWORD.iron.get()))
            .displayItems((params, output) -> {
                // Calling get() on every holder works because the tab contents are built after
                // registration has finished; running this any earlier would hit holders that are
                // still unbound.
                BMMItems.ITEMS.getEntries().forEach(item -> output.accept(item.get()));
            })
            .build()
    );
}
