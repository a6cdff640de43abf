/* Stand-in (stubs/host) for Minecraft's NBT Tag. */
package net.minecraft.nbt;

public interface Tag {
    int TAG_COMPOUND = 10;
}
