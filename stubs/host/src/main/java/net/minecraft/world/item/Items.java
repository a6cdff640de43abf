/* Stand-in (stubs/host) for Minecraft's Items: the vanilla items the code and its tiers name. */
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item STICK = register("stick");
    public static final Item BONE = register("bone");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item DIAMOND = register("diamond");
    public static final Item NETHERITE_INGOT = register("netherite_ingot");
    public static final Item SCULK_CATALYST = register("sculk_catalyst");

    /**
     * Makes a plain Item even for SCULK_CATALYST, which vanilla registers as a block item.
     */
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }

    private Items() {}
}
