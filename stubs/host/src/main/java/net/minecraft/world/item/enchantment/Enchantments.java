/*
 * Stand-in (stubs/host) for Minecraft's Enchantments. The game names them by key and loads them
 * from data; here each is a registered holder with an English name.
 */
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final Holder<Enchantment> SHARPNESS = register("sharpness", "Sharpness", 5);

    private static Holder<Enchantment> register(String path, String name, int maxLevel) {
        return BuiltInRegistries.ENCHANTMENT.register(ResourceLocation.withDefaultNamespace(path),
                new Enchantment(Component.literal(name), maxLevel));
    }

    private Enchantments() {}
}
