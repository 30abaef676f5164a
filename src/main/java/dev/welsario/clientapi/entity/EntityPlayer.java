/*
 * Player entity adding data keys for absorption, score, model-part flags, main hand, and NBT
 * compounds for the left and right shoulder entities.
 */
package dev.welsario.clientapi.entity;

import dev.welsario.clientapi.nbt.NBTTagCompound;

public interface EntityPlayer extends EntityLivingBase {
    DataParameter<Float> ABSORPTION = null;
    DataParameter<Integer> PLAYER_SCORE = null;
    DataParameter<Byte> PLAYER_MODEL_FLAG = null;
    DataParameter<Byte> MAIN_HAND = null;
    DataParameter<NBTTagCompound> LEFT_SHOULDER_ENTITY = null;
    DataParameter<NBTTagCompound> RIGHT_SHOULDER_ENTITY = null;
}
