/* Stand-in (stubs/host) for Minecraft's DataComponentPatch: values set or removed over the defaults. */
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class DataComponentPatch {
    private final Map<DataComponentType<?>, Optional<?>> changes;

    private DataComponentPatch(Map<DataComponentType<?>, Optional<?>> changes) {
        this.changes = Map.copyOf(changes);
    }

    public static Builder builder() { return new Builder(); }

    public Map<DataComponentType<?>, Optional<?>> changes() { return changes; }

    public static final class Builder {
        private final Map<DataComponentType<?>, Optional<?>> changes = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            changes.put(type, Optional.of(value));
            return this;
        }

        public Builder remove(DataComponentType<?> type) {
            changes.put(type, Optional.empty());
            return this;
        }

        public DataComponentPatch build() { return new DataComponentPatch(changes); }
    }
}
