/*
 * Server-side combat trait logic for held weapons that implement IWeaponCategoryItem, split across
 * three hooks. The incoming-damage hook scales damage for Two-Handed and measures how much damage
 * armor would block, which gives the Armor Piercing bonus. That bonus travels through a
 * thread-local to the later damage hook, which adds it and then applies Hard Strike's movement
 * slow and Rageful's execute. A per-tick hook removes the slow once its recorded game-time expiry
 * passes.
 */
package com.dorlavik.bromaxmelees.event;

import com.dorlavik.bromaxmelees.DorlavikMelees;
import com.dorlavik.bromaxmelees.item.BMMWeapon;
import com.dorlavik.bromaxmelees.weapon.IWeaponCategoryItem;
import com.dorlavik.bromaxmelees.weapon.WeaponProfile;
import com.dorlavik.bromaxmelees.weapon.WeaponTrait;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = DorlavikMelees.MOD_ID)
public final class BMMEvents {

    /**
     * Carries the AP bonus from hook 1 to hook 2 of the same damage application. It relies on the
     * incoming-damage event firing before LivingDamageEvent.Pre on the same thread.
     */
    private static final ThreadLocal<Float> AP_PIERCE_BONUS = ThreadLocal.withInitial(() -> 0f);

    /**
     * Hook 1 — two-handed and AP pre-computation.
     * @see LivingIncomingDamageEvent
     */
    @SubscribeEvent
    public static void onIncomingDamage(final LivingIncomingDamageEvent event) {
        // Cleared first so that a bonus left by an earlier hit that never reached hook 2 cannot
        // add to this one.
        AP_PIERCE_BONUS.set(0f);

        Entity attacker = event.getSource().getDirectEntity();
        if (!(attacker instanceof LivingEntity living)) return;

        ItemStack held = living.getMainHandItem();
        if (!(held.getItem() instanceof IWeaponCategoryItem weaponItem)) return;

        var profile = WeaponProfile.get(weaponItem.getWeaponCategory());
        applyTwoHanded(event, profile, living);
        computeArmorPierceBonus(event, profile);
    }

    /**
     * Hook 2 — AP bonus, Hard Strike slow, Rageful one-shot.
     * @see LivingDamageEvent.Pre
     */
    @SubscribeEvent
    public static void onLivingDamagePre(final LivingDamageEvent.Pre event) {
        // The bonus is consumed before the attacker checks because hook 1 only sets it after
        // finding a qualifying attacker. Resetting it stops the bonus from being added twice.
        float pierceBonus = AP_PIERCE_BONUS.get();
        if (pierceBonus > 0f) {
            event.setNewDamage(event.getNewDamage() + pierceBonus);
            AP_PIERCE_BONUS.set(0f);
        }

        Entity attacker = event.getContainer().getSource().getDirectEntity();
        if (!(attacker instanceof LivingEntity living)) return;

        ItemStack held = living.getMainHandItem();
        if (!(held.getItem() instanceof IWeaponCategoryItem weaponItem)) return;

        var profile = WeaponProfile.get(weaponItem.getWeaponCategory());
        applyHardStrike(event, profile);
        applyRageful(event, profile, weaponItem);
    }

    /**
     * Hook 3 — Hard Strike slow expiry.
     * @see EntityTickEvent.Post
     */
    @SubscribeEvent
    public static void onEntityTick(final EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity entity)) return;
        // The client's copy of a mob shares its UUID: only the server, which set the slow, ends it.
        if (entity.level().isClientSide()) return;

        // Only entities slowed by Hard Strike have an entry, so every other entity returns here.
        Long expiry = HS_EXPIRY.get(entity.getUUID());
        if (expiry == null) return;

        if (entity.level().getGameTime() >= expiry) {
            AttributeInstance attr = entity.getAttribute(Attributes.MOVEMENT_SPEED);
            if (attr != null) attr.removeModifier(HS_ID);
            HS_EXPIRY.remove(entity.getUUID());
        }
    }

    private static void applyTwoHanded(LivingIncomingDamageEvent event, WeaponProfile profile, LivingEntity attacker) {
        int level = traitLevel(profile, WeaponTrait.TH);
        if (level == 0) return;
        if (!attacker.getOffhandItem().isEmpty()) return;

        // Applies only when the offhand is empty. At level 2, for example, 10 damage becomes 11.1,
        // and any level beyond 2 uses 1.16.
        float multiplier = switch (level) { case 1 -> 1.05f; case 2 -> 1.11f; default -> 1.16f; };
        event.setAmount(event.getAmount() * multiplier);
    }

    private static void computeArmorPierceBonus(LivingIncomingDamageEvent event, WeaponProfile profile) {
        int level = traitLevel(profile, WeaponTrait.AP);
        if (level == 0) return;

        float pierceFraction = switch (level) { case 1 -> 0.20f; case 2 -> 0.45f; default -> 0.70f; };

        LivingEntity target = event.getEntity();
        float rawDamage = event.getAmount();
        float armor = (float) target.getAttributeValue(Attributes.ARMOR);
        float toughness = (float) target.getAttributeValue(Attributes.ARMOR_TOUGHNESS);
        float postArmor = CombatRules.getDamageAfterAbsorb(target, rawDamage, event.getSource(), armor, toughness);
        // Example: if armor reduces 10 raw damage to 6, then 4 is blocked. At level 2 the stored
        // bonus is 4 × 0.45 = 1.8, which hook 2 adds back.
        float blocked = rawDamage - postArmor;

        AP_PIERCE_BONUS.set(blocked * pierceFraction);
    }

    private static final ResourceLocation HS_ID = ResourceLocation.fromNamespaceAndPath(DorlavikMelees.MOD_ID, "hard_strike");
    /**
     * Maps a target's UUID to the game time at which hook 3 removes the slow. A new hit overwrites
     * the entry, which restarts the timer.
     */
    private static final Map<UUID, Long> HS_EXPIRY = new HashMap<>();

    private static void applyHardStrike(LivingDamageEvent.Pre event, WeaponProfile profile) {
        int level = traitLevel(profile, WeaponTrait.HS);
        if (level == 0) return;

        // The modifier multiplies final speed, so level 2 leaves 1 − 0.40 = 0.6 of it for 34
        // ticks.
        float slow = switch (level) { case 1 -> -0.20f; case 2 -> -0.40f; default -> -0.50f; };
        int durationTicks = switch (level) { case 1 -> 30; case 2 -> 34; default -> 40; };

        LivingEntity target = event.getEntity();
        AttributeInstance attr = target.getAttribute(Attributes.MOVEMENT_SPEED);
        if (attr == null) return;

        // Removing the old modifier first lets a repeat hit replace and refresh the slow, because
        // adding a modifier whose id is already applied throws.
        attr.removeModifier(HS_ID);
        attr.addTransientModifier(new AttributeModifier(HS_ID, slow, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        HS_EXPIRY.put(target.getUUID(), target.level().getGameTime() + durationTicks);
    }

    private static void applyRageful(LivingDamageEvent.Pre event, WeaponProfile profile, IWeaponCategoryItem weaponItem) {
        int level = traitLevel(profile, WeaponTrait.R);
        if (level == 0) return;

        if (event.getEntity().getType().is(Tags.EntityTypes.BOSSES)) return;

        float multiplier = switch (level) { case 1 -> 0.40f; case 2 -> 0.80f; default -> 1.20f; };
        float effectiveDamage = weaponItem instanceof BMMWeapon w ? w.effectiveDamage() : profile.damage * profile.dpsModifier;
        float threshold = multiplier * effectiveDamage;
        float remaining = event.getEntity().getHealth() - event.getNewDamage();
        // Executes only a target that this hit leaves alive but below the threshold. At level 1
        // with 10 effective damage the threshold is 4, so a 20-health target taking 17 (3 left)
        // instead takes its full 20.
        if (remaining > 0 && remaining < threshold) {
            event.setNewDamage(event.getEntity().getHealth());
        }
    }

    /**
     * Returns the level of the first matching trait in profile order, or 0 when the profile lacks
     * that trait.
     */
    static int traitLevel(WeaponProfile profile, WeaponTrait trait) {
        for (WeaponTrait.Instance t : profile.traits) {
            if (t.trait() == trait) return t.level();
        }
        return 0;
    }

    private BMMEvents() {}
}
