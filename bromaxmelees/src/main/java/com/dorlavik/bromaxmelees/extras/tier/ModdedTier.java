/*
 * A weapon tier made from another mod's material. The constructor takes the item prefix and the
 * tool stats, and either the repair item's id or, through repairTag, a repair tag. The chained
 * setters add an attribute bonus while held, tooltip bonus lines, an on-hit effect given the damage
 * dealt, a damage modifier, persistence (the weapon stops at its last point of durability instead
 * of breaking) and an effect run on every inventory tick.
 */
package com.dorlavik.bromaxmelees.extras.tier;

import com.dorlavik.bromaxmelees.weapon.IBMMTier;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public final class ModdedTier implements IBMMTier {

    /** Runs after a hit of this tier has dealt its damage. */
    @FunctionalInterface
    public interface HitEffect {
        void apply(LivingEntity target, LivingEntity wielder, float dealt);
    }

    /** Returns the damage a hit of this tier deals to the target instead of the given amount. */
    @FunctionalInterface
    public interface DamageModifier {
        float modify(LivingEntity target, LivingEntity wielder, float damage);
    }

    /** Runs on every inventory tick of a weapon of this tier. */
    @FunctionalInterface
    public interface InventoryEffect {
        void tick(ItemStack stack, Player player, boolean selected);
    }

    private final String prefix;
    private final TagKey<Block> incorrectBlocks;
    private final int uses;
    private final float speed;
    private final int enchantmentValue;
    private final float baseDps;
    private ResourceLocation repairItem;
    private TagKey<Item> repairTag;
    private ResourceLocation attributeId;
    private double attributeAmount;
    private int bonusLines;
    private HitEffect onHit;
    private DamageModifier damageModifier;
    private boolean persistent;
    private InventoryEffect inventoryEffect;

    public ModdedTier(String prefix, TagKey<Block> incorrectBlocks, int uses, float speed, int enchantmentValue, float baseDps) {
        this.prefix = prefix;
        this.incorrectBlocks = incorrectBlocks;
        this.uses = uses;
        this.speed = speed;
        this.enchantmentValue = enchantmentValue;
        this.baseDps = baseDps;
    }

    public ModdedTier(String prefix, TagKey<Block> incorrectBlocks, int uses, float speed, int enchantmentValue, float baseDps,
                      String repairNamespace, String repairPath) {
        this(prefix, incorrectBlocks, uses, speed, enchantmentValue, baseDps);
        this.repairItem = ResourceLocation.fromNamespaceAndPath(repairNamespace, repairPath);
    }

    public ModdedTier repairTag(String namespace, String path) {
        this.repairTag = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, path));
        return this;
    }

    /** Adds amount to the attribute registered as namespace:path while the weapon is in the main hand. */
    public ModdedTier attribute(String namespace, String path, double amount) {
        this.attributeId = ResourceLocation.fromNamespaceAndPath(namespace, path);
        this.attributeAmount = amount;
        return this;
    }

    public ModdedTier bonusLines(int count) {
        this.bonusLines = count;
        return this;
    }

    public ModdedTier onHit(HitEffect effect) {
        this.onHit = effect;
        return this;
    }

    public ModdedTier damageModifier(DamageModifier modifier) {
        this.damageModifier = modifier;
        return this;
    }

    public ModdedTier persistent() {
        this.persistent = true;
        return this;
    }

    public ModdedTier inventoryEffect(InventoryEffect effect) {
        this.inventoryEffect = effect;
        return this;
    }

    public String prefix() { return prefix; }

    /** The prefix without its trailing underscore, as used in lang keys: dark_alloy_ gives dark_alloy. */
    public String name() { return prefix.endsWith("_") ? prefix.substring(0, prefix.length() - 1) : prefix; }

    public int bonusLines() { return bonusLines; }
    public boolean isPersistent() { return persistent; }

    /** The bonus attribute, once the registry holds it; empty for a tier without one or whose mod is absent. */
    public Optional<? extends Holder<Attribute>> bonusAttribute() {
        return attributeId == null ? Optional.empty() : BuiltInRegistries.ATTRIBUTE.getHolder(attributeId);
    }

    public double bonusAttributeAmount() { return attributeAmount; }

    public void applyOnHit(LivingEntity target, LivingEntity wielder, float dealt) {
        if (onHit != null) onHit.apply(target, wielder, dealt);
    }

    public float modifyDamage(LivingEntity target, LivingEntity wielder, float damage) {
        return damageModifier == null ? damage : damageModifier.modify(target, wielder, damage);
    }

    public void inventoryTick(ItemStack stack, Player player, boolean selected) {
        if (inventoryEffect != null) inventoryEffect.tick(stack, player, selected);
    }

    @Override public float getBaseDps() { return baseDps; }
    @Override public int getUses() { return uses; }
    @Override public float getSpeed() { return speed; }
    @Override public float getAttackDamageBonus() { return 0F; }
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return incorrectBlocks; }
    @Override public int getEnchantmentValue() { return enchantmentValue; }

    @Override
    public Ingredient getRepairIngredient() {
        return repairTag != null ? Ingredient.of(repairTag) : Ingredient.of(BuiltInRegistries.ITEM.get(repairItem));
    }
}
