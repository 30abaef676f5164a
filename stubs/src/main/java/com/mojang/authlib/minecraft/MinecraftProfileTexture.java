// Stand-in for Mojang authlib: plain state.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type {
        SKIN, CAPE, ELYTRA
    }
}
