/* Stand-in (stubs/host) for Minecraft's FeatureFlagSet; there are no experimental features here. */
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
