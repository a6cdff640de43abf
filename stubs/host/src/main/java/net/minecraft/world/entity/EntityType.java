/*
 * Stand-in (stubs/host) for Minecraft's EntityType: a registered kind of entity with its maximum
 * health and natural armor; mobs of every kind are plain LivingEntities here.
 */
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", null, 20, 0);
    public static final EntityType<ItemEntity> ITEM = register("item", null, 0, 0);
    public static final EntityType<LivingEntity> ZOMBIE = register("zombie", LivingEntity::new, 20, 2);
    public static final EntityType<LivingEntity> PIG = register("pig", LivingEntity::new, 10, 0);
    public static final EntityType<LivingEntity> WITHER = register("wither", LivingEntity::new, 300, 4);

    private final EntityFactory<T> factory;
    /**
     * The game takes health and armor from each kind's default attributes, not from the type.
     */
    private final float maxHealth;
    private final double armor;

    private EntityType(EntityFactory<T> factory, float maxHealth, double armor) {
        this.factory = factory;
        this.maxHealth = maxHealth;
        this.armor = armor;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float maxHealth, double armor) {
        EntityType<T> type = new EntityType<>(factory, maxHealth, armor);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
        return type;
    }

    /**
     * A null factory (PLAYER, ITEM) throws here; the game gives null for PLAYER and an ItemEntity
     * for ITEM.
     */
    public T create(Level level) { return factory.create(this, level); }
    public float getMaxHealth() { return maxHealth; }
    public double getArmor() { return armor; }

    public boolean is(TagKey<EntityType<?>> tag) {
        return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this).is(tag);
    }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
