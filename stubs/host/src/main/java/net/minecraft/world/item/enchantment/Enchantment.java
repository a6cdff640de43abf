/* Stand-in (stubs/host) for Minecraft's Enchantment: its name and highest level. */
package net.minecraft.world.item.enchantment;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public final class Enchantment {
    private static final String[] NUMERALS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
    private final Component description;
    private final int maxLevel;

    public Enchantment(Component description, int maxLevel) {
        this.description = description;
        this.maxLevel = maxLevel;
    }

    public Component description() { return description; }
    public int getMaxLevel() { return maxLevel; }

    /** The name, then the level in roman numerals unless the enchantment has a single level. */
    public static Component getFullname(Holder<Enchantment> enchantment, int level) {
        MutableComponent name = Component.literal(enchantment.value().description.getString());
        if (level != 1 || enchantment.value().maxLevel != 1) {
            name.append(Component.literal(" " + (level >= 1 && level <= NUMERALS.length ? NUMERALS[level - 1] : String.valueOf(level))));
        }
        return name.withStyle(ChatFormatting.GRAY);
    }
}
