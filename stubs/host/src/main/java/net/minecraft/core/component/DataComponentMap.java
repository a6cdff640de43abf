/* Stand-in (stubs/host) for Minecraft's DataComponentMap: an item's default component values. */
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values;

    public DataComponentMap(Map<DataComponentType<?>, Object> values) {
        this.values = Map.copyOf(values);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
    public Set<DataComponentType<?>> keySet() { return values.keySet(); }

    /** This map with a patch applied: set values replace, removed ones go. */
    public DataComponentMap apply(DataComponentPatch patch) {
        Map<DataComponentType<?>, Object> merged = new LinkedHashMap<>(values);
        patch.changes().forEach((type, value) -> {
            if (value.isPresent()) merged.put(type, value.get());
            else merged.remove(type);
        });
        return new DataComponentMap(merged);
    }
}
