/*
 * Stand-in (stubs/host) for Minecraft's Registry: values by id and by value, in registration order,
 * with aliases from old ids and tags bound to lists of values.
 */
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, ResourceLocation> aliases = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<Holder<T>>> tags = new LinkedHashMap<>();

    /** defaultId names the value that get returns for an unknown id, or null for none. */
    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Nothing freezes this registry, so registration works at any time; the game rejects
     * registration once a registry is frozen.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        Holder.Reference<T> holder = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    public void addAlias(ResourceLocation from, ResourceLocation to) {
        aliases.putIfAbsent(from, to);
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        if (holder == null && aliases.containsKey(id)) holder = byId.get(aliases.get(id));
        return Optional.ofNullable(holder);
    }

    public T get(ResourceLocation id) {
        return getHolder(id).or(() -> defaultId == null ? Optional.empty() : getHolder(defaultId))
                .map(Holder::value).orElse(null);
    }

    /**
     * An unregistered value gives null even when a default id is set; the game's defaulted
     * registry returns the default id instead.
     */
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    /**
     * Throws for an unregistered value; the game instead wraps such a value in a direct holder.
     */
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        if (holder == null) throw new IllegalStateException("Unregistered value " + value + " in " + key.location());
        return holder;
    }

    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    public Map<ResourceLocation, ResourceLocation> aliases() { return Collections.unmodifiableMap(aliases); }
    public int size() { return byId.size(); }

    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) {
        List<Holder<T>> list = tags.computeIfAbsent(tag.location(), k -> new ArrayList<>());
        for (T value : values) list.add(wrapAsHolder(value));
    }

    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
        List<Holder<T>> list = tags.get(tag.location());
        return list == null ? Optional.empty() : Optional.of(new HolderSet.Named<>(tag, list));
    }

    boolean isInTag(TagKey<T> tag, T value) {
        return tags.getOrDefault(tag.location(), List.of()).stream().anyMatch(h -> h.value() == value);
    }
}
