// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import java.util.UUID;

public final class NBTUtil {
    public static GameProfile readGameProfileFromNBT(NBTTagCompound compound) {
        String name = compound.hasKey("Name", 8) ? compound.getString("Name") : null;
        UUID id = null;
        try {
            id = compound.hasKey("Id", 8) ? UUID.fromString(compound.getString("Id")) : null;
        } catch (IllegalArgumentException ignored) {
        }
        // The game's version returns null on any exception while building the profile; here that
        // happens only when both name and id are missing.
        if (name == null && id == null) return null;
        GameProfile profile = new GameProfile(id, name);
        if (compound.hasKey("Properties", 10)) {
            NBTTagCompound props = compound.getCompoundTag("Properties");
            for (String key : props.getKeySet()) {
                NBTTagList list = props.getTagList(key, 10);
                for (int i = 0; i < list.tagCount(); i++) {
                    NBTTagCompound p = (NBTTagCompound) list.get(i);
                    profile.getProperties().put(key, new Property(key, p.getString("Value"), p.hasKey("Signature", 8) ? p.getString("Signature") : null));
                }
            }
        }
        return profile;
    }
}
