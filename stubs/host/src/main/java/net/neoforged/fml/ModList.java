/* Stand-in (stubs/host) for FML's ModList: the mod ids the loader found. */
package net.neoforged.fml;

import java.util.List;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private List<String> modIds = List.of();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return modIds.contains(modId); }

    public List<String> getModIds() { return modIds; }

    void setModIds(List<String> modIds) { this.modIds = List.copyOf(modIds); }
}
