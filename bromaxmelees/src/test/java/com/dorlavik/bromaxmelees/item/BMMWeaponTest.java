/*
 * Checks a held BMMWeapon's combat stats and durability, and when its tier's hit effect fires. The
 * first test reads the holding player's attack damage and speed, then moves the selection off the
 * weapon and ticks the level to see those values drop. The second test gives a dagger a throwaway
 * tier that records each target it is applied to. It then calls hurtEnemy once with an attacker in
 * a new Level(true) and once with an attacker in the test's level.
 */
package com.dorlavik.bromaxmelees.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.weapon.IBMMTier;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class BMMWeaponTest extends LoadedModTest {

    @Test
    void heldWeaponGivesProfileStatsAndTierDurability() {
        // The expected damage works out to 11.2 × 0.9 = 10.08, and 10.08 / 0.85 ≈ 11.859, checked
        // to within 1e-4.
        Player player = playerHolding("diamond_greatsword");
        // 11.2 base DPS x 0.9 DPS modifier / 0.85 speed
        assertEquals(11.2 * 0.9 / 0.85, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-4);
        assertEquals(0.85, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-4);
        assertEquals(4500, player.getMainHandItem().getMaxDamage());

        // The change of slot only counts after the level ticks. The expected 1.0 is the player's
        // bare-hand attack damage, which shows the weapon's modifiers were removed rather than
        // left behind. This holds only while slot 1 carries nothing that changes damage.
        player.getInventory().selected = 1;
        level.tick();
        assertEquals(1.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
    }

    @Test
    void hitEffectRunsOnTheServerSideOnly() {
        List<LivingEntity> hits = new ArrayList<>();
        // Only applyHitEffect matters to this test: it records each target so the test can see
        // whether it ran and on whom. The other values merely satisfy the interface.
        IBMMTier tier = new IBMMTier() {
            public float getBaseDps() { return 10F; }
            public int getUses() { return 100; }
            public float getSpeed() { return 1F; }
            public float getAttackDamageBonus() { return 0F; }
            public TagKey<Block> getIncorrectBlocksForDrops() { return null; }
            public int getEnchantmentValue() { return 1; }
            public Ingredient getRepairIngredient() { return Ingredient.of(); }
            @Override public void applyHitEffect(LivingEntity target, LivingEntity attacker) { hits.add(target); }
        };
        BMMWeapon weapon = new BMMWeapon(WeaponCategory.DAGGER, tier);
        LivingEntity target = mob(EntityType.PIG);

        // The same pig and a fresh stack are used for both calls, so the only difference is the
        // attacker's level. Nothing is recorded for the new Level(true); for the test's level, the
        // list holds exactly the pig, once.
        weapon.hurtEnemy(new ItemStack(weapon), target, new Player(new Level(true)));
        assertEquals(List.of(), hits);
        weapon.hurtEnemy(new ItemStack(weapon), target, new Player(level));
        assertEquals(List.of(target), hits);
    }
}
