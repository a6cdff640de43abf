/* Stand-in (stubs/host) for Minecraft's Language: en_us strings of the loaded mods; a missing key reads as itself. */
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> strings = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }

    public void putAll(Map<String, String> entries) { strings.putAll(entries); }
}
