/*
 * Stand-in (stubs/host) for Minecraft's Attributes. With no language files for the game itself
 * here, each attribute's description id is its English name.
 */
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", "Max Health", 20, 1, 1024);
    public static final Holder<Attribute> ARMOR = register("generic.armor", "Armor", 0, 0, 30);
    public static final Holder<Attribute> ARMOR_TOUGHNESS = register("generic.armor_toughness", "Armor Toughness", 0, 0, 20);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", "Attack Damage", 2, 0, 2048);
    public static final Holder<Attribute> ATTACK_SPEED = register("generic.attack_speed", "Attack Speed", 4, 0, 1024);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", "Speed", 0.7, 0, 1024);

    private static Holder<Attribute> register(String path, String name, double defaultValue, double min, double max) {
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.withDefaultNamespace(path),
                new RangedAttribute(name, defaultValue, min, max));
    }

    private Attributes() {}
}
