/*
 * Holds one fixed stat row per WeaponCategory and looks rows up by category. The static block
 * fills an EnumMap through register once, when the class is first initialised, and nothing adds
 * rows afterwards. Callers read a row with get, which fails for a category that has no row, or
 * walk every row through all. Rows keep the values exactly as written; nothing here scales them by
 * tier or combines damage with speed.
 */
package com.dorlavik.bromaxmelees.weapon;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Data table for every weapon category: damage, attack speed, durability,
 * DPS modifier, variant data and traits.
 */
public final class WeaponProfile {
    /**
     * register passes the same category it stores under, so p.category always equals the key that
     * p is filed under.
     */
    public final WeaponCategory  category;
    public final float           damage;
    /**
     * Declared before speed, yet the constructor and register take it fourth, after durability;
     * follow the parameter order, not the field order, when editing the table.
     */
    public final float           dpsModifier;
    public final float           speed;
    public final int             durability;
    /**
     * Read-only list in the order the traits were written, empty when a row lists none; for
     * LONGSWORD it holds AP.at(1) and then HS.at(1).
     */
    public final List<WeaponTrait.Instance> traits;
    /** Variant X value; negative when the profile has no variant data. */
    public final int   variantX;
    public final float variantY;

    /**
     * Private, and called only from register, so every profile comes from the static table below.
     */
    private WeaponProfile(WeaponCategory category,
                          float damage,
                          float speed,
                          int durability,
                          float dpsModifier,
                          int variantX,
                          float variantY,
                          WeaponTrait.Instance... traits) {
        this.category    = category;
        this.damage      = damage;
        this.speed       = speed;
        this.durability  = durability;
        this.dpsModifier = dpsModifier;
        this.variantX    = variantX;
        this.variantY    = variantY;
        // register is always called with listed arguments, so each call gets a fresh varargs array
        // that no caller holds; the unmodifiable wrapper makes add or set throw
        // UnsupportedOperationException.
        this.traits      = Collections.unmodifiableList(Arrays.asList(traits));
    }

    /**
     * Must stay above the static block: static initialisers run in text order, so moving this
     * below the block would leave it null when register first runs, and class initialisation would
     * fail with NullPointerException.
     */
    private static final Map<WeaponCategory, WeaponProfile> BY_CATEGORY = new EnumMap<>(WeaponCategory.class);

    static {
        // Each row gives, in order, the category, damage, speed, durability, dpsModifier,
        // variantX, variantY and then the traits. Reading LONGSWORD: damage 6.4, speed 1.5,
        // durability 250, dpsModifier 1.0, variantX 80, variantY 0.9, traits AP.at(1) and
        // HS.at(1).
        register(WeaponCategory.SHORTSWORD,        5.6f, 1.7f,  200, 1.1f, 90, 0.9f, WeaponTrait.AP.at(1));
        register(WeaponCategory.LONGSWORD,         6.4f, 1.5f,  250, 1.0f, 80, 0.9f, WeaponTrait.AP.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.BROADSWORD,        7.3f, 1.3f,  250, 0.9f, 80, 0.8f, WeaponTrait.TH.at(1), WeaponTrait.HS.at(2));
        register(WeaponCategory.SABRE,             5.6f, 1.7f,  220, 1.1f, 90, 0.9f, WeaponTrait.HS.at(1));
        register(WeaponCategory.FALCHION,          5.8f, 1.65f, 240, 1.1f, 70, 0.7f, WeaponTrait.R.at(1));
        register(WeaponCategory.RAPIER,            5.0f, 1.9f,  180, 1.0f, 70, 0.9f, WeaponTrait.AP.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.KATANA,            6.0f, 1.6f,  200, 1.0f, 70, 0.7f, WeaponTrait.AP.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.FLAMBERGE,         8.0f, 1.2f,  280, 0.9f, 80, 0.5f, WeaponTrait.TH.at(2), WeaponTrait.AP.at(1));
        register(WeaponCategory.ZWEIHANDER,       10.6f, 0.9f,  300, 0.9f, 60, 0.6f, WeaponTrait.TH.at(2), WeaponTrait.HS.at(1));
        register(WeaponCategory.GREATSWORD,       11.2f, 0.85f, 320, 0.9f, 70, 0.8f, WeaponTrait.TH.at(3));
        register(WeaponCategory.EXECUTIONERS_SWORD, 21.3f, 0.45f, 350, 0.9f, 60, 0.4f, WeaponTrait.TH.at(2), WeaponTrait.R.at(1));
        register(WeaponCategory.DAGGER,            4.0f, 2.4f,  150, 1.0f, 60, 0.9f, WeaponTrait.AP.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.HUNTERS_KNIFE,     4.3f, 2.2f,  180, 1.0f, 40, 0.8f, WeaponTrait.AP.at(2));
        register(WeaponCategory.SPEAR,             6.1f, 1.55f, 220, 1.0f, 50, 0.8f, WeaponTrait.TH.at(1), WeaponTrait.AP.at(1));
        register(WeaponCategory.TRIDENT,           6.6f, 1.45f, 240, 1.0f, 50, 0.7f, WeaponTrait.AP.at(1), WeaponTrait.TH.at(1));
        register(WeaponCategory.LANCE,            12.0f,  0.8f,  260, 0.9f, 90, 0.7f, WeaponTrait.HS.at(3));
        register(WeaponCategory.GLAIVE,            8.7f,  1.1f,  280, 1.0f, 70, 0.5f, WeaponTrait.TH.at(2));
        register(WeaponCategory.HALBERD,           9.1f, 1.05f, 300, 0.9f, 60, 0.8f, WeaponTrait.TH.at(1), WeaponTrait.HS.at(1), WeaponTrait.AP.at(1));
        register(WeaponCategory.MACE,              6.6f, 1.45f, 300, 1.0f, 30, 0.9f, WeaponTrait.R.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.FLAIL,             7.1f, 1.35f, 280, 0.9f, 40, 0.5f, WeaponTrait.AP.at(1), WeaponTrait.HS.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.HAMMER,            6.8f, 1.4f,  320, 1.0f, 70, 0.8f, WeaponTrait.HS.at(2));
        register(WeaponCategory.WARHAMMER,        10.6f, 0.9f,  360, 0.9f, 60, 0.5f, WeaponTrait.AP.at(3));
        register(WeaponCategory.GREATHAMMER,      12.8f, 0.75f, 400, 0.9f, 40, 0.7f, WeaponTrait.TH.at(2), WeaponTrait.HS.at(1));
        register(WeaponCategory.HANDAXE,           8.7f, 1.1f,  220, 1.0f, 70, 0.8f, WeaponTrait.HS.at(2));
        register(WeaponCategory.CLEAVER,           6.8f, 1.4f,  260, 1.0f, 50, 0.5f, WeaponTrait.AP.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.BATTLEAXE,        12.0f,  0.8f,  300, 1.0f, 60, 0.7f, WeaponTrait.TH.at(2));
        register(WeaponCategory.LUMBERAXE,        13.7f, 0.7f,  320, 1.0f, 80, 0.3f, WeaponTrait.TH.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.SCYTHE,           12.8f, 0.75f, 240, 0.9f, 70, 0.6f, WeaponTrait.TH.at(1), WeaponTrait.R.at(2));
        register(WeaponCategory.SICKLE,            4.5f,  2.1f,  180, 1.0f, 40, 0.9f, WeaponTrait.R.at(2));
        register(WeaponCategory.GAUNTLETS,         4.1f,  2.3f,  160, 1.0f, 90, 0.5f, WeaponTrait.HS.at(2));
        register(WeaponCategory.CLAW,              4.8f,  2.0f,  180, 1.0f, 40, 0.6f, WeaponTrait.AP.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.NUNCHAKU,          4.9f, 1.95f, 200, 1.1f, 80, 0.7f, WeaponTrait.HS.at(1));
        register(WeaponCategory.QUARTERSTAFF,      5.4f, 1.75f, 300, 0.9f, 80, 0.6f, WeaponTrait.TH.at(1), WeaponTrait.R.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.STAFF,             9.1f, 1.05f, 240, 1.0f, 60, 0.4f, WeaponTrait.TH.at(1), WeaponTrait.HS.at(1));
        register(WeaponCategory.WHIP,              4.6f, 2.05f, 160, 1.0f, 30, 0.8f, WeaponTrait.HS.at(1), WeaponTrait.AP.at(1));
        register(WeaponCategory.SAI,               4.5f,  2.1f, 180, 1.0f, 50, 0.9f, WeaponTrait.AP.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.TWINBLADES,        4.9f, 1.95f, 220, 0.9f, 90, 0.3f, WeaponTrait.TH.at(1), WeaponTrait.AP.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.PIKE,             10.6f, 0.9f,  260, 0.9f, 60, 0.67f, WeaponTrait.TH.at(1), WeaponTrait.AP.at(1), WeaponTrait.R.at(1));
        register(WeaponCategory.STILETTO,          4.0f,  2.4f,  170, 0.9f, 40, 0.83f, WeaponTrait.R.at(3));
        register(WeaponCategory.GREATAXE,         12.8f, 0.75f, 340, 0.9f, 60, 0.56f, WeaponTrait.TH.at(1), WeaponTrait.HS.at(1), WeaponTrait.R.at(1));
    }

    /**
     * Stores the new profile with EnumMap.put, so a second call for the same category silently
     * replaces the first row. The order of rows in the table has no effect on lookup or on the
     * order of all().
     */
    private static void register(WeaponCategory cat,
                                 float damage,
                                 float speed,
                                 int durability,
                                 float dpsModifier,
                                 int variantX,
                                 float variantY,
                                 WeaponTrait.Instance... traits) {
        BY_CATEGORY.put(cat, new WeaponProfile(cat, damage, speed, durability, dpsModifier,
                                                variantX, variantY, traits));
    }

    /**
     * Throws IllegalStateException rather than returning null, so a category missing from the
     * table fails at its first lookup. A null category also ends up here, because
     * EnumMap.get(null) returns null, which gives the message "No profile for null".
     */
    public static WeaponProfile get(WeaponCategory category) {
        WeaponProfile p = BY_CATEGORY.get(category);
        if (p == null) {
            throw new IllegalStateException("No profile for " + category);
        }
        return p;
    }

    /**
     * Returns a read-only view, not a copy; it iterates in WeaponCategory declaration order, and
     * put or remove throws UnsupportedOperationException.
     */
    public static Map<WeaponCategory, WeaponProfile> all() {
        return Collections.unmodifiableMap(BY_CATEGORY);
    }

    /**
     * True for every row in the table above, since each variantX there is between 30 and 90; only
     * a row registered with a negative variantX would report false.
     */
    public boolean hasVariantData() { return variantX >= 0; }
}
