/* Stand-in (stubs/mods) for DorlavikBattle's weapon categories. */
package com.dorlavik.bromaxbattle.weapon;

public enum WeaponCategory {
    SWORD, GREAT_SWORD, DAGGER, SPEAR, AXE, HAMMER, WHIP
}
