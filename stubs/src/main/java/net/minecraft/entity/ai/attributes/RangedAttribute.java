// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final IAttribute parent;
    private final String name;
    private final double defaultValue, minimumValue, maximumValue;
    private boolean shouldWatch;

    /**
     * Unlike the game, does not throw when min exceeds max or the default lies outside them.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
        this.parent = parent;
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = min;
        this.maximumValue = max;
    }

    public RangedAttribute setShouldWatch(boolean watch) {
        shouldWatch = watch;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double clampValue(double value) {
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }

    @Override
    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean getShouldWatch() {
        return shouldWatch;
    }

    @Override
    public IAttribute getParent() {
        return parent;
    }
}
