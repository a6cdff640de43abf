/* Stand-in (stubs/host) for Minecraft's TextColor: an RGB value, equal by value. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
    public static TextColor fromLegacyFormat(ChatFormatting format) {
        return new TextColor(format.getColor());
    }

    public int getValue() { return value; }
}
