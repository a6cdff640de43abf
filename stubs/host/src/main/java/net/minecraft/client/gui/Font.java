/* Stand-in (stubs/host) for Minecraft's Font: every character is 6 pixels wide; lines wrap at spaces. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public int width(String text) { return text.length() * CHAR_WIDTH; }

    /** Lines no wider than maxWidth, broken at the last space that fits, or mid-word when none does. */
    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        String s = text.getString();
        int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
        List<FormattedCharSequence> lines = new ArrayList<>();
        int start = 0;
        while (start < s.length()) {
            int end = Math.min(s.length(), start + perLine);
            int next = end;
            int space = end < s.length() ? s.lastIndexOf(' ', end) : -1;
            if (space > start) {
                end = space;
                next = space + 1;
            }
            lines.add(new FormattedCharSequence(s.substring(start, end), text.getStyle()));
            start = next;
        }
        return lines;
    }
}
