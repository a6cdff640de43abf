/* Stand-in (stubs/host) for Minecraft's Ingredient: accepts listed items, or the items of a tag. */
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> accepts;

    private Ingredient(Predicate<ItemStack> accepts) {
        this.accepts = accepts;
    }

    public static Ingredient of(ItemLike... items) {
        Set<Item> set = Arrays.stream(items).map(ItemLike::asItem).filter(i -> i != Items.AIR).collect(Collectors.toSet());
        return new Ingredient(stack -> set.contains(stack.getItem()));
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(stack -> stack.is(tag));
    }

    @Override
    public boolean test(ItemStack stack) {
        // Refuses any empty stack, while vanilla's empty ingredient accepts exactly the empty
        // stack.
        return stack != null && !stack.isEmpty() && accepts.test(stack);
    }
}
