/*
 * Stand-in (stubs/host) for Minecraft's Player: an inventory for its equipment, melee attacks with
 * its attack damage value, and menus it opens on the server side.
 */
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.core.Holder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory getInventory() { return inventory; }

    @Override
    protected double defaultBaseValue(Holder<Attribute> attribute) {
        if (attribute.is(Attributes.ATTACK_DAMAGE)) return 1.0;
        if (attribute.is(Attributes.MOVEMENT_SPEED)) return 0.1;
        return super.defaultBaseValue(attribute);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.armor.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.ordinal() - 2, stack);
        }
    }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
    }

    /** Hits with the attack damage value; a hit on a living target lets the held item react and wears it by one. */
    public void attack(Entity target) {
        // Far less than vanilla Player.attack: no cooldown scaling, critical hits, sweeps,
        // knockback or enchantment bonus damage.
        ItemStack weapon = getMainHandItem();
        if (target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE))
                && target instanceof LivingEntity living && weapon.hurtEnemy(living, this)) {
            weapon.postHurtEnemy(living, this);
        }
    }

    public OptionalInt openMenu(MenuProvider provider) {
        // Vanilla Player.openMenu opens nothing and ServerPlayer does this, also closing any open
        // menu and telling the client; here neither happens.
        if (level().isClientSide()) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, inventory, this);
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(containerCounter);
    }
}
