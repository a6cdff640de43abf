/*
 * Coarse families of weapon categories; each WeaponCategory names its own group, and this enum
 * holds no list of members itself.
 */
package com.dorlavik.bromaxmelees.weapon;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum WeaponGroup {
    SWORD,
    KNIFE,
    POLEARM,
    BLUNT,
    AXE,
    OTHER;

    /**
     * Scans every WeaponCategory on each call and returns a new list in enum declaration order,
     * which is empty for a group that no category names.
     */
    public List<WeaponCategory> members() {
        return Arrays.stream(WeaponCategory.values())
            .filter(c -> c.group() == this)
            .collect(Collectors.toList());
    }
}
