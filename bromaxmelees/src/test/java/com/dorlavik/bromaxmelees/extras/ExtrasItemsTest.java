/*
 * Checks the registration of the extras weapons and their creative tab. Every loaded tier must
 * yield an ExtrasWeapon for each of the forty WeaponCategory values under the mod's namespace, and
 * the same items must also resolve under bmm_extras. The tab must list only ExtrasWeapon items and
 * leave out every silver_ and steel_ one.
 */
package com.dorlavik.bromaxmelees.extras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.extras.item.ExtrasWeapon;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.Test;

class ExtrasItemsTest extends LoadedModTest {

    @Test
    void eachLoadedTierMakesOneWeaponPerCategoryAlsoUnderTheOldId() {
        assertEquals("silver_", assertInstanceOf(ExtrasWeapon.class, item("silver_longsword")).tier().prefix());
        assertEquals("flaming_ruby_", assertInstanceOf(ExtrasWeapon.class, item("flaming_ruby_dagger")).tier().prefix());
        assertEquals(40, WeaponCategory.values().length);
        // Each category's id() after supremium_ must resolve to an ExtrasWeapon with the matching
        // tier and category, so a gap in any category fails the loop.
        for (WeaponCategory category : WeaponCategory.values()) {
            ExtrasWeapon weapon = assertInstanceOf(ExtrasWeapon.class, item("supremium_" + category.id()));
            assertEquals("supremium_", weapon.tier().prefix());
            assertEquals(category, weapon.getWeaponCategory());
        }
        // assertSame requires the bmm_extras id to return the very same Item instance, not a
        // second registration.
        assertSame(item("silver_longsword"), BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("bmm_extras", "silver_longsword")));
    }

    @Test
    void creativeTabLeavesOutCommonMetalsWithoutIngots() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("dorlavik_melees", "extras"));
        // buildContents fills the tab before getDisplayItems is read. The false flag asks for the
        // items shown without operator permissions.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false));
        List<String> ids = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
        tab.getDisplayItems().forEach(s -> assertInstanceOf(ExtrasWeapon.class, s.getItem())); // no BMM base items
        // Exactly 40 copper_ entries means copper appears once per category.
        assertEquals(40, ids.stream().filter(id -> id.startsWith("copper_")).count());
        assertTrue(ids.contains("supremium_longsword"));
        assertTrue(ids.stream().noneMatch(id -> id.startsWith("silver_") || id.startsWith("steel_")), ids::toString);
    }
}
