/* Stand-in (stubs/host) for Minecraft's BlockHitResult; only the block hit is kept. */
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    private final BlockPos blockPos;

    public BlockHitResult(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() { return blockPos; }
}
