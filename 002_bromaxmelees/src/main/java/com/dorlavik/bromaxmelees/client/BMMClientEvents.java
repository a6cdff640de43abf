/*
 * Client-only tooltip handler that adds a weapon's traits to the item tooltip. For an item
 * implementing IWeaponCategoryItem, it looks up the WeaponProfile for the item's category and
 * finds where the attack stat lines end. At that point it inserts one aqua line per trait, each
 * named with its level as a Roman numeral.
 */
package com.dorlavik.bromaxmelees.client;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.weapon.IWeaponCategoryItem;
import com.dorlavik.bromaxmelees.weapon.WeaponProfile;
import com.dorlavik.bromaxmelees.weapon.WeaponTrait;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = DorlavikMelees.MOD_ID, value = Dist.CLIENT)
public final class BMMClientEvents {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Items without a weapon category keep their tooltip unchanged.
        if (!(stack.getItem() instanceof IWeaponCategoryItem weapon)) return;

        WeaponProfile profile = WeaponProfile.get(weapon.getWeaponCategory());
        List<Component> tooltip = event.getToolTip();

        // Insert trait lines right after the last attack stat line, or at the end.
        int insertAt = -1;
        for (int i = 0; i < tooltip.size(); i++) {
            String text = tooltip.get(i).getString();
            // Matching is on the rendered text, so insertAt ends one past the last line containing
            // either phrase; e.g. stat lines at indices 3 and 4 give insertAt 5.
            if (text.contains("Attack Damage") || text.contains("Attack Speed")) insertAt = i + 1;
        }
        // With no stat line found, the traits go after all existing lines.
        if (insertAt < 0) insertAt = tooltip.size();

        for (WeaponTrait.Instance t : profile.traits) {
            // Post-incrementing insertAt places each trait after the one before it, so the
            // profile's trait order is kept.
            tooltip.add(insertAt++, Component.literal(traitDisplayName(t))
                    .withStyle(ChatFormatting.AQUA));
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

    /**
     * Levels 1 to 3 become numerals; any other level falls back to plain digits, e.g. 4 gives "4".
     */
    private static String roman(int level) {
        return switch (level) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            default -> String.valueOf(level);
        };
    }

    private BMMClientEvents() {}
}
