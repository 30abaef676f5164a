// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.item.TooltipFlag;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ItemStack implements dev.welsario.clientapi.item.ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    private int stackSize, itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(BlockBase block) {
        this(block, 1, 0);
    }

    public ItemStack(BlockBase block, int amount, int meta) {
        this(Item.getItemFromBlock(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound compound) {
        this(Item.getByNameOrId(compound.getString("id")), compound.getByte("Count"), compound.getShort("Damage"));
        if (compound.hasKey("tag", 10)) stackTagCompound = compound.getCompoundTag("tag");
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        ResourceLocation name = Item.REGISTRY.getNameForObject(item);
        nbt.setString("id", name == null ? "minecraft:air" : name.toString());
        nbt.setByte("Count", (byte) stackSize);
        nbt.setShort("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.setTag("tag", stackTagCompound);
        return nbt;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || stackSize <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : stackSize;
    }

    public void setCount(int size) {
        stackSize = size;
    }

    public void shrink(int amount) {
        stackSize -= amount;
    }

    public int getMetadata() {
        return itemDamage;
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public void setItemDamage(int meta) {
        itemDamage = Math.max(0, meta);
    }

    @Override
    public float getDestroySpeed(BlockState state) {
        return getItem().getDestroySpeed(this, (IBlockState) state);
    }

    @Override
    public int getMaxSize() {
        return getItem().getItemStackLimit();
    }

    @Override
    public boolean isStackable() {
        return getMaxSize() > 1 && (!isItemStackDamageable() || !isItemDamaged());
    }

    public boolean isItemStackDamageable() {
        return !isEmpty() && item.getMaxDamage() > 0 && (stackTagCompound == null || !stackTagCompound.getBoolean("Unbreakable"));
    }

    @Override
    public boolean isItemDamaged() {
        return isItemStackDamageable() && itemDamage > 0;
    }

    @Override
    public int getMaxDamage() {
        return getItem().getMaxDamage();
    }

    /**
     * The game returns false when other is empty; here two empty stacks with equal damage compare
     * equal, both giving air.
     */
    @Override
    public boolean isItemEqual(dev.welsario.clientapi.item.ItemStack other) {
        return other != null && getItem() == other.getItem() && itemDamage == other.getItemDamage();
    }

    @Override
    public boolean isItemEqualIgnoreDurability(dev.welsario.clientapi.item.ItemStack other) {
        return !isItemStackDamageable() ? isItemEqual(other) : other != null && getItem() == other.getItem();
    }

    @Override
    public String getTranslationKey() {
        return getItem().getTranslationKey();
    }

    @Override
    public boolean hasDisplayName() {
        return stackTagCompound != null && stackTagCompound.getCompoundTag("display").hasKey("Name", 8);
    }

    /**
     * The game asks the item for its display name, so items that override it name stacks
     * differently there.
     */
    @Override
    public String getDisplayName() {
        return hasDisplayName() ? stackTagCompound.getCompoundTag("display").getString("Name") : I18n.translateToLocal(getTranslationKey() + ".name").trim();
    }

    /**
     * The game's component adds brackets, rarity colour and a hover tooltip; here it is just the
     * name.
     */
    @Override
    public ITextComponent getText() {
        return new TextComponentString(getDisplayName());
    }

    @Override
    public boolean hasEffect() {
        return getItem().hasEffect(this);
    }

    @Override
    public boolean isItemEnchantable() {
        return getItem().isEnchantable(this) && !isItemEnchanted();
    }

    @Override
    public boolean isItemEnchanted() {
        return stackTagCompound != null && stackTagCompound.hasKey("ench", 9) && stackTagCompound.getTagList("ench", 10).tagCount() > 0;
    }

    @Override
    public int getRepairCost() {
        return stackTagCompound != null && stackTagCompound.hasKey("RepairCost", 3) ? stackTagCompound.getInteger("RepairCost") : 0;
    }

    @Override
    public NBTTagCompound writeToNBT(dev.welsario.clientapi.nbt.NBTTagCompound nbt) {
        return writeToNBT((NBTTagCompound) nbt);
    }

    /**
     * The game's tooltip also lists enchantments, lore, attribute modifiers and, in advanced mode,
     * ids and durability; here only the name and the item's lines appear.
     */
    @Override
    public List<String> getTooltip(dev.welsario.clientapi.entity.EntityPlayer player, TooltipFlag flag) {
        List<String> tooltip = new ArrayList<>();
        tooltip.add(getDisplayName());
        getItem().addInformation(this, player == null ? null : ((Entity) player).world, tooltip, (ITooltipFlag) flag);
        return tooltip;
    }

    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound nbt) {
        stackTagCompound = nbt;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.copy();
        return copy;
    }

    @Override
    public String toString() {
        return stackSize + "x" + item + "@" + itemDamage;
    }
}
