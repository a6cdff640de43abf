/*
 * Renders the rack's info panel through the screen factory registered for WeaponryRackMenu and
 * reads back what was drawn. GuiGraphics here records drawn texts and fills, and panel lines are
 * picked out by their x of 82. One screen per test is built on first use and reused, so a scroll
 * set with mouseScrolled carries into later renders. Changing the inspected item is expected to
 * reset that scroll. The cases cover an empty slot, a mod weapon with its tier, type, stats,
 * traits and enchantments, and foreign items whose stats come from attribute modifiers or bare
 * hands.
 */
package com.dorlavik.bromaxmelees.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

class WeaponryRackScreenTest extends LoadedModTest {
    /**
     * The one-slot container is handed straight to the menu, so a test sets the inspected item
     * without placing a block.
     */
    private final SimpleContainer rack = new SimpleContainer(1);
    private AbstractContainerScreen<WeaponryRackMenu> screen;

    /** Opens the screen through the factory BMMClientSetup registered, on a 256 x 276 image at (100, 50). */
    private GuiGraphics show(ItemStack stack) {
        Player player = new Player(level);
        rack.setItem(0, stack);
        // The screen is created and sized only on the first call; later calls swap the item and
        // re-render, keeping the scroll offset. Centring the 256 by 276 image in 456 by 376 gives
        // (456 − 256) / 2 = 100 and (376 − 276) / 2 = 50.
        if (screen == null) {
            screen = MenuScreens.create(new WeaponryRackMenu(1, player.getInventory(), rack), player.getInventory(), Component.literal("Rack"));
            screen.init(456, 376);
        }
        GuiGraphics g = new GuiGraphics();
        screen.render(g, 0, 0, 0F);
        return g;
    }

    private static List<String> info(GuiGraphics g) {
        // Texts stay in draw order, so the list reads top to bottom like the panel. Only texts
        // drawn exactly at x 82 count.
        return g.texts.stream().filter(t -> t.x() == 82).map(GuiGraphics.DrawnText::text).toList();
    }

    private static int colorOf(GuiGraphics g, String prefix) {
        // Uses the first drawn text with that prefix and throws if there is none. A missing line
        // therefore fails the test instead of yielding a default colour.
        return g.texts.stream().filter(t -> t.text().startsWith(prefix)).findFirst().orElseThrow().color();
    }

    @Test
    void emptySlotShowsTheHint() {
        // A null inventory and an empty title must still give a WeaponryRackScreen, which checks
        // the factory's result type apart from the show helper.
        assertInstanceOf(WeaponryRackScreen.class, MenuScreens.create(new WeaponryRackMenu(1, new Player(level).getInventory()), null, Component.empty()));
        assertEquals(List.of("No weapon inserted.", "", "Place any item in the", "slot to inspect it."), info(show(ItemStack.EMPTY)));
    }

    @Test
    void bmmWeaponShowsTierTypeStatsTraitsAndEnchantments() {
        ItemStack katana = new ItemStack(item("netherite_katana"));
        // 4000 damage against 8000 max durability leaves the weapon half worn, and the durability
        // line is expected in yellow at that level.
        katana.setDamageValue(4000);
        katana.enchant(Enchantments.SHARPNESS, 3);
        GuiGraphics g = show(katana);
        List<String> lines = info(g);
        // Lines wrap at 27 characters: at the last space, or mid-word when there is none.
        assertEquals(List.of("item.dorlavik_melees.nether", "ite_katana", "Tier: Netherite", "Type: Katana", "Group: Sword",
                "Durability  4000 / 8000", "", "[ Stats ]", "Attack Damage  8.0", "Attack Speed   1.60/s",
                "DPS            12.8", "DPS Modifier   x1.0", "", "[ Traits ]", "  Armor Piercing I",
                "    Ignores 25% of armor", "  Rageful I"), lines);
        assertEquals(ChatFormatting.YELLOW.getColor(), colorOf(g, "Durability"));
        assertEquals(ChatFormatting.GREEN.getColor(), colorOf(g, "DPS Modifier"));

        // 22 lines: the panel shows 17, the scrollbar appears, and the wheel scrolls within bounds.
        assertTrue(g.fills.stream().anyMatch(f -> f.color() == 0xFFAAAAAA && f.minX() == 251));
        screen.mouseScrolled(300, 60, 0, -10);
        List<String> scrolled = info(show(katana));
        assertEquals(List.of("Durability  4000 / 8000", "    Execute if HP < 0.6x", "weapon dmg", "", "[ Enchantments ]", "  Sharpness III"),
                List.of(scrolled.get(0), scrolled.get(12), scrolled.get(13), scrolled.get(14), scrolled.get(15), scrolled.get(16)));
        // One notch up moves the top back one line, to Group: Sword at original index 4.
        screen.mouseScrolled(300, 60, 0, 1);
        assertEquals("Group: Sword", info(show(katana)).get(0));
        // At x 150 the wheel is not handled: mouseScrolled returns false and the top line stays
        // where it was.
        assertFalse(screen.mouseScrolled(150, 60, 0, 1));
        assertEquals("Group: Sword", info(show(katana)).get(0));

        // A new item starts again at the top; a modded tier names no metal.
        assertEquals("Tier: Modded", info(show(new ItemStack(item("silver_sabre")))).get(2));
    }

    @Test
    void otherItemsShowStatsFromTheirModifiersOrBareHands() {
        ItemStack stick = new ItemStack(Items.STICK);
        // Only main-hand modifiers count. Damage is the base 1 plus 4, giving 5.0. Speed is the
        // base 4 × (1 − 0.5), giving 2.00/s. DPS is 5 × 2 = 10.0. The off-hand +9 is ignored.
        stick.set(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.parse("t:d"), 4, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.parse("t:s"), -0.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.parse("t:o"), 9, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.OFFHAND)
                .build());
        assertEquals(List.of("Not a BMM weapon.", "", "[ Stats ]", "Attack Damage  5.0", "Attack Speed   2.00/s", "DPS            10.0"),
                info(show(stick)).subList(1, 7));
        // A bone has no modifiers, so the bare-hand values show: damage 1.0, speed 4.00/s, DPS 1 ×
        // 4 = 4.0.
        assertEquals(List.of("Attack Damage  1.0", "Attack Speed   4.00/s", "DPS            4.0"),
                info(show(new ItemStack(Items.BONE))).subList(4, 7));
    }
}
