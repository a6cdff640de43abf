/*
 * Checks the link with the bromaxbattle weapon registry. An item registered there with a category
 * and a list of attacks gains a reach line at the head of its added tooltip lines and a [ BHB ]
 * section at the end of the rack's info panel. An unregistered item gets neither. Each test
 * registers into the static WeaponRegistry.INSTANCE, and nothing here removes those registrations.
 */
package com.dorlavik.bromaxmelees.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorlavik.bromaxbattle.weapon.WeaponAttributes;
import com.dorlavik.bromaxbattle.weapon.WeaponAttributes.Attack;
import com.dorlavik.bromaxbattle.weapon.WeaponCategory;
import com.dorlavik.bromaxbattle.weapon.WeaponRegistry;
import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class BHBCompatTest extends LoadedModTest {

    /**
     * Registers the item's category and attacks, then returns a new stack of that item for the
     * tooltip and the rack.
     */
    private static ItemStack registered(String path, WeaponCategory category, Attack... attacks) {
        WeaponRegistry.INSTANCE.register(item(path), new WeaponAttributes(category, List.of(attacks)));
        return new ItemStack(item(path));
    }

    /** Tooltip lines after the name, the blank line, "When in Main Hand:" and the two stat lines. */
    private static List<String> addedTooltip(ItemStack stack) {
        List<String> lines = tooltip(stack).stream().map(Component::getString).toList();
        // Drops the first five lines; subList throws if the tooltip has fewer than five.
        return lines.subList(5, lines.size());
    }

    /** The rack screen's info panel, scrolled to its end. */
    private List<String> rackInfo(ItemStack stack) {
        Player player = new Player(level);
        SimpleContainer rack = new SimpleContainer(1);
        rack.setItem(0, stack);
        AbstractContainerScreen<WeaponryRackMenu> screen =
                MenuScreens.create(new WeaponryRackMenu(1, player.getInventory(), rack), player.getInventory(), Component.literal("t"));
        // The first render's output is discarded. The −1000 wheel then clamps the offset at its
        // maximum, so the second render shows the panel's last lines.
        screen.init(800, 600);
        screen.render(new GuiGraphics(), 0, 0, 0);
        screen.mouseScrolled(400, 200, 0, -1000);
        GuiGraphics g = new GuiGraphics();
        screen.render(g, 0, 0, 0);
        return g.texts.stream().filter(t -> t.x() == 82).map(GuiGraphics.DrawnText::text).toList();
    }

    private static <T> List<T> tail(List<T> list, int n) {
        // Returns the last n elements and throws if the list is shorter than n.
        return list.subList(list.size() - n, list.size());
    }

    @Test
    void spearShowsItsReachInTheTooltipAndItsAttacksOnTheRack() {
        // Attack arguments are weight, speed multiplier, damage multiplier and delay. Weights 3
        // and 1 give shares of 75% and 25%. The second attack shows both of its multipliers on its
        // detail line.
        ItemStack spear = registered("diamond_spear", WeaponCategory.SPEAR, new Attack(3, 1F, 1F, 0), new Attack(1, 0.8F, 1.3F, 0));
        assertEquals(List.of("Thrust Range (4.5 blocks)", "Two-Handed I", "Armor Piercing I"), addedTooltip(spear));
        assertEquals(List.of("", "[ BHB ]", "  Spear", "  Default  75%", "  Heavy    25%", "    Spd x0.80  Dmg x1.30"),
                tail(rackInfo(spear), 6));
    }

    @Test
    void wholeReachDropsTheDecimal() {
        // A GREAT_SWORD registration gives a Sweep line, and a whole reach of 4 prints without .0.
        ItemStack glaive = registered("diamond_glaive", WeaponCategory.GREAT_SWORD, new Attack(1, 1F, 1F, 0));
        assertEquals("Sweep Range (4 blocks)", addedTooltip(glaive).get(0));
    }

    @Test
    void attackLabelsFollowSpeedThenDamageThenOrder() {
        // Six equal weights give 100 / 6 ≈ 16.67 each, shown as 16%, so the share is cut rather
        // than rounded. Speed decides first: below 1 gives Heavy and above 1 gives Light. At speed
        // 1, damage above 1 gives Heavy and below 1 gives Light. A detail line lists only
        // multipliers other than 1. The all-1 first attack is Default, and the sixth is named by
        // its position with its 4-tick delay.
        ItemStack dagger = registered("diamond_dagger", WeaponCategory.DAGGER,
                new Attack(1, 1F, 1F, 0), new Attack(1, 0.9F, 1F, 0), new Attack(1, 1.1F, 1.2F, 0),
                new Attack(1, 1F, 1.1F, 0), new Attack(1, 1F, 0.9F, 0), new Attack(1, 1F, 1F, 4));
        assertEquals(List.of("Armor Piercing I", "Rageful I"), addedTooltip(dagger)); // no shape: no reach line
        assertEquals(List.of("  Dagger", "  Default  16%",
                "  Heavy    16%", "    Spd x0.90",
                "  Light    16%", "    Spd x1.10  Dmg x1.20",
                "  Heavy    16%", "    Dmg x1.10",
                "  Light    16%", "    Dmg x0.90",
                "  Attack 6 16%", "    +4t delay"), tail(rackInfo(dagger), 12));
    }

    @Test
    void unregisteredItemHasNoReachLineAndNoBhbSection() {
        ItemStack whip = new ItemStack(item("diamond_whip"));
        // diamond_whip is never registered here, so its added lines are only its two traits.
        assertEquals(List.of("Hard Strike I", "Armor Piercing I"), addedTooltip(whip));
        List<String> info = rackInfo(whip);
        assertFalse(info.contains("[ BHB ]"));
        assertEquals("    Ignores 25% of armor", info.get(info.size() - 1)); // the traits end the panel
    }
}
