/*
 * The forty weapon categories, in BMMItems' field order. Each knows its registry path and the
 * WeaponGroup it belongs to.
 */
package com.dorlavik.bromaxmelees.weapon;

import java.util.Locale;

/**
 * The declaration order here fixes each constant's ordinal() and its position in values(). Moving
 * or inserting a constant shifts every constant after it. ExtrasItemsTest walks values() and
 * expects exactly forty.
 */
public enum WeaponCategory {
    SHORTSWORD(WeaponGroup.SWORD),
    LONGSWORD(WeaponGroup.SWORD),
    BROADSWORD(WeaponGroup.SWORD),
    SABRE(WeaponGroup.SWORD),
    RAPIER(WeaponGroup.SWORD),
    GREATSWORD(WeaponGroup.SWORD),
    ZWEIHANDER(WeaponGroup.SWORD),
    KATANA(WeaponGroup.SWORD),
    FLAMBERGE(WeaponGroup.SWORD),
    EXECUTIONERS_SWORD(WeaponGroup.SWORD),
    FALCHION(WeaponGroup.SWORD),
    TWINBLADES(WeaponGroup.SWORD),
    DAGGER(WeaponGroup.KNIFE),
    HUNTERS_KNIFE(WeaponGroup.KNIFE),
    SAI(WeaponGroup.KNIFE),
    STILETTO(WeaponGroup.KNIFE),
    SPEAR(WeaponGroup.POLEARM),
    TRIDENT(WeaponGroup.POLEARM),
    HALBERD(WeaponGroup.POLEARM),
    GLAIVE(WeaponGroup.POLEARM),
    LANCE(WeaponGroup.POLEARM),
    PIKE(WeaponGroup.POLEARM),
    MACE(WeaponGroup.BLUNT),
    WARHAMMER(WeaponGroup.BLUNT),
    HAMMER(WeaponGroup.BLUNT),
    FLAIL(WeaponGroup.BLUNT),
    GREATHAMMER(WeaponGroup.BLUNT),
    HANDAXE(WeaponGroup.AXE),
    BATTLEAXE(WeaponGroup.AXE),
    CLEAVER(WeaponGroup.AXE),
    LUMBERAXE(WeaponGroup.AXE),
    GREATAXE(WeaponGroup.AXE),
    SCYTHE(WeaponGroup.OTHER),
    SICKLE(WeaponGroup.OTHER),
    GAUNTLETS(WeaponGroup.OTHER),
    CLAW(WeaponGroup.OTHER),
    NUNCHAKU(WeaponGroup.OTHER),
    QUARTERSTAFF(WeaponGroup.OTHER),
    WHIP(WeaponGroup.OTHER),
    STAFF(WeaponGroup.OTHER);

    /**
     * Set once by the constructor, so each category belongs to exactly one group.
     */
    private final WeaponGroup group;

    WeaponCategory(WeaponGroup group) {
        this.group = group;
    }

    /** The registry path of the category's iron item: the lower-case name, such as hunters_knife. */
    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }

    public WeaponGroup group() {
        return group;
    }
}
