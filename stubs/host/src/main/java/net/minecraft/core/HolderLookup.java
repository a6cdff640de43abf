/* Stand-in (stubs/host) for Minecraft's HolderLookup; the registries here are all static. */
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
