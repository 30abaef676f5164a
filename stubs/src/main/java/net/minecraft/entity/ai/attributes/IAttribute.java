// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.ai.attributes;

public interface IAttribute extends dev.welsario.clientapi.mixin.attribute.MixinIAttribute {
    String getName();

    double clampValue(double value);

    double getDefaultValue();

    boolean getShouldWatch();

    IAttribute getParent();

    @Override
    default IAttribute shadow$getParent() {
        return getParent();
    }
}
