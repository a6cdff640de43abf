/*
 * Checks the per-tier bonuses of the extras weapons in play: silver's extra damage to undead,
 * flaming ruby's knockback and random self-burn, the enchanter tier's spell damage and spell
 * caster component, and dark alloy's refusal to break and its self-repair. Each case reads vanilla
 * state after an attack, a level tick or hurtAndBreak. That state is target or wielder health,
 * fire ticks, velocity, an attribute value, components or the damage value.
 */
package com.dorlavik.bromaxmelees.extras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.LoadedModTest;
import com.dorlavik.bromaxmelees.extras.item.ExtrasWeapon;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

class ExtrasBonusTest extends LoadedModTest {

    private static float hit(Player player, LivingEntity target) {
        float before = target.getHealth();
        player.attack(target);
        return before - target.getHealth();
    }

    @Test
    void silverDealsHalfAgainToUndeadBeforeArmor() {
        Player player = playerHolding("silver_sabre"); // Hard Strike only: no damage trait
        float dmg = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        LivingEntity zombie = mob(EntityType.ZOMBIE);
        // The 1.5 multiplier applies before armour. The zombie's expected loss is the vanilla
        // reduction of 1.5 × dmg at armour 2 and toughness 0. A pig is neither undead nor armoured
        // and takes plain dmg.
        assertEquals(CombatRules.getDamageAfterAbsorb(zombie, dmg * 1.5F, null, 2, 0), hit(player, zombie), 1e-4);
        assertEquals(dmg, hit(player, mob(EntityType.PIG)), 1e-4);
    }

    @Test
    void flamingRubyKnocksBackEveryHitAndSometimesBurnsTheWielder() {
        Player player = playerHolding("flaming_ruby_sabre");
        LivingEntity wither = mob(EntityType.WITHER);
        // With the wither at x 3, a push away from the player must show up as a positive x
        // velocity.
        wither.setPos(3, 0, 0);
        int burned = 0;
        for (int i = 0; i < 40; i++) {
            // Health, velocity and fire are reset before each of the forty attacks, so every round
            // is judged on its own.
            wither.setHealth(wither.getMaxHealth());
            wither.setDeltaMovement(0, 0, 0);
            player.setHealth(player.getMaxHealth());
            player.setRemainingFireTicks(0);
            player.attack(wither);
            assertTrue(wither.getDeltaMovement().x() > 0, "pushed away from the player");
            float selfDamage = player.getMaxHealth() - player.getHealth();
            // A burn is recognised by exactly 100 fire ticks and must come with self-damage of at
            // least 2 and below 7. Any other round must leave neither fire nor damage.
            if (player.getRemainingFireTicks() == 100) {
                burned++;
                assertTrue(selfDamage >= 2 && selfDamage < 7, "self damage " + selfDamage);
            } else {
                assertEquals(0, player.getRemainingFireTicks());
                assertEquals(0F, selfDamage);
            }
        }
        // The burn is random, so over 40 rounds at least one must burn and at least one must not.
        // A chance of 0 or 1 fails here.
        assertTrue(burned > 0 && burned < 40, "burned " + burned);
    }

    @Test
    void enchantersAddSpellDamageOnlyInTheMainHandAndCarryASpellCaster() {
        Holder<Attribute> spellDamage = BuiltInRegistries.ATTRIBUTE
                .getHolder(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "ars_nouveau.perk.spell_damage")).orElseThrow();
        Player player = playerHolding("enchanters_longsword");
        assertEquals(4.0, player.getAttributeValue(spellDamage), 1e-9);
        assertTrue(player.getMainHandItem().has(DataComponentRegistry.SPELL_CASTER.get()));

        // Moving the stack from hotbar slot 0 to slot 1 takes it out of the main hand. After one
        // tick the spell damage must fall to 0.0, so the 4.0 came only from the main hand.
        player.getInventory().items.set(1, player.getInventory().items.get(0));
        player.getInventory().items.set(0, ItemStack.EMPTY);
        level.tick();
        assertEquals(0.0, player.getAttributeValue(spellDamage), 1e-9);
    }

    @Test
    void darkAlloyStopsAtItsLastPointAndThenLosesStatsAndEnchantments() {
        Player player = new Player(level);
        ItemStack fresh = new ItemStack(item("dark_alloy_longsword"));
        fresh.enchant(Enchantments.SHARPNESS, 3);
        assertEquals(3, fresh.getEnchantmentLevel(Enchantments.SHARPNESS));
        assertFalse(fresh.getAttributeModifiers().modifiers().isEmpty());

        ItemStack worn = fresh.copy();
        // 10,000 far exceeds the durability, yet the stack must survive with count 1 and damage
        // one short of max. It must also be marked persist-broken, with its modifiers and
        // Sharpness gone. copy() keeps fresh as the unworn reference.
        worn.hurtAndBreak(10_000, player, EquipmentSlot.MAINHAND);
        assertEquals(1, worn.getCount());
        assertEquals(worn.getMaxDamage() - 1, worn.getDamageValue());
        assertTrue(((ExtrasWeapon) worn.getItem()).isPersistBroken(worn));
        assertTrue(worn.getAttributeModifiers().modifiers().isEmpty());
        assertEquals(0, worn.getEnchantmentLevel(Enchantments.SHARPNESS));
    }

    @Test
    void darkAlloyMendsOnePointPerTickInTheInventory() {
        Player player = new Player(level);
        ItemStack stack = new ItemStack(item("dark_alloy_handaxe"));
        // The axe sits in hotbar slot 7, not the main hand. It must mend exactly one point per
        // level tick, from 10 to 9 to 8.
        stack.setDamageValue(10);
        player.getInventory().items.set(7, stack);
        level.addFreshEntity(player);
        level.tick();
        assertEquals(9, stack.getDamageValue());
        level.tick();
        assertEquals(8, stack.getDamageValue());
    }
}
