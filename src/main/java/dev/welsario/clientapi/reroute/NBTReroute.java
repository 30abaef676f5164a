/*
 * Builds NBT tags from Java values, maps and lists by constructing the net.minecraft.nbt classes
 * and returning them through ClientUtil.cast as the API's NBT interface types. The map-taking
 * compound and both copy overloads cast back to the game classes to reach their tagMap and tagList
 * fields directly.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.nbt.NBTBase;
import dev.welsario.clientapi.nbt.NBTPrimitive;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.nbt.NBTTagList;
import dev.welsario.clientapi.nbt.NBTTagString;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;

public final class NBTReroute {

  public static NBTPrimitive create(long value) {
    return ClientUtil.cast(new NBTTagLong(value));
  }

  public static NBTPrimitive create(double value) {
    return ClientUtil.cast(new NBTTagDouble(value));
  }

  public static NBTPrimitive create(int value) {
    return ClientUtil.cast(new NBTTagInt(value));
  }

  public static NBTPrimitive create(float value) {
    return ClientUtil.cast(new NBTTagFloat(value));
  }

  public static NBTPrimitive create(short value) {
    return ClientUtil.cast(new NBTTagShort(value));
  }

  public static NBTPrimitive create(byte value) {
    return ClientUtil.cast(new NBTTagByte(value));
  }

  public static NBTPrimitive create(boolean value) {
    // NBT has no boolean tag, so the value is stored as a byte: true becomes 1 and false becomes
    // 0.
    return ClientUtil.cast(new NBTTagByte((byte) (value ? 1 : 0)));
  }

  public static NBTTagCompound compound() {
    return ClientUtil.cast(new net.minecraft.nbt.NBTTagCompound());
  }

  public static NBTTagCompound compound(Map<String, NBTBase> map) {
    NBTTagCompound compound = compound();
    ((net.minecraft.nbt.NBTTagCompound) ClientUtil.cast(compound)).tagMap.putAll(map);
    return compound;
  }

  public static NBTTagList list() {
    return ClientUtil.cast(new net.minecraft.nbt.NBTTagList());
  }

  public static NBTTagList list(List<NBTBase> list) {
    return ClientUtil.cast(new net.minecraft.nbt.NBTTagList(list));
  }

  public static NBTTagString string(String value) {
    return ClientUtil.cast(new net.minecraft.nbt.NBTTagString(value));
  }

  public static NBTTagCompound copy(NBTTagCompound compound) {
    // The copy is shallow: a new hash map with the same entries is built, so adding or removing
    // keys on either compound leaves the other alone, while nested tags stay shared and an edit
    // inside one shows through both.
    return ClientUtil.cast(new net.minecraft.nbt.NBTTagCompound(new Object2ObjectOpenHashMap<>(((net.minecraft.nbt.NBTTagCompound) ClientUtil.cast(compound)).tagMap)));
  }

  public static NBTTagList copy(NBTTagList list) {
    // Same shallow copy for lists: a new ObjectArrayList holds the same element references as the
    // source list.
    return ClientUtil.cast(new net.minecraft.nbt.NBTTagList(new ObjectArrayList<>(((net.minecraft.nbt.NBTTagList) ClientUtil.cast(list)).tagList)));
  }

  private NBTReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
