/*
 * Client-side mod-bus subscriber that binds the weaponry rack menu type to its screen. When a
 * WEAPONRY_RACK menu opens on the client, a WeaponryRackScreen is built from the menu, player
 * inventory and title.
 */
package com.dorlavik.bromaxmelees.client;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;
import com.dorlavik.bromaxmelees.client.screen.WeaponryRackScreen;
import com.dorlavik.bromaxmelees.item.BMMMenuTypes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = DorlavikMelees.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class BMMClientSetup {
    @SubscribeEvent
    public static void onRegisterScreens(RegisterMenuScreensEvent event) {
        event.register(BMMMenuTypes.WEAPONRY_RACK.get(),
                (WeaponryRackMenu menu, Inventory inventory, Component title) -> new WeaponryRackScreen(menu, inventory, title));
    }

    /**
     * Holds only the static handler and is not instantiated.
     */
    private BMMClientSetup() {}
}
