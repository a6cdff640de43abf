/* Stand-in (stubs/host) for Minecraft's RegistryAccess: every registry is one of BuiltInRegistries. */
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess STATIC = new RegistryAccess() {};
}
