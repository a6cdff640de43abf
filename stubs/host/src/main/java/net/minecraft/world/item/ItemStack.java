/*
 * Stand-in (stubs/host) for Minecraft's ItemStack with NeoForge's hooks: components over the item's
 * defaults, wear through the item's damageItem, attribute modifiers through ItemAttributeModifierEvent,
 * enchantment levels through GetEnchantmentLevelEvent and tooltips through ItemTooltipEvent. Saving
 * keeps the id, count, damage and enchantments.
 */
package net.minecraft.world.item;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.enchanting.GetEnchantmentLevelEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private static final DecimalFormat AMOUNT = new DecimalFormat("#.##");
    private final Item item;
    private final Map<DataComponentType<?>, Object> patch = new HashMap<>();
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }

    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }

    public ItemStack split(int amount) {
        ItemStack taken = copyWithCount(Math.min(amount, getCount()));
        shrink(taken.getCount());
        return taken;
    }

    public ItemStack copy() { return copyWithCount(count); }

    public ItemStack copyWithCount(int newCount) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, newCount);
        copy.patch.putAll(patch);
        return copy;
    }

    // ── Components ───────────────────────────────────────────────────────────

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (patch.containsKey(type)) return (T) patch.get(type);
        return isEmpty() ? null : item.components().get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value == null ? fallback : value;
    }

    public boolean has(DataComponentType<?> type) { return get(type) != null; }

    public <T> void set(DataComponentType<? super T> type, T value) { patch.put(type, value); }

    private Map<DataComponentType<?>, Object> components() {
        Set<DataComponentType<?>> types = new LinkedHashSet<>(patch.keySet());
        if (!isEmpty()) types.addAll(item.components().keySet());
        Map<DataComponentType<?>, Object> all = new HashMap<>();
        for (DataComponentType<?> type : types) if (get(type) != null) all.put(type, get(type));
        return all;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.components().equals(b.components()));
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public boolean isStackable() { return getMaxStackSize() > 1 && !isDamaged(); }

    // ── Durability ───────────────────────────────────────────────────────────

    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }
    /**
     * isDamageableItem above skips vanilla's check for the unbreakable component, so a stack with
     * that component still counts as damaged and wears here.
     */
    public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public int getDamageValue() { return Math.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage()); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.clamp(damage, 0, getMaxDamage())); }

    /** Server side only; the item's damageItem decides how much wear is taken, and a worn-out stack breaks. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (entity.level().isClientSide() || !isDamageableItem()) return;
        // Vanilla also exempts creative players, lets Unbreaking cut the amount and tells the
        // wielder when the item breaks; here the break callback does nothing.
        amount = getItem().damageItem(this, amount, entity, broken -> {});
        if (amount <= 0) return;
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) shrink(1);
    }

    // ── Use ──────────────────────────────────────────────────────────────────

    public boolean hurtEnemy(LivingEntity target, Player attacker) { return getItem().hurtEnemy(this, target, attacker); }
    public void postHurtEnemy(LivingEntity target, Player attacker) { getItem().postHurtEnemy(this, target, attacker); }

    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        getItem().inventoryTick(this, level, entity, slot, selected);
    }

    /**
     * Ignores custom and item-name components, which vanilla shows in place of the item's own
     * name.
     */
    public Component getHoverName() { return getItem().getName(this); }

    // ── Enchantments ─────────────────────────────────────────────────────────

    public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(getEnchantments());
        mutable.set(enchantment, Math.max(level, mutable.getLevel(enchantment)));
        set(DataComponents.ENCHANTMENTS, mutable.toImmutable());
    }

    /** NeoForge: the effective level, after GetEnchantmentLevelEvent listeners changed it. */
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(getEnchantments());
        NeoForge.EVENT_BUS.post(new GetEnchantmentLevelEvent(this, mutable, enchantment));
        return mutable.getLevel(enchantment);
    }

    // ── Attributes and tooltip ───────────────────────────────────────────────

    /** NeoForge: the component's modifiers as ItemAttributeModifierEvent listeners leave them. */
    public ItemAttributeModifiers getAttributeModifiers() {
        ItemAttributeModifiers defaults = getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        return NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(this, defaults)).build();
    }

    /** The name, the main-hand modifiers (attack damage and speed counted from the player's base), then ItemTooltipEvent. */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        List<ItemAttributeModifiers.Entry> mainHand = getAttributeModifiers().modifiers().stream()
                .filter(e -> e.slot().test(EquipmentSlot.MAINHAND)).toList();
        if (!mainHand.isEmpty()) {
            lines.add(Component.empty());
            lines.add(Component.literal("When in Main Hand:").withStyle(ChatFormatting.GRAY));
        }
        for (ItemAttributeModifiers.Entry e : mainHand) {
            // Vanilla adds the player's own base value, only to modifiers with the base ids and
            // only when a player is given; here any attack damage or speed modifier gets a fixed
            // 1.0 or 4.0.
            boolean fromBase = e.attribute().is(Attributes.ATTACK_DAMAGE) || e.attribute().is(Attributes.ATTACK_SPEED);
            double amount = e.modifier().amount() + (fromBase ? (e.attribute().is(Attributes.ATTACK_DAMAGE) ? 1.0 : 4.0) : 0);
            String name = Component.translatable(e.attribute().value().getDescriptionId()).getString();
            // A negative bonus comes out with both signs here, such as +-0.5, while vanilla shows
            // it as a plain subtraction.
            lines.add(Component.literal((fromBase ? " " : "+") + AMOUNT.format(amount) + " " + name)
                    .withStyle(fromBase ? ChatFormatting.DARK_GREEN : ChatFormatting.BLUE));
        }
        if (flag == TooltipFlag.ADVANCED && isDamaged()) {
            lines.add(Component.literal("Durability: " + (getMaxDamage() - getDamageValue()) + " / " + getMaxDamage()));
        }
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
        return lines;
    }

    // ── Saving ───────────────────────────────────────────────────────────────

    public Tag save(HolderLookup.Provider registries, Tag output) {
        // Vanilla throws on an empty stack and writes the full component patch through its codec;
        // here an empty stack is saved as air with count 0 and only damage and enchantments are
        // kept.
        CompoundTag tag = (CompoundTag) output;
        tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.putInt("count", getCount());
        if (isDamaged()) tag.putInt("damage", getDamageValue());
        if (!getEnchantments().isEmpty()) {
            CompoundTag enchantments = new CompoundTag();
            for (var e : getEnchantments().entrySet()) {
                enchantments.putInt(BuiltInRegistries.ENCHANTMENT.getKey(e.getKey().value()).toString(), e.getIntValue());
            }
            tag.put("enchantments", enchantments);
        }
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        // A missing count reads as 0 and so gives EMPTY, where vanilla's codec takes it as 1.
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
        if (stack.isEmpty()) return EMPTY;
        if (tag.contains("damage")) stack.setDamageValue(tag.getInt("damage"));
        CompoundTag enchantments = tag.getCompound("enchantments");
        for (String id : enchantments.getAllKeys()) {
            BuiltInRegistries.ENCHANTMENT.getHolder(ResourceLocation.parse(id))
                    .ifPresent(h -> stack.enchant(h, enchantments.getInt(id)));
        }
        return stack;
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
