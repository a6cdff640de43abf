/*
 * Checks the combat traits applied when a player attacks: Two-Handed, Armor Piercing, Hard Strike
 * and Rageful. Each case predicts the exact health lost from the player's ATTACK_DAMAGE value.
 * Each player comes from playerHolding, and each target is a fresh mob in the same level. Hard
 * Strike's slow is timed by ticking that level, once alone and once alongside a client-side copy
 * of the target.
 */
package com.dorlavik.bromaxmelees.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.LoadedModTest;

import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class BMMEventsTest extends LoadedModTest {

    /** Health the target loses from one attack. */
    private static float hit(Player player, LivingEntity target) {
        // Reads damage as the drop in health, so armour, trait bonuses and any finishing blow are
        // all included.
        float before = target.getHealth();
        player.attack(target);
        return before - target.getHealth();
    }

    private static float damage(Player player) {
        return (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
    }

    @Test
    void twoHandedRaisesDamageOnlyWithAnEmptyOffhand() {
        Player player = playerHolding("gold_greatsword"); // Two-Handed III only
        // With an empty off hand, Two-Handed III must multiply the hit by exactly 1.16. A pig
        // carries no armour, so nothing else changes the number.
        assertEquals(damage(player) * 1.16F, hit(player, mob(EntityType.PIG)), 1e-4);

        player.getInventory().offhand.set(0, new ItemStack(Items.STICK));
        assertEquals(damage(player), hit(player, mob(EntityType.PIG)), 1e-4);
    }

    @Test
    void armorPiercingAddsBackItsShareOfWhatArmorBlocked() {
        Player player = playerHolding("hunters_knife"); // Armor Piercing II only
        float dealt = damage(player);
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        zombie.getAttribute(Attributes.ARMOR).setBaseValue(10);
        // Armor Piercing II gives back 45% of what armour blocked. For example, if 8 were dealt
        // and armour 10 with toughness 0 left 5, the hit would be 5 + 3 × 0.45 = 6.35.
        float afterArmor = CombatRules.getDamageAfterAbsorb(zombie, dealt, null, 10, 0);
        assertEquals(afterArmor + (dealt - afterArmor) * 0.45F, hit(player, zombie), 1e-4);

        // Against the unarmoured pig nothing is blocked, so nothing is added back.
        assertEquals(dealt, hit(player, mob(EntityType.PIG)), 1e-4);
    }

    @Test
    void hardStrikeSlowsTheTargetUntilItsTicksPass() {
        Player player = playerHolding("hammer"); // Hard Strike II: -40% for 34 ticks
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        double speed = zombie.getAttributeValue(Attributes.MOVEMENT_SPEED);
        player.attack(zombie);
        assertEquals(speed * 0.6, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);

        // After 33 more ticks the slow still holds, and the 34th tick ends it, so the duration
        // counts whole level ticks from the hit.
        for (int i = 0; i < 33; i++) level.tick();
        assertEquals(speed * 0.6, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        level.tick();
        assertEquals(speed, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);

        player.attack(zombie);
        for (int i = 0; i < 20; i++) level.tick();
        // The repeat hit comes 20 ticks in. The check 20 ticks after it, 40 after the first hit,
        // needs the count to have restarted, because the first slow alone would have ended at tick
        // 34.
        player.attack(zombie); // a repeat hit restarts the slow
        for (int i = 0; i < 20; i++) level.tick();
        assertEquals(speed * 0.6, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
    }

    @Test
    void hardStrikeSlowEndsOnTheServerWhileTheClientCopyTicksToo() {
        Player player = playerHolding("hammer");
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        Level client = new Level(true); // the client's copy of the same mob, its clock in step
        LivingEntity copy = EntityType.ZOMBIE.create(client);
        // The shared UUID makes the client zombie a copy of the server one. Paired ticks then
        // check that the server's expiry still happens at 34 while the copy ticks too.
        copy.setUUID(zombie.getUUID());
        client.addFreshEntity(copy);
        client.tick();
        double speed = zombie.getAttributeValue(Attributes.MOVEMENT_SPEED);
        player.attack(zombie);

        for (int i = 0; i < 34; i++) {
            client.tick();
            level.tick();
        }
        assertEquals(speed, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
    }

    @Test
    void ragefulFinishesANonBossTargetLeftUnderTheThreshold() {
        Player player = playerHolding("sickle"); // Rageful II: threshold 0.8 x effective damage
        float dealt = damage(player);
        float threshold = 0.8F * dealt;

        LivingEntity low = mob(EntityType.PIG);
        // The hit leaves dealt + threshold / 2 − dealt = threshold / 2 health, below 0.8 × dealt,
        // so Rageful must take the pig to exactly 0.
        low.setHealth(dealt + threshold / 2);
        player.attack(low);
        assertEquals(0F, low.getHealth());

        LivingEntity healthy = mob(EntityType.PIG);
        player.attack(healthy);
        // A fresh pig has 10 health and stays above the threshold, so it loses only the dealt
        // damage.
        assertEquals(10F - dealt, healthy.getHealth(), 1e-4);

        LivingEntity boss = mob(EntityType.WITHER);
        // Zeroing the Wither's armour leaves it exactly as low as the first pig, so only its boss
        // status can explain why it survives.
        boss.getAttribute(Attributes.ARMOR).setBaseValue(0);
        boss.setHealth(dealt + threshold / 2);
        player.attack(boss);
        assertTrue(boss.getHealth() > 0);
    }
}
