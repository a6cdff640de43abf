/*
 * Adds three Better Nether tiers when betternether is loaded. Flaming Ruby also carries an on-hit
 * effect and two tooltip lines, and names a vanilla sculk catalyst rather than a mod item as its
 * repair item.
 */
package com.dorlavik.bromaxmelees.extras.compat;

import com.dorlavik.bromaxmelees.extras.item.ExtrasItems;
import com.dorlavik.bromaxmelees.extras.tier.ModdedTier;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModList;

/** Better Nether tiers. */
public final class BetterNetherCompat {

    static final ModdedTier NETHER_RUBY = new ModdedTier("nether_ruby_",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 7683, 7.1F, 18, 11.36F, "betternether", "nether_ruby");
    static final ModdedTier CINCINNASITE = new ModdedTier("cincinnasite_",
            BlockTags.INCORRECT_FOR_IRON_TOOL, 1536, 6.2F, 16, 10.4F, "betternether", "cincinnasite_ingot");
    static final ModdedTier FLAMING_RUBY = new ModdedTier("flaming_ruby_",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 8583, 10.4F, 32, 16F, "minecraft", "sculk_catalyst")
            .onHit(BetterNetherCompat::flamingRubyHit)
            .bonusLines(2);

    public static void register() {
        if (!ModList.get().isLoaded("betternether")) {
            return;
        }
        ExtrasItems.addTiers(NETHER_RUBY, CINCINNASITE, FLAMING_RUBY);
    }

    /** +1 knockback and a 25% chance for the wielder to ignite and take 2-7 damage. */
    private static void flamingRubyHit(LivingEntity target, LivingEntity wielder, float dealt) {
        // Passing wielder minus target as the direction pushes the target away from the wielder,
        // and this happens on every hit regardless of the roll below.
        target.knockback(1.0, wielder.getX() - target.getX(), wielder.getZ() - target.getZ());
        if (wielder.getRandom().nextFloat() < 0.25F) {
            // nextFloat is in [0, 1), so the self-damage falls in [2, 7); for example, a roll of
            // 0.6 gives 2 + 3 = 5.
            float selfDmg = 2.0F + wielder.getRandom().nextFloat() * 5.0F;
            wielder.hurt(wielder.level().damageSources().magic(), selfDmg);
            // 100 ticks is five seconds of burning.
            wielder.setRemainingFireTicks(100);
        }
    }

    private BetterNetherCompat() {
    }
}
