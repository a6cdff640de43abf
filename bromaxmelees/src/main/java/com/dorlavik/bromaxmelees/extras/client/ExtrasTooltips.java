/*
 * Adds a tier's bonus lines to the tooltip of an extras weapon and places them right after the
 * stat or trait lines already in the list.
 */
package com.dorlavik.bromaxmelees.extras.client;

import com.dorlavik.bromaxmelees.extras.item.ExtrasWeapon;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/** Inserts the tier bonus lines into Extras weapon tooltips. */
public final class ExtrasTooltips {

    /**
     * Lines whose own style has this aqua colour count as trait lines when choosing where to
     * insert.
     */
    private static final TextColor TRAIT_COLOR = TextColor.fromLegacyFormat(ChatFormatting.AQUA);

    /** Runs at LOW priority so other mods' additions are already in the list. */
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (!(event.getItemStack().getItem() instanceof ExtrasWeapon ew)) {
            return;
        }
        ModdedTier tier = ew.tier();
        if (tier.bonusLines() <= 0) {
            return;
        }

        List<Component> tooltip = event.getToolTip();
        int insertAt = -1;
        // Keeps the index after the last matching line, and only the line's own style colour is
        // checked. For example, attack damage at 3 and attack speed at 4 give insertAt 5.
        for (int i = 0; i < tooltip.size(); i++) {
            Component line = tooltip.get(i);
            String text = line.getString();
            if (text.contains("Attack Damage") || text.contains("Attack Speed")
                    || TRAIT_COLOR.equals(line.getStyle().getColor())) {
                insertAt = i + 1;
            }
        }
        // When no stat or trait line is found, the bonus lines go at the end of the tooltip.
        if (insertAt < 0) {
            insertAt = tooltip.size();
        }

        // Grey when the stack reports a persistent broken state, gold otherwise. insertAt++ keeps
        // the lines in order, so two lines with keys ending bonus.0 and bonus.1 land at 5 and 6.
        ChatFormatting color = ew.isPersistBroken(event.getItemStack()) ? ChatFormatting.DARK_GRAY : ChatFormatting.GOLD;
        for (int i = 0; i < tier.bonusLines(); i++) {
            tooltip.add(insertAt++, Component.translatable("tooltip.dorlavik_melees." + tier.name() + ".bonus." + i)
                    .withStyle(color));
        }
    }

    private ExtrasTooltips() {
    }
}
