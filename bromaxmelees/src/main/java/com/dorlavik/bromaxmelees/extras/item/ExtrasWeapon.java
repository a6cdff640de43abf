/*
 * A BMM weapon of a modded tier. It runs the tier's inventory effect on every inventory tick, and a
 * persistent tier's weapon never breaks: wear stops at its last point of durability, where the
 * weapon counts as persist broken.
 */
package com.dorlavik.bromaxmelees.extras.item;

import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;
import com.dorlavik.bromaxmelees.item.BMMWeapon;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ExtrasWeapon extends BMMWeapon {
    private final ModdedTier tier;

    public ExtrasWeapon(WeaponCategory category, ModdedTier tier) {
        super(category, tier);
        this.tier = tier;
    }

    public ModdedTier tier() {
        return tier;
    }

    /** True when a persistent tier's weapon has worn down to its last point of durability. */
    public boolean isPersistBroken(ItemStack stack) {
        return tier.isPersistent() && stack.getDamageValue() >= stack.getMaxDamage() - 1;
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<Item> onBroken) {
        if (tier.isPersistent()) {
            amount = Math.min(amount, Math.max(0, stack.getMaxDamage() - 1 - stack.getDamageValue()));
        }
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof Player player) {
            tier.inventoryTick(stack, player, isSelected);
        }
    }
}
