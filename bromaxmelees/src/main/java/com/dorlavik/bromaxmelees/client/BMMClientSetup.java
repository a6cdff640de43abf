/*
 * On the client's mod bus, binds the weaponry rack menu type to a screen factory. Whenever that
 * menu is opened, the client builds a WeaponryRackScreen from the menu, the player inventory and
 * the title.
 */
package com.dorlavik.bromaxmelees.client;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;
import com.dorlavik.bromaxmelees.client.screen.WeaponryRackScreen;
import com.dorlavik.bromaxmelees.item.BMMMenuTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = DorlavikMelees.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class BMMClientSetup {

    @SubscribeEvent
    public static void onRegisterScreens(RegisterMenuScreensEvent event) {
        // The menu type's supplier is resolved here, when the screen registration event fires.
        event.<WeaponryRackMenu, WeaponryRackScreen>register(
                BMMMenuTypes.WEAPONRY_RACK.get(),
                (menu, playerInventory, title) -> new WeaponryRackScreen(menu, playerInventory, title)
        );
    }

    private BMMClientSetup() {}
}
