/* Stand-in (stubs/host) for Minecraft's RangedAttribute: values clamped to a range. */
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min;
    private final double max;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override public double sanitizeValue(double value) { return Math.clamp(value, min, max); }
}
