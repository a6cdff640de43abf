/*
 * Runs the weaponry rack block end to end on the level from LoadedModTest. Placing the block must
 * create a WeaponryRackBlockEntity. Using it on a server level must open a 37-slot
 * WeaponryRackMenu bound to that entity's container. The menu's shift-click routing, the entity's
 * save and load, and the drop on removal are each checked. Loading goes into a rack placed on a
 * second, new level, so the copy cannot pass by already holding the weapon.
 */
package com.dorlavik.bromaxmelees.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.item.BMMBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class WeaponryRackTest extends LoadedModTest {
    /**
     * All tests share one position. JUnit builds a new test instance per method, so each test gets
     * a fresh inherited level.
     */
    private final BlockPos pos = new BlockPos(1, 64, 1);

    private WeaponryRackBlockEntity place(Level in) {
        in.setBlock(pos, BMMBlocks.WEAPONRY_RACK.get().defaultBlockState(), 3);
        // assertInstanceOf fails here if placing the block did not create a
        // WeaponryRackBlockEntity, and returns it cast otherwise.
        return assertInstanceOf(WeaponryRackBlockEntity.class, in.getBlockEntity(pos));
    }

    @Test
    void usingThePlacedRackOpensItsMenuLaidOutAsTheScreenDrawsIt() {
        WeaponryRackBlockEntity rack = place(level);
        Player player = new Player(level);
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));

        WeaponryRackMenu menu = assertInstanceOf(WeaponryRackMenu.class, player.containerMenu);
        assertSame(rack.getContainer(), menu.getContainer());
        // The menu has 37 slots: the rack's single slot, then the 27 main inventory slots, then
        // the 9 hotbar slots. Menu slot 1 is inventory index 9 and slot 27 is index 35. Slots 28
        // to 36 are hotbar indices 0 to 8 on the y 252 row.
        assertEquals(37, menu.slots.size());
        assertSlot(menu.getSlot(0), 0, 30, 87);
        assertSlot(menu.getSlot(1), 9, 47, 194);
        // The columns step 18 pixels: 191 is 47 + 8 × 18. Likewise 230 is 194 + 2 × 18 for the
        // third main row.
        assertSlot(menu.getSlot(27), 35, 191, 230);
        assertSlot(menu.getSlot(28), 0, 47, 252);
        assertSlot(menu.getSlot(36), 8, 191, 252);

        // On a client-side level the same use must leave containerMenu null, so the menu opens
        // only where the level is not client side.
        Player client = new Player(new Level(true));
        client.level().setBlock(pos, BMMBlocks.WEAPONRY_RACK.get().defaultBlockState(), 3);
        client.level().getBlockState(pos).useWithoutItem(client.level(), client, new BlockHitResult(pos));
        assertNull(client.containerMenu);
    }

    private static void assertSlot(Slot slot, int containerSlot, int x, int y) {
        assertEquals(List.of(containerSlot, x, y), List.of(slot.getContainerSlot(), slot.x, slot.y));
    }

    @Test
    void shiftClickMovesBetweenTheRackAndTheInventory() {
        Player player = new Player(level);
        player.getInventory().items.set(0, new ItemStack(item("katana")));
        player.getInventory().items.set(8, new ItemStack(item("sai")));
        WeaponryRackMenu menu = new WeaponryRackMenu(1, player.getInventory());

        // Menu index 28 is hotbar slot 0. Shift-clicking it moves the katana into rack slot 0 and
        // returns the moved stack.
        assertSame(item("katana"), menu.quickMoveStack(player, 28).getItem());
        assertSame(item("katana"), menu.getContainer().getItem(0).getItem());
        assertTrue(player.getInventory().items.get(0).isEmpty());
        // The rack holds its one slot: a second weapon stays put.
        assertTrue(menu.quickMoveStack(player, 36).isEmpty());

        // Sending the katana back lands it in inventory index 7, not in the emptied index 0. The
        // move fills from the hotbar's end and skips index 8, which holds the sai.
        menu.quickMoveStack(player, 0);
        assertTrue(menu.getContainer().getItem(0).isEmpty());
        assertSame(item("katana"), player.getInventory().items.get(7).getItem());
    }

    @Test
    void theWeaponIsSavedLoadedAndDroppedWithTheRack() {
        ItemStack katana = new ItemStack(item("netherite_katana"));
        // Damage and an enchantment add data beyond the bare item. ItemStack.matches then checks
        // that both survive the save round trip and the drop.
        katana.setDamageValue(120);
        katana.enchant(Enchantments.SHARPNESS, 3);
        place(level).getContainer().setItem(0, katana);

        // saveWithoutMetadata writes the entity's own data without its id and position.
        // loadWithComponents then reads that data into the rack on the reloaded level.
        CompoundTag saved = ((WeaponryRackBlockEntity) level.getBlockEntity(pos)).saveWithoutMetadata(level.registryAccess());
        Level reloaded = new Level(false);
        WeaponryRackBlockEntity copy = place(reloaded);
        copy.loadWithComponents(saved, reloaded.registryAccess());
        assertTrue(ItemStack.matches(katana, copy.getContainer().getItem(0)));

        // Removal must clear the block entity and spawn an ItemEntity with the stored weapon.
        // getFirst throws if nothing dropped.
        level.removeBlock(pos, false);
        assertNull(level.getBlockEntity(pos));
        ItemEntity dropped = level.getEntitiesOfClass(ItemEntity.class).getFirst();
        assertTrue(ItemStack.matches(katana, dropped.getItem()));
    }
}
