/* Stand-in (stubs/host) for Minecraft's Bootstrap: creates the vanilla entries and binds the vanilla tags. */
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;

public final class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        Blocks.AIR.defaultBlockState();
        DataComponents.DAMAGE.toString();
        Attributes.ATTACK_DAMAGE.value();
        Enchantments.SHARPNESS.value();
        // The game binds tags from data packs as they load; this stub binds just these three by
        // hand.
        BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "ingots/copper")), Items.COPPER_INGOT);
        BuiltInRegistries.ENTITY_TYPE.bindTag(EntityTypeTags.UNDEAD, EntityType.ZOMBIE, EntityType.WITHER);
        BuiltInRegistries.ENTITY_TYPE.bindTag(Tags.EntityTypes.BOSSES, EntityType.WITHER);
    }

    private Bootstrap() {}
}
