/*
 * Client-only tooltip hook for items that implement IWeaponCategoryItem. It looks up the
 * category's WeaponProfile, then inserts an optional reach line from the DorlavikBattle bridge and
 * one line per trait, all in aqua, directly under the vanilla attack stats.
 */
package com.dorlavik.bromaxmelees.client;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.compat.BHBCompat;
import com.dorlavik.bromaxmelees.weapon.IWeaponCategoryItem;
import com.dorlavik.bromaxmelees.weapon.WeaponProfile;
import com.dorlavik.bromaxmelees.weapon.WeaponTrait;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/** Appends reach and trait info to item tooltips for BMM weapons. */
@EventBusSubscriber(modid = DorlavikMelees.MOD_ID, value = Dist.CLIENT)
public final class BMMClientEvents {

    @SubscribeEvent
    public static void onItemTooltip(final ItemTooltipEvent event) {
        if (!(event.getItemStack().getItem() instanceof IWeaponCategoryItem weapon)) return;
        var profile = WeaponProfile.get(weapon.getWeaponCategory());

        List<Component> tooltip = event.getToolTip();
        // insertAt ends just after the last line that mentions attack damage or attack speed; when
        // neither is present, the new lines go at the end.
        int insertAt = -1;
        for (int i = 0; i < tooltip.size(); i++) {
            String s = tooltip.get(i).getString();
            if (s.contains("Attack Damage") || s.contains("Attack Speed")) insertAt = i + 1;
        }
        if (insertAt < 0) insertAt = tooltip.size();

        if (BHBCompat.isPresent()) {
            String reach = BHBCompat.reachLine(event.getItemStack());
            // Post-incrementing insertAt keeps the reach line first and the traits after it, in
            // profile order.
            if (reach != null)
                tooltip.add(insertAt++, Component.literal(reach).withStyle(ChatFormatting.AQUA));
        }
        for (WeaponTrait.Instance t : profile.traits) {
            tooltip.add(insertAt++, Component.literal(traitDisplayName(t)).withStyle(ChatFormatting.AQUA));
        }
    }

    private static String traitDisplayName(WeaponTrait.Instance t) {
        String name = switch (t.trait()) {
            case AP -> "Armor Piercing";
            case TH -> "Two-Handed";
            case HS -> "Hard Strike";
            case R  -> "Rageful";
        };
        return name + " " + roman(t.level());
    }

    private static String roman(int level) {
        return switch (level) { case 1 -> "I"; case 2 -> "II"; case 3 -> "III"; default -> String.valueOf(level); };
    }

    private BMMClientEvents() {}
}
