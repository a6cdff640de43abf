/* Stand-in (stubs/host) for Minecraft's Holder: a registered value that knows its id and tags. */
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    boolean is(TagKey<T> tag);

    default boolean is(Holder<T> other) {
        return value() == other.value();
    }

    final class Reference<T> implements Holder<T> {
        private final Registry<T> registry;
        private final ResourceKey<T> key;
        private final T value;

        Reference(Registry<T> registry, ResourceKey<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }
        @Override public T value() { return value; }
        /**
         * The game's Reference reads its own bound tag set and throws when tags are unbound; this
         * asks the registry on every call instead.
         */
        @Override public boolean is(TagKey<T> tag) { return registry.isInTag(tag, value); }
        @Override public String toString() { return "Reference{" + key.location() + "}"; }
    }
}
