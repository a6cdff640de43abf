package com.dorlavik.bromaxmelees.item;

import com.dorlavik.bromaxmelees.weapon.IBMMTier;
import com.dorlavik.bromaxmelees.weapon.IWeaponCategoryItem;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;
import com.dorlavik.bromaxmelees.weapon.WeaponProfile;

import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Melee weapon that knows its {@link WeaponCategory} and derives its attack
 * damage and attack speed from per-category weapon profiles.
 * <p>
 * Extends {@link SwordItem}, but passes its own attribute modifiers in the
 * Item.Properties so that attack damage and attack speed reflect the category
 * values, not the sword defaults. The weapon category is exposed via
 * {@link #getWeaponCategory()}.
 */
public class BMMWeapon extends SwordItem implements IWeaponCategoryItem {
    private final WeaponCategory category;
    private final IBMMTier bmmTier;

    public BMMWeapon(WeaponCategory category) {
        this(category, BMMTier.IRON);
    }

    public BMMWeapon(WeaponCategory category, IBMMTier tier) {
        super(tier, new Item.Properties()
                .attributes(buildModifiers(category, tier)));
        this.category = category;
        this.bmmTier = tier;
    }

    /**
     * Per-hit damage for a given category + tier.
     *   effectiveDamage = baseDps × dpsModifier / speed
     */
    public static float effectiveDamage(WeaponCategory category, IBMMTier tier) {
        var p = WeaponProfile.get(category);
        return tier.getBaseDps() * p.dpsModifier / p.speed;
    }

    public float effectiveDamage() { return effectiveDamage(category, bmmTier); }

    public IBMMTier getBmmTier() { return bmmTier; }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean result = super.hurtEnemy(stack, target, attacker);
        if (result && !attacker.level().isClientSide()) {
            bmmTier.applyHitEffect(target, attacker);
        }
        return result;
    }

    // -------------------------------------------------------------------------
    // Attribute math: the player's base attack damage (1.0) and base attack
    // speed (4.0) are subtracted so the totals match the profile values.
    // => damage modifier = effectiveDamage - 1.0
    // => speed modifier  = profile.speed - 4.0
    // -------------------------------------------------------------------------

    private static ItemAttributeModifiers buildModifiers(WeaponCategory category, IBMMTier tier) {
        WeaponProfile p = WeaponProfile.get(category);
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, effectiveDamage(category, tier) - 1.0,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, p.speed - 4.0,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    // =========================================================================
    // IWeaponCategoryItem
    // =========================================================================

    @Override
    public WeaponCategory getWeaponCategory() { return category; }
}
