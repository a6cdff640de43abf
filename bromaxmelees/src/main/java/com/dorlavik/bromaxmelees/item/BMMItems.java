/*
 * Registers every weapon item, four tiers per weapon category, plus the rack's block item, all in
 * the dorlavik_melees namespace. Each public constant is built by entry during static
 * initialisation. That call registers four deferred holders and records the resulting WeaponEntry
 * in an EnumMap, so byCategory can find it. Registration follows field order, forty categories
 * times four tiers and then the rack, for 161 item names. The holders stay empty until NeoForge
 * fires item registration; after that, get() returns the BMMWeapon each supplier built.
 */
package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * DeferredRegister holder for all mod items. One {@link BMMWeapon} per
 * (category, tier) pair, plus the Weaponry Rack block item.
 */
public final class BMMItems {
    private BMMItems() {}

    /**
     * Must be initialised before any entry call runs, because the constant initialisers below call
     * ITEMS.register and would throw NullPointerException if this field came after them.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(Registries.ITEM, DorlavikMelees.MOD_ID);

    /** Per-category entry holding all four material tiers. */
    private static final Map<WeaponCategory, WeaponEntry> BY_CATEGORY = new EnumMap<>(WeaponCategory.class);

    /**
     * Static fields initialise in text order, so these calls rely on ITEMS and BY_CATEGORY being
     * declared above them. A category with no constant here is never registered, and byCategory
     * returns null for it.
     */
    public static final WeaponEntry SHORTSWORD      = entry(WeaponCategory.SHORTSWORD);
    public static final WeaponEntry LONGSWORD       = entry(WeaponCategory.LONGSWORD);
    public static final WeaponEntry BROADSWORD      = entry(WeaponCategory.BROADSWORD);
    public static final WeaponEntry SABRE           = entry(WeaponCategory.SABRE);
    public static final WeaponEntry RAPIER          = entry(WeaponCategory.RAPIER);
    public static final WeaponEntry GREATSWORD      = entry(WeaponCategory.GREATSWORD);
    public static final WeaponEntry ZWEIHANDER      = entry(WeaponCategory.ZWEIHANDER);
    public static final WeaponEntry KATANA          = entry(WeaponCategory.KATANA);
    public static final WeaponEntry FLAMBERGE       = entry(WeaponCategory.FLAMBERGE);
    public static final WeaponEntry EXECUTIONERS_SWORD = entry(WeaponCategory.EXECUTIONERS_SWORD);
    public static final WeaponEntry FALCHION        = entry(WeaponCategory.FALCHION);
    public static final WeaponEntry TWINBLADES      = entry(WeaponCategory.TWINBLADES);
    public static final WeaponEntry DAGGER          = entry(WeaponCategory.DAGGER);
    public static final WeaponEntry HUNTERS_KNIFE   = entry(WeaponCategory.HUNTERS_KNIFE);
    public static final WeaponEntry SAI             = entry(WeaponCategory.SAI);
    public static final WeaponEntry STILETTO        = entry(WeaponCategory.STILETTO);
    public static final WeaponEntry SPEAR           = entry(WeaponCategory.SPEAR);
    public static final WeaponEntry TRIDENT         = entry(WeaponCategory.TRIDENT);
    public static final WeaponEntry HALBERD         = entry(WeaponCategory.HALBERD);
    public static final WeaponEntry GLAIVE          = entry(WeaponCategory.GLAIVE);
    public static final WeaponEntry LANCE           = entry(WeaponCategory.LANCE);
    public static final WeaponEntry PIKE            = entry(WeaponCategory.PIKE);
    public static final WeaponEntry MACE            = entry(WeaponCategory.MACE);
    public static final WeaponEntry WARHAMMER       = entry(WeaponCategory.WARHAMMER);
    public static final WeaponEntry HAMMER          = entry(WeaponCategory.HAMMER);
    public static final WeaponEntry FLAIL           = entry(WeaponCategory.FLAIL);
    public static final WeaponEntry GREATHAMMER     = entry(WeaponCategory.GREATHAMMER);
    public static final WeaponEntry HANDAXE         = entry(WeaponCategory.HANDAXE);
    public static final WeaponEntry BATTLEAXE       = entry(WeaponCategory.BATTLEAXE);
    public static final WeaponEntry CLEAVER         = entry(WeaponCategory.CLEAVER);
    public static final WeaponEntry LUMBERAXE       = entry(WeaponCategory.LUMBERAXE);
    public static final WeaponEntry GREATAXE        = entry(WeaponCategory.GREATAXE);
    public static final WeaponEntry SCYTHE          = entry(WeaponCategory.SCYTHE);
    public static final WeaponEntry SICKLE          = entry(WeaponCategory.SICKLE);
    public static final WeaponEntry GAUNTLETS       = entry(WeaponCategory.GAUNTLETS);
    public static final WeaponEntry CLAW            = entry(WeaponCategory.CLAW);
    public static final WeaponEntry NUNCHAKU        = entry(WeaponCategory.NUNCHAKU);
    public static final WeaponEntry QUARTERSTAFF    = entry(WeaponCategory.QUARTERSTAFF);
    public static final WeaponEntry WHIP            = entry(WeaponCategory.WHIP);
    public static final WeaponEntry STAFF           = entry(WeaponCategory.STAFF);

    /** Block item for the Weaponry Rack. */
    public static final DeferredHolder<Item, BlockItem> WEAPONRY_RACK = ITEMS.register(
        "weaponry_rack",
        () -> new BlockItem(BMMBlocks.WEAPONRY_RACK.get(), new Item.Properties())
    );

    /**
     * Registers four items for one category and returns their holders bundled together. The iron
     * tier takes the bare id and the others get a material prefix: if id() returned dagger, the
     * names would be dagger, gold_dagger, diamond_dagger and netherite_dagger. Each supplier
     * captures cat and its tier and runs only when the registry fires, so no BMMWeapon exists
     * while this class is still initialising. Calling this twice for one category would register
     * the same names again, which DeferredRegister rejects as a duplicate.
     */
    private static WeaponEntry entry(WeaponCategory cat) {
        String id = cat.id();
        DeferredHolder<Item, BMMWeapon> iron      = ITEMS.register(id,                  () -> new BMMWeapon(cat, BMMTier.IRON));
        DeferredHolder<Item, BMMWeapon> gold      = ITEMS.register("gold_" + id,        () -> new BMMWeapon(cat, BMMTier.GOLD));
        DeferredHolder<Item, BMMWeapon> diamond   = ITEMS.register("diamond_" + id,     () -> new BMMWeapon(cat, BMMTier.DIAMOND));
        DeferredHolder<Item, BMMWeapon> netherite = ITEMS.register("netherite_" + id,   () -> new BMMWeapon(cat, BMMTier.NETHERITE));
        WeaponEntry e = new WeaponEntry(iron, gold, diamond, netherite);
        // Recorded so that byCategory hands back the very object held by the matching constant;
        // for example, byCategory(WeaponCategory.LONGSWORD) is the same instance as LONGSWORD.
        BY_CATEGORY.put(cat, e);
        return e;
    }

    /**
     * Plain EnumMap lookup that returns null rather than throwing, both for a category entry was
     * never called with and for a null argument.
     */
    public static WeaponEntry byCategory(WeaponCategory category) {
        return BY_CATEGORY.get(category);
    }
}
