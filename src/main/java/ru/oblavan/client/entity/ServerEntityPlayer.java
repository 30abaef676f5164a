package ru.oblavan.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.world.World;

public final class ServerEntityPlayer extends EntityOtherPlayerMP {

	public ServerEntityPlayer(Minecraft mcIn, World worldIn, GameProfile playerProfile) {
		super(mcIn, worldIn, playerProfile);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound compound) {
		super.readEntityFromNBT(compound);

		// Tag type 10 is NBT compound, so a "GameProfile" key of any other type is ignored.
		if (compound.hasKey("GameProfile", 10)) {
			GameProfile profile = NBTUtil.readGameProfileFromNBT(compound.getCompoundTag("GameProfile"));

			if (profile != null) {
				setGameProfile(profile);
				setUniqueId(profile.getId());
			}
		}
	}
}
