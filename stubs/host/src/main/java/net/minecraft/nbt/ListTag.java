/* Stand-in (stubs/host) for Minecraft's ListTag. */
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int index) {
        // An index out of range throws here; the game returns an empty tag.
        return get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }
}
