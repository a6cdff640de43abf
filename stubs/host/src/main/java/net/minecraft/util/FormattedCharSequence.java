/* Stand-in (stubs/host) for Minecraft's FormattedCharSequence: one laid-out line of text and its style. */
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public record FormattedCharSequence(String text, Style style) {
    public static final FormattedCharSequence EMPTY = new FormattedCharSequence("", Style.EMPTY);
}
