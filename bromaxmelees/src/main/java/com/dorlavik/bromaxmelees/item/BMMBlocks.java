/*
 * Registers the weaponry rack block in the dorlavik_melees namespace. Both the block entity type and
 * the block item read this holder lazily.
 */
package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.block.WeaponryRackBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BMMBlocks {
    private BMMBlocks() {}

    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(Registries.BLOCK, DorlavikMelees.MOD_ID);

    /**
     * strength(2.5f) sets hardness and blast resistance to the same 2.5. noOcclusion marks the
     * block as not occluding, so the faces of neighbouring blocks behind it are still drawn.
     */
    public static final DeferredHolder<Block, WeaponryRackBlock> WEAPONRY_RACK =
        BLOCKS.register("weaponry_rack", () -> new WeaponryRackBlock(
            BlockBehaviour.Properties.of()
                .strength(2.5f)
                .sound(SoundType.WOOD)
                .noOcclusion()
        ));
}
