/* Stand-in (stubs/host) for Minecraft's SoundType; no sound is played here. */
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOD = new SoundType();
}
