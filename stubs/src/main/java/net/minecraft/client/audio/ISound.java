// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public interface ISound {
    ResourceLocation getSoundLocation();

    SoundEventAccessor createAccessor(SoundHandler handler);

    SoundCategory getCategory();

    enum AttenuationType implements dev.welsario.clientapi.sound.SoundRequest.AttenuationType { NONE, LINEAR }
}
