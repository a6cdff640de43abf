/* Stand-in (stubs/host) for Minecraft's CompoundTag: named values, kept in memory only. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putByte(String key, byte value) { values.put(key, value); }

    public boolean contains(String key) { return values.containsKey(key); }
    public Set<String> getAllKeys() { return values.keySet(); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public byte getByte(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * This stub ignores the type argument and returns any list; the game returns an empty list
     * when the elements are of another type.
     */
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag t ? t : new ListTag(); }

    @Override public String toString() { return values.toString(); }
}
