/*
 * Builds the client API's NBT values by constructing the game's own NBT tag objects and returning
 * them as the API types. Each number type maps to the game tag of the same width. Booleans become
 * byte tags. Strings, empty lists and empty compounds map to the matching game tags.
 */
package dev.welsario.clientapi.impl.nbt;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.nbt.NBTBase;
import dev.welsario.clientapi.nbt.NBTPrimitive;
import dev.welsario.clientapi.nbt.NBTProvider;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.nbt.NBTTagList;
import dev.welsario.clientapi.nbt.NBTTagString;

import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;

public final class ClientNBTProvider implements NBTProvider {
	@Override
	public NBTBase createById(byte id) {
		// Casting through Object lets the compiler accept a cast between unrelated types. Whether
		// the game tag really is an API NBTBase is checked only at run time, and a mismatch fails
		// with ClassCastException.
		return (NBTBase) (Object) net.minecraft.nbt.NBTBase.create(id);
	}

	@Override
	public NBTPrimitive create(long l) {
		return ClientUtil.cast(new NBTTagLong(l));
	}

	@Override
	public NBTPrimitive create(double d) {
		return ClientUtil.cast(new NBTTagDouble(d));
	}

	@Override
	public NBTPrimitive create(int i) {
		return ClientUtil.cast(new NBTTagInt(i));
	}

	@Override
	public NBTPrimitive create(float f) {
		return ClientUtil.cast(new NBTTagFloat(f));
	}

	@Override
	public NBTPrimitive create(short s) {
		return ClientUtil.cast(new NBTTagShort(s));
	}

	@Override
	public NBTPrimitive create(byte b) {
		return ClientUtil.cast(new NBTTagByte(b));
	}

	@Override
	public NBTPrimitive crate(boolean b) {
		// Booleans have no tag of their own, so true is stored as byte 1 and false as byte 0; for
		// example, crate(true) yields a byte tag holding 1.
		return ClientUtil.cast(new NBTTagByte((byte) (b ? 1 : 0)));
	}

	@Override
	public NBTTagString create(String s) {
		return ClientUtil.cast(new net.minecraft.nbt.NBTTagString(s));
	}

	@Override
	public NBTTagList createList() {
		return ClientUtil.cast(new net.minecraft.nbt.NBTTagList());
	}

	@Override
	public NBTTagCompound createCompound() {
		return ClientUtil.cast(new net.minecraft.nbt.NBTTagCompound());
	}
}
