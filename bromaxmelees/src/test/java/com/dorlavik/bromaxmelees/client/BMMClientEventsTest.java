/*
 * Checks the tooltip lines the mod adds to its weapons: the trait lines come right after the
 * vanilla attack stat lines and are coloured aqua, while a vanilla item keeps its tooltip
 * unchanged.
 */
package com.dorlavik.bromaxmelees.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlavik.bromaxmelees.LoadedModTest;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class BMMClientEventsTest extends LoadedModTest {

    @Test
    void traitLinesFollowTheAttackStatLinesInAqua() {
        List<Component> lines = tooltip(new ItemStack(item("halberd")));
        List<String> text = lines.stream().map(Component::getString).toList();
        // Indices 3 and 4 are the two stat lines and 5 to 7 are the three traits. A total size of
        // 8 shows that nothing follows the traits.
        assertEquals(List.of(" 8.23 Attack Damage", " 1.05 Attack Speed", "Two-Handed I", "Hard Strike I", "Armor Piercing I"),
                text.subList(3, 8));
        assertEquals(8, lines.size());
        lines.subList(5, 8).forEach(l -> assertEquals(TextColor.fromLegacyFormat(ChatFormatting.AQUA), l.getStyle().getColor()));
    }

    @Test
    void otherItemsKeepTheirTooltip() {
        assertEquals(List.of("item.minecraft.stick"), tooltip(new ItemStack(Items.STICK)).stream().map(Component::getString).toList());
    }
}
