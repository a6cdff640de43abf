/* Stand-in (stubs/host) for Minecraft's GuiGraphics: records what it is asked to draw instead of drawing it. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    /** Text drawn at (x, y); colour is the line's own style colour when it has one, as in the game. */
    public record DrawnText(String text, int x, int y, int color) {}

    public record Fill(int minX, int minY, int maxX, int maxY, int color) {}

    public final List<DrawnText> texts = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        fills.add(new Fill(minX, minY, maxX, maxY, color));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(new DrawnText(text, x, y, color));
        return x + font.width(text);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        int shown = text.style().getColor() == null ? color : text.style().getColor().getValue();
        texts.add(new DrawnText(text.text(), x, y, shown));
        return x + font.width(text.text());
    }

    public void enableScissor(int minX, int minY, int maxX, int maxY) {}
    public void disableScissor() {}
}
