/*
 * Base of the tests: loads the mods on the class path once per JVM, through the loader that the
 * start uses, and gives the tests a server level with players and mobs in it.
 */
package com.dorlavik.bromaxmelees;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;

public abstract class LoadedModTest {
    protected final Level level = new Level(false);

    @BeforeAll
    static void loadMods() {
        ModLoader.load();
    }

    protected static Item item(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(DorlavikMelees.MOD_ID, path));
    }

    /** A player in the level holding the item in the main hand, ticked once so its modifiers apply. */
    protected Player playerHolding(String path) {
        Player player = new Player(level);
        player.getInventory().items.set(0, new ItemStack(item(path)));
        level.addFreshEntity(player);
        level.tick();
        return player;
    }

    protected LivingEntity mob(EntityType<LivingEntity> type) {
        LivingEntity mob = type.create(level);
        level.addFreshEntity(mob);
        return mob;
    }

    protected static List<Component> tooltip(ItemStack stack) {
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
    }
}
