/*
 * The rack's menu: the weapon slot, then the player's three inventory rows and hotbar, placed where
 * WeaponryRackScreen draws them. Shift-click moves a stack from the rack to the inventory, or from
 * the inventory into the rack.
 */
package com.dorlavik.bromaxmelees.block;

import com.dorlavik.bromaxmelees.item.BMMMenuTypes;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class WeaponryRackMenu extends AbstractContainerMenu {
    private static final int RACK_SLOTS = 1;
    private static final int INVENTORY_END = RACK_SLOTS + 36;

    private final Container container;

    /** Client side: the rack's contents arrive from the server. */
    public WeaponryRackMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, new SimpleContainer(RACK_SLOTS));
    }

    public WeaponryRackMenu(int containerId, Inventory playerInventory, Container container) {
        super(BMMMenuTypes.WEAPONRY_RACK.get(), containerId);
        this.container = container;
        addSlot(new Slot(container, 0, 30, 87));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 47 + col * 18, 194 + row * 18));
        for (int col = 0; col < 9; col++)
            addSlot(new Slot(playerInventory, col, 47 + col * 18, 252));
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < RACK_SLOTS
                ? moveItemStackTo(stack, RACK_SLOTS, INVENTORY_END, true)
                : moveItemStackTo(stack, 0, RACK_SLOTS, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
