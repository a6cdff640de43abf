/*
 * Checks where and how extras tiers add bonus lines to a tooltip. The lines must follow the last
 * aqua trait line, in gold normally and in dark grey once a dark alloy weapon is persist-broken. A
 * tier without bonus lines, such as copper, must add no gold line.
 */
package com.dorlavik.bromaxmelees.extras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.LoadedModTest;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ExtrasTooltipTest extends LoadedModTest {
    private static final TextColor AQUA = TextColor.fromLegacyFormat(ChatFormatting.AQUA);
    private static final TextColor GOLD = TextColor.fromLegacyFormat(ChatFormatting.GOLD);

    private static int lastAqua(List<Component> lines) {
        // Starts at −1, so with no aqua line the index after it is 0.
        int last = -1;
        for (int i = 0; i < lines.size(); i++) if (AQUA.equals(lines.get(i).getStyle().getColor())) last = i;
        return last;
    }

    @Test
    void bonusLinesFollowTheTraitsInGold() {
        List<Component> lines = tooltip(new ItemStack(item("silver_longsword")));
        // The traits are the aqua lines, so the first bonus line is expected one past the last of
        // them.
        int after = lastAqua(lines) + 1;
        assertEquals("Hard Strike I", lines.get(after - 1).getString());
        assertEquals("Deals 1.5x damage to undead", lines.get(after).getString());
        assertEquals(GOLD, lines.get(after).getStyle().getColor());
    }

    @Test
    void persistBrokenBonusLinesAreGreyAndTiersWithoutLinesAddNone() {
        ItemStack broken = new ItemStack(item("dark_alloy_sabre"));
        // 10,000 damage drives the sabre into its persist-broken state, which must turn its two
        // bonus lines dark grey.
        broken.hurtAndBreak(10_000, new Player(level), EquipmentSlot.MAINHAND);
        List<Component> lines = tooltip(broken);
        int after = lastAqua(lines) + 1;
        assertEquals(List.of("Never breaks: stops at its last point of durability, then loses its stats and enchantments",
                "Repairs itself with souls while in your inventory"),
                lines.subList(after, after + 2).stream().map(Component::getString).toList());
        lines.subList(after, after + 2).forEach(l ->
                assertEquals(TextColor.fromLegacyFormat(ChatFormatting.DARK_GRAY), l.getStyle().getColor()));

        // Copper must show no gold line anywhere, so it adds no bonus lines.
        assertTrue(tooltip(new ItemStack(item("copper_longsword"))).stream().noneMatch(l -> GOLD.equals(l.getStyle().getColor())));
    }
}
