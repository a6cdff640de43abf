/*
 * Checks what mod loading registers. Every category and tier pair must resolve to a BMMWeapon with
 * that category and tier, and BMMItems.byCategory must return the same instance. The weaponry rack
 * must appear as a block, block item, block entity type and menu type, and the mod's creative tab
 * and the Extras weapons must be present. The second test builds the creative tab and requires its
 * display list to equal BMMItems.ITEMS in order, with the iron longsword as the icon.
 */
package com.dorlavik.bromaxmelees.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.block.WeaponryRackBlock;
import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;
import com.dorlavik.bromaxmelees.extras.item.ExtrasWeapon;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class LoadTest extends LoadedModTest {

    @Test
    void loadingRegistersEveryWeaponTheRackAndTheTabs() {
        for (WeaponCategory category : WeaponCategory.values()) {
            for (BMMTier tier : BMMTier.values()) {
                String prefix = tier == BMMTier.IRON ? "" : tier.name().toLowerCase() + "_";
                BMMWeapon weapon = assertInstanceOf(BMMWeapon.class, item(prefix + category.id()));
                assertEquals(category, weapon.getWeaponCategory());
                assertSame(tier, weapon.getBmmTier());
                // assertSame, so byCategory must hand back the very object the registry holds, not
                // an equal copy.
                assertSame(weapon, BMMItems.byCategory(category).get(tier).get());
            }
        }
        // 161 counts every entry in BMMItems.ITEMS, which the second test shows ends with the
        // weaponry rack item at index 160. Adding a category or tier changes this number.
        assertEquals(161, BMMItems.ITEMS.getEntries().size());
        // The block item must wrap the exact block instance held by BMMBlocks.WEAPONRY_RACK.
        assertSame(BMMBlocks.WEAPONRY_RACK.get(), assertInstanceOf(BlockItem.class, item("weaponry_rack")).getBlock());
        assertInstanceOf(WeaponryRackBlock.class, BuiltInRegistries.BLOCK.get(id("weaponry_rack")));
        assertSame(BMMBlockEntities.WEAPONRY_RACK.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("weaponry_rack")));
        // Building a menu with container id 1 from a player's inventory shows that the registered
        // menu type's factory produces a WeaponryRackMenu.
        assertInstanceOf(WeaponryRackMenu.class, BMMMenuTypes.WEAPONRY_RACK.get().create(1, new Player(level).getInventory()));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("dorlavik_melees")));
        // Extras.init ran: its tiers are registered beside the base weapons.
        assertInstanceOf(ExtrasWeapon.class, item("copper_longsword"));
    }

    @Test
    void creativeTabListsEveryModItemInRegistrationOrderWithTheIronLongswordIcon() {
        CreativeModeTab tab = BMMCreativeTab.TAB.get();
        // The display list is read only after buildContents runs with default feature flags and
        // the permission flag set to false.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false));
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        List<Item> registered = BMMItems.ITEMS.getEntries().stream().map(h -> (Item) h.get()).toList();
        // Comparing the lists pins both membership and order, so a tab that skipped, repeated or
        // reordered an item fails here.
        assertEquals(registered, shown);
        // The tab opens with the shortsword in iron, gold and diamond, so these three tiers of one
        // category come first and next to each other.
        assertEquals(List.of(item("shortsword"), item("gold_shortsword"), item("diamond_shortsword")), shown.subList(0, 3));
        // Index 160 is the last of the 161 entries, so the rack follows every weapon.
        assertSame(item("weaponry_rack"), shown.get(160));
        assertSame(BMMItems.LONGSWORD.iron.get(), tab.getIconItem().getItem());
        assertEquals("Dorlavik Melees", tab.getDisplayName().getString());
    }

    /**
     * Builds ids in the dorlavik_melees namespace for the lookups in the first test.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("dorlavik_melees", path);
    }
}
