/* Stand-in (stubs/mods) for Ars Nouveau's SpellCaster component value: an item that can hold spells. */
package com.hollingsworth.arsnouveau.api.spell;

public record SpellCaster(int maxSlots) {
}
