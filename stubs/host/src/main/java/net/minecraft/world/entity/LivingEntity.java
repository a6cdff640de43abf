/*
 * Stand-in (stubs/host) for Minecraft's LivingEntity: attributes, health, equipment and the damage
 * pipeline (incoming-damage event, armor, damage Pre event, health, damage Post event). Equipment
 * modifiers are applied when a tick finds the equipment changed, as in the game.
 */
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    protected double defaultBaseValue(Holder<Attribute> attribute) {
        if (attribute.is(Attributes.MAX_HEALTH)) return getType().getMaxHealth();
        if (attribute.is(Attributes.ARMOR)) return getType().getArmor();
        return attribute.value().getDefaultValue();
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // Any attribute gets an instance on first use here; the game returns null for one missing
        // from the entity's attribute map.
        return attributes.computeIfAbsent(attribute.value(), a -> new AttributeInstance(attribute, defaultBaseValue(attribute)));
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.clamp(health, 0, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return health <= 0; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

    @Override
    public void tick() {
        super.tick();
        detectEquipmentUpdates();
    }

    /** Swaps the attribute modifiers of every slot whose stack changed since the last tick. */
    private void detectEquipmentUpdates() {
        // Unlike the game, no LivingEquipmentChangeEvent is posted for a changed slot.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
            ItemStack now = getItemBySlot(slot);
            if (ItemStack.matches(before, now)) continue;
            for (ItemAttributeModifiers.Entry e : before.getAttributeModifiers().modifiers())
                if (e.slot().test(slot)) getAttribute(e.attribute()).removeModifier(e.modifier().id());
            for (ItemAttributeModifiers.Entry e : now.getAttributeModifiers().modifiers()) {
                if (!e.slot().test(slot)) continue;
                AttributeInstance instance = getAttribute(e.attribute());
                instance.removeModifier(e.modifier().id());
                instance.addTransientModifier(e.modifier());
            }
            lastEquipment.put(slot, now.copy());
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // No invulnerability checks, hurt cooldown or shield blocking here, so repeated hits each
        // land in full, unlike the game.
        if (level().isClientSide() || isDeadOrDying()) return false;
        DamageContainer container = new DamageContainer(source, amount);
        if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, container)).isCanceled()) return false;
        if (!source.bypassesArmor()) {
            container.setNewDamage(CombatRules.getDamageAfterAbsorb(this, container.getNewDamage(), source,
                    (float) getAttributeValue(Attributes.ARMOR), (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS)));
        }
        // Only armor lowers damage before this event; the game also applies protection
        // enchantments, effects and absorption.
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, container));
        // Unlike the game, reaching zero health never calls die() here.
        if (container.getNewDamage() > 0) setHealth(health - container.getNewDamage());
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, container));
        return true;
    }

    /** Pushes this entity away along (-x, -z), as the game does for an entity on the ground. */
    public void knockback(double strength, double x, double z) {
        if (strength <= 0) return;
        Vec3 motion = getDeltaMovement();
        Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
        setDeltaMovement(motion.x() / 2 - push.x(), Math.min(0.4, motion.y() / 2 + strength), motion.z() / 2 - push.z());
    }
}
