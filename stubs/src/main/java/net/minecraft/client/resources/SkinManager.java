// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;

import net.minecraft.util.ResourceLocation;

public class SkinManager implements dev.welsario.clientapi.skin.SkinManager {
    public ResourceLocation loadProfileSkin(GameProfile profile) {
        return new ResourceLocation("skins/" + profile.getName());
    }
}
