/* Stand-in (stubs/host) for Minecraft's CombatRules: the documented armor formula. */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public final class CombatRules {
    public static float getDamageAfterAbsorb(LivingEntity entity, float damage, DamageSource source, float armor, float toughness) {
        float toughnessFactor = 2.0F + toughness / 4.0F;
        float effectiveArmor = Math.clamp(armor - damage / toughnessFactor, armor * 0.2F, 20.0F);
        // Unlike the game, weapon enchantments never change armor effectiveness here.
        return damage * (1.0F - effectiveArmor / 25.0F);
    }

    private CombatRules() {}
}
