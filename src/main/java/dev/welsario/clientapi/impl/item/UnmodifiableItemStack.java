/*
 * Wraps one ItemStack passed to the Lombok-generated constructor and answers each query by calling
 * the same method on it. Methods that would change the stack's count, damage, name or tags throw
 * instead of forwarding. isDamageable differs from the other queries by going through ItemUtil.
 * Results such as copies, lists and NBT output come back from the handle as they are, without
 * being wrapped.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.item.TooltipFlag;
import dev.welsario.clientapi.nbt.NBTBase;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.nbt.NBTTagList;
import dev.welsario.clientapi.text.Text;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;

/**
 * Read-only view of an item stack: queries go to the wrapped stack,
 * mutators throw {@link UnsupportedOperationException}.
 */
@RequiredArgsConstructor
public final class UnmodifiableItemStack implements ItemStack {
	/**
	 * The getter returns the live wrapped reference rather than a copy, so anything changed
	 * through it also shows through this view.
	 */
	@Getter
	private final ItemStack handle;

	@Override
	public boolean isEmpty() {
		return handle.isEmpty();
	}

	public ItemStack split(int amount) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Item getItem() {
		return handle.getItem();
	}

	@Override
	public float getDestroySpeed(BlockState blockState) {
		return handle.getDestroySpeed(blockState);
	}

	@Override
	public int getMaxSize() {
		return handle.getMaxSize();
	}

	@Override
	public boolean isStackable() {
		return handle.isStackable();
	}

	public boolean isDamageable() {
		// Unlike the other queries, this goes past the ItemStack interface: ItemUtil.unwrap is
		// applied to the handle, and the unwrapped object is asked directly.
		return ItemUtil.unwrap(handle).isItemStackDamageable();
	}

	@Override
	public boolean isItemDamaged() {
		return handle.isItemDamaged();
	}

	@Override
	public int getItemDamage() {
		return handle.getItemDamage();
	}

	@Override
	public int getMetadata() {
		return handle.getMetadata();
	}

	public void setItemDamage(int damage) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getMaxDamage() {
		return handle.getMaxDamage();
	}

	@Override
	public ItemStack copy() {
		// The copy comes straight from the handle and is not wrapped in this class, so the caller
		// gets a stack whose mutators are not blocked here.
		return handle.copy();
	}

	@Override
	public boolean isItemEqual(ItemStack itemStack) {
		return handle.isItemEqual(itemStack);
	}

	@Override
	public boolean isItemEqualIgnoreDurability(ItemStack itemStack) {
		return handle.isItemEqualIgnoreDurability(itemStack);
	}

	@Override
	public String getTranslationKey() {
		return handle.getTranslationKey();
	}

	/**
	 * Every tag accessor throws, including these getters that only read. writeToNBT near the end
	 * is the way to get tag data out of this view.
	 */
	public NBTTagCompound getTagCompound() {
		throw new UnsupportedOperationException();
	}

	public NBTTagCompound getOrCreateSubCompound(String s) {
		throw new UnsupportedOperationException();
	}

	public NBTTagCompound getSubCompound(String s) {
		throw new UnsupportedOperationException();
	}

	public void removeSubCompound(String s) {
		throw new UnsupportedOperationException();
	}

	public NBTTagList getEnchantmentTagList() {
		throw new UnsupportedOperationException();
	}

	public void setTagCompound(NBTTagCompound nbtTagCompound) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getDisplayName() {
		return handle.getDisplayName();
	}

	public ItemStack setTranslatableName(String s) {
		throw new UnsupportedOperationException();
	}

	public ItemStack setDisplayName(String s) {
		throw new UnsupportedOperationException();
	}

	public void clearCustomName() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasDisplayName() {
		return handle.hasDisplayName();
	}

	@Override
	public boolean hasEffect() {
		return handle.hasEffect();
	}

	@Override
	public boolean isItemEnchantable() {
		return handle.isItemEnchantable();
	}

	@Override
	public boolean isItemEnchanted() {
		return handle.isItemEnchanted();
	}

	public void setTagInfo(String s, NBTBase nbtBase) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getRepairCost() {
		return handle.getRepairCost();
	}

	@Override
	public Text getText() {
		return handle.getText();
	}

	@Override
	public int getCount() {
		return handle.getCount();
	}

	public void setCount(int i) {
		// Count changes throw here, as do grow, shrink and split, so the forwarded getCount always
		// reflects the handle alone.
		throw new UnsupportedOperationException();
	}

	public void grow(int i) {
		throw new UnsupportedOperationException();
	}

	public void shrink(int i) {
		throw new UnsupportedOperationException();
	}

	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound nbtTagCompound) {
		// The caller's compound goes to the handle unchanged, and whatever the handle returns
		// comes back without any wrapping.
		return handle.writeToNBT(nbtTagCompound);
	}

	@Override
	public List<String> getTooltip(EntityPlayer entityPlayer, TooltipFlag tooltipFlag) {
		// The handle's list is returned as it is; this view does not wrap it to block edits.
		return handle.getTooltip(entityPlayer, tooltipFlag);
	}
}
