/* Stand-in (stubs/host) for Minecraft's Style; only the colour is kept. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null);
    private final TextColor color;

    private Style(TextColor color) {
        this.color = color;
    }

    public TextColor getColor() { return color; }

    public Style applyFormat(ChatFormatting format) {
        return new Style(TextColor.fromLegacyFormat(format));
    }
}
