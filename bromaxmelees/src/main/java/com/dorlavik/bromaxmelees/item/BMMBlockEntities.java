/*
 * Registers the block entity type for the weaponry rack under the dorlavik_melees namespace, pairing
 * the WeaponryRackBlockEntity constructor with the rack block.
 */
package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.block.WeaponryRackBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BMMBlockEntities {
    private BMMBlockEntities() {}

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, DorlavikMelees.MOD_ID);

    /**
     * The supplier calls BMMBlocks.WEAPONRY_RACK.get(), so it depends on the block holder already
     * being filled; NeoForge registers blocks before block entity types, which makes that hold.
     * build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WeaponryRackBlockEntity>> WEAPONRY_RACK =
        BLOCK_ENTITIES.register("weaponry_rack", () ->
            BlockEntityType.Builder.of(WeaponryRackBlockEntity::new, BMMBlocks.WEAPONRY_RACK.get()).build(null));
}
