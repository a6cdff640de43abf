/*
 * Game-bus handlers for the modded tiers' bonuses. A hit with an extras weapon in the attacker's main
 * hand has its damage changed by the tier's damage modifier before armor, and once dealt runs the
 * tier's on-hit effect with the damage dealt. A held weapon adds the tier's attribute bonus. While a
 * persistent weapon is persist broken it has no attribute modifiers, no enchantment levels and no
 * bonus.
 */
package com.dorlavik.bromaxmelees.extras.event;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.extras.item.ExtrasWeapon;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.enchanting.GetEnchantmentLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public final class BonusEvents {

    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (event.getSource().getDirectEntity() instanceof LivingEntity wielder
                && activeWeapon(wielder.getMainHandItem()) instanceof ExtrasWeapon weapon) {
            event.setAmount(weapon.tier().modifyDamage(event.getEntity(), wielder, event.getAmount()));
        }
    }

    public static void onDamagePost(LivingDamageEvent.Post event) {
        DamageSource source = event.getSource();
        if (source.getDirectEntity() instanceof LivingEntity wielder
                && activeWeapon(wielder.getMainHandItem()) instanceof ExtrasWeapon weapon) {
            weapon.tier().applyOnHit(event.getEntity(), wielder, event.getNewDamage());
        }
    }

    public static void onEnchantmentLevel(GetEnchantmentLevelEvent event) {
        if (event.getStack().getItem() instanceof ExtrasWeapon weapon && weapon.isPersistBroken(event.getStack())) {
            event.getEnchantments().removeIf(enchantment -> true);
        }
    }

    public static void onAttributeModifiers(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (!(stack.getItem() instanceof ExtrasWeapon weapon)) {
            return;
        }
        if (weapon.isPersistBroken(stack)) {
            event.clearModifiers();
            return;
        }
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(DorlavikMelees.MOD_ID, weapon.tier().name() + "_bonus");
        weapon.tier().bonusAttribute().ifPresent(attribute -> event.addModifier(attribute,
                new AttributeModifier(id, weapon.tier().bonusAttributeAmount(), AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND));
    }

    /** The stack's extras weapon, or null when it holds none or a persist broken one. */
    private static ExtrasWeapon activeWeapon(ItemStack stack) {
        return stack.getItem() instanceof ExtrasWeapon weapon && !weapon.isPersistBroken(stack) ? weapon : null;
    }

    private BonusEvents() {
    }
}
