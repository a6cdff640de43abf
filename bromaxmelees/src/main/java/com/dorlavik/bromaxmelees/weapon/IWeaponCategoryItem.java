/*
 * Lets code read the weapon category of an item without depending on its concrete class.
 */
package com.dorlavik.bromaxmelees.weapon;

/** Implemented by items that belong to a weapon category. */
public interface IWeaponCategoryItem {
    WeaponCategory getWeaponCategory();
}
