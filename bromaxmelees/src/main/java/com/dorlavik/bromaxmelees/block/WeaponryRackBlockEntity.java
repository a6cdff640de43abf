/*
 * Holds the one item placed in a weaponry rack, saves and loads it with the block, and opens the
 * rack menu on that item for a player.
 */
package com.dorlavik.bromaxmelees.block;

import com.dorlavik.bromaxmelees.item.BMMBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block passes this entity to openMenu as the MenuProvider, so the menu's title comes from
 * getDisplayName and its slots from createMenu, both backed by the one container below.
 */
public class WeaponryRackBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * The single slot's setChanged is redirected to the block entity, so an item placed or taken
     * through the menu marks the rack dirty and the level saves it.
     */
    private final SimpleContainer container = new SimpleContainer(1) {
        @Override
        public void setChanged() {
            WeaponryRackBlockEntity.this.setChanged();
        }
    };

    public WeaponryRackBlockEntity(BlockPos pos, BlockState state) {
        super(BMMBlockEntities.WEAPONRY_RACK.get(), pos, state);
    }

    public SimpleContainer getContainer() {
        return container;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // The container's one-item list is written into the same tag the superclass fills, so the
        // item survives an unload.
        ContainerHelper.saveAllItems(tag, container.getItems(), registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Items are read back into the existing list in place, so the container keeps its size of
        // one.
        ContainerHelper.loadAllItems(tag, container.getItems(), registries);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.dorlavik_melees.weaponry_rack");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this live container rather than a copy, so moves in the menu change the
        // rack's item directly.
        return new WeaponryRackMenu(containerId, playerInventory, container);
    }
}
