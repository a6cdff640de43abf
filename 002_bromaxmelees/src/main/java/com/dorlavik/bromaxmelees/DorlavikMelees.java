/*
 * Mod entry point. The constructor attaches the block, block entity, menu type, item and creative
 * tab registers to the mod event bus, then adds a common-setup listener. That listener registers
 * the BHB integration only when BHBCompat reports it present.
 */
package com.dorlavik.bromaxmelees;

import com.dorlavik.bromaxmelees.compat.BHBCompat;
import com.dorlavik.bromaxmelees.item.BMMBlockEntities;
import com.dorlavik.bromaxmelees.item.BMMBlocks;
import com.dorlavik.bromaxmelees.item.BMMCreativeTab;
import com.dorlavik.bromaxmelees.item.BMMItems;
import com.dorlavik.bromaxmelees.item.BMMMenuTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod(DorlavikMelees.MOD_ID)
public final class DorlavikMelees {
    public static final String MOD_ID = "dorlavik_melees";

    public DorlavikMelees(IEventBus modBus) {
        BMMBlocks.BLOCKS.register(modBus);
        BMMBlockEntities.BLOCK_ENTITIES.register(modBus);
        BMMMenuTypes.MENUS.register(modBus);

        BMMItems.ITEMS.register(modBus);
        BMMCreativeTab.TABS.register(modBus);

        modBus.addListener(this::setup);
    }

    private void setup(FMLCommonSetupEvent event) {
        // Compat registration is skipped entirely whenever isPresent() returns false.
        if (BHBCompat.isPresent()) BHBCompat.register();
    }
}
