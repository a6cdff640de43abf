/* Stand-in (stubs/host) for Minecraft's AbstractContainerMenu: slots, and moving a stack into a slot range. */
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }
    public Slot getSlot(int index) { return slots.get(index); }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    /** Shift-click on a slot: the stack that was there before the move, or EMPTY when nothing moved. */
    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** Tops up matching stacks in [start, end), then fills the first empty slot; true when anything moved. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1;
        if (stack.isStackable()) {
            for (int i = reverse ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += step) {
                Slot slot = slots.get(i);
                ItemStack target = slot.getItem();
                int max = slot.getMaxStackSize(target);
                if (!target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target) && target.getCount() < max) {
                    int added = Math.min(stack.getCount(), max - target.getCount());
                    stack.shrink(added);
                    target.grow(added);
                    slot.setChanged();
                    moved = true;
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += step) {
            Slot slot = slots.get(i);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
                slot.setChanged();
                moved = true;
                break;
            }
        }
        return moved;
    }
}
