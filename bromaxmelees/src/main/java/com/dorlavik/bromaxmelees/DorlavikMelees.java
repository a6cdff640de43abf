/*
 * Mod entry point: the loader constructs it with the mod event bus, and it attaches every deferred
 * register and the extras module to that bus. During common setup it wires in the DorlavikBattle
 * bridge, but only when that mod is loaded.
 */
package com.dorlavik.bromaxmelees;

import com.dorlavik.bromaxmelees.compat.BHBCompat;
import com.dorlavik.bromaxmelees.extras.Extras;
import com.dorlavik.bromaxmelees.item.BMMBlockEntities;
import com.dorlavik.bromaxmelees.item.BMMBlocks;
import com.dorlavik.bromaxmelees.item.BMMCreativeTab;
import com.dorlavik.bromaxmelees.item.BMMItems;
import com.dorlavik.bromaxmelees.item.BMMMenuTypes;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

/**
 * DorlavikMelees mod entry point. Registers the mod's deferred registers and,
 * if DorlavikBattle is installed, hooks up its compatibility layer during common setup.
 */
@Mod(DorlavikMelees.MOD_ID)
public final class DorlavikMelees {
    public static final String MOD_ID = "dorlavik_melees";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each register must be attached here, during construction, so that its entries are created
     * when the bus fires registration. A register left out would never have its entries added.
     */
    public DorlavikMelees(IEventBus modBus) {
        BMMBlocks.BLOCKS.register(modBus);
        BMMBlockEntities.BLOCK_ENTITIES.register(modBus);
        BMMMenuTypes.MENUS.register(modBus);
        BMMItems.ITEMS.register(modBus);
        BMMCreativeTab.TABS.register(modBus);
        Extras.init(modBus);
        modBus.addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        if (BHBCompat.isPresent()) {
            BHBCompat.register();
        }
    }
}
