/*
 * Adds copper, silver and steel tiers with no mod check, each tied to a c: ingot tag rather than a
 * single item. isAvailable lets callers ask whether any loaded mod supplies the matching ingot.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

/**
 * Common metal tiers, repaired with c: ingot tags. They are always registered; {@link #isAvailable}
 * reports whether the matching ingot tag has any items.
 */
public final class CommonMetalsCompat {

    static final ModdedTier COPPER = new ModdedTier("copper_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 600, 5F, 13, 8F)
            .repairTag("c", "ingots/copper");

    /**
     * Silver is the only metal here with a damage modifier, which is why it has a single bonus
     * line.
     */
    static final ModdedTier SILVER = new ModdedTier("silver_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 6F, 20, 9.6F)
            .repairTag("c", "ingots/silver")
            .damageModifier(CommonMetalsCompat::silverBonus)
            .bonusLines(1);

    static final ModdedTier STEEL = new ModdedTier("steel_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 3000, 7F, 10, 11.2F)
            .repairTag("c", "ingots/steel");

    public static void register() {
        ExtrasItems.addTiers(COPPER, SILVER, STEEL);
    }

    /** False when the tier's c:ingots/<metal> tag is missing or empty; other prefixes are always available. */
    public static boolean isAvailable(String prefix) {
        // Only these three prefixes map to a tag. Any other prefix, including those of other
        // compat tiers, is reported as available.
        String metal = switch (prefix) {
            case "copper_" -> "copper";
            case "silver_" -> "silver";
            case "steel_" -> "steel";
            default -> null;
        };
        if (metal == null) {
            return true;
        }
        TagKey<Item> tag = TagKey.create(Registries.ITEM,
                ResourceLocation.fromNamespaceAndPath("c", "ingots/" + metal));
        // An unbound tag and a bound but empty tag both give false. The result reflects the tags
        // bound on the item registry at the time of the call.
        return BuiltInRegistries.ITEM.getTag(tag).map(set -> set.size() > 0).orElse(false);
    }

    private static float silverBonus(LivingEntity target, LivingEntity wielder, float damage) {
        // Undead targets take 1.5 times the damage, so 8 becomes 12; all other targets keep the
        // damage unchanged.
        return target.getType().is(EntityTypeTags.UNDEAD) ? damage * 1.5F : damage;
    }

    private CommonMetalsCompat() {
    }
}
