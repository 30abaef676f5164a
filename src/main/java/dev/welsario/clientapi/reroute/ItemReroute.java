package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.impl.item.ArmorMaterialBuilder;
import dev.welsario.clientapi.impl.item.ItemArmorBuilder;
import dev.welsario.clientapi.impl.item.ItemAxeBuilder;
import dev.welsario.clientapi.impl.item.ItemBuilder;
import dev.welsario.clientapi.impl.item.ItemFoodBuilder;
import dev.welsario.clientapi.impl.item.ItemPickaxeBuilder;
import dev.welsario.clientapi.impl.item.ItemSpadeBuilder;
import dev.welsario.clientapi.impl.item.ItemSwordBuilder;
import dev.welsario.clientapi.impl.item.ItemToolBuilder;
import dev.welsario.clientapi.impl.item.ToolMaterialBuilder;
import dev.welsario.clientapi.impl.item.UnmodifiableItemStack;
import dev.welsario.clientapi.item.ArmorMaterial;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemArmor;
import dev.welsario.clientapi.item.ItemAxe;
import dev.welsario.clientapi.item.ItemFood;
import dev.welsario.clientapi.item.ItemPickaxe;
import dev.welsario.clientapi.item.ItemSpade;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.item.ItemSword;
import dev.welsario.clientapi.item.ItemTool;
import dev.welsario.clientapi.item.ToolMaterial;
import dev.welsario.clientapi.nbt.NBTTagCompound;

import java.util.function.Consumer;

import unnamed.c;

/**
 * Facilitates access to minecraft items.
 */
public final class ItemReroute {

    /**
     * Tries to lookup item by {@code id}.
     *
     * @param id Item identifier.
     * @return Item instance.
     */
    public static Item item(int id) {
        // Every public method wraps its whole body so any failure, checked or not, goes through
        // report before reaching the caller.
        try {
            return (Item) ClientUtil.cast(net.minecraft.item.Item.getItemById(id));
        } catch (Throwable e) {
            // report never returns normally; the throw keyword only tells the compiler this path
            // ends, so no return value is needed.
            throw report(e);
        }
    }

    /**
     * Tries to lookup item by {@code name}.
     *
     * @param name Item registry name.
     * @return Item instance.
     */
    public static Item item(String name) {
        try {
            return (Item) ClientUtil.cast(net.minecraft.item.Item.getByNameOrId(name));
        } catch (Throwable e) {
            throw report(e);
        }
    }


    /**
     * Creates new item stack.
     *
     * @param item     Item to create stack from.
     * @param quantity Stack size.
     * @param metadata Subtype.
     * @return New item stack.
     */
    public static ItemStack itemStack(Item item, int quantity, int metadata) {
        try {
            // A null item fails here with NullPointerException, which report passes to the hook
            // and rethrows unchanged.
            return item.newStack(quantity, metadata);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * Creates item stack from NBT tag.
     *
     * @param tag NBT tag compound.
     * @return New item stack.
     */
    public static ItemStack itemStack(NBTTagCompound tag) {
        try {
            // Both casts assume the API tag and the returned stack are backed by the client's own
            // classes; a foreign implementation fails at the cast and goes to report.
            return (ItemStack) ClientUtil.cast(new net.minecraft.item.ItemStack((net.minecraft.nbt.NBTTagCompound) ClientUtil.cast(tag)));
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * Create unmodifiable item stack view.
     *
     * @param stack Underlying stack.
     * @return Unmodifiable view.
     */
    public static ItemStack unmodifiable(ItemStack stack) {
        try {
            // The view wraps the given stack rather than copying it, so later changes to that
            // stack stay visible through it.
            return new UnmodifiableItemStack(stack);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of item builder.
     */
    public static Item.Builder itemBuilder() {
        try {
            return new ItemBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of item tool builder.
     */
    public static ItemTool.Builder itemToolBuilder() {
        try {
            return new ItemToolBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of pickaxe builder.
     */
    public static ItemPickaxe.Builder itemPickaxeBuilder() {
        try {
            return new ItemPickaxeBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of axe builder.
     */
    public static ItemAxe.Builder itemAxeBuilder() {
        try {
            return new ItemAxeBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of spade builder.
     */
    public static ItemSpade.Builder itemSpadeBuilder() {
        try {
            return new ItemSpadeBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of tool material builder.
     */
    public static ToolMaterial.Builder toolMaterialBuilder() {
        try {
            return new ToolMaterialBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of sword builder.
     */
    public static ItemSword.Builder swordBuilder() {
        try {
            return new ItemSwordBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of armor material builder.
     */
    public static ArmorMaterial.Builder armorMaterialBuilder() {
        try {
            return new ArmorMaterialBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of armor builder.
     */
    public static ItemArmor.Builder itemArmorBuilder() {
        try {
            return new ItemArmorBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return New instance of food builder.
     */
    public static ItemFood.Builder itemFoodBuilder() {
        try {
            return new ItemFoodBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * Throwing here also stops reflective instantiation, not just direct construction.
     */
    private ItemReroute() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Passes the failure to the installed error hook, if any, then rethrows it unchecked.
     */
    @SuppressWarnings("unchecked")
    private static RuntimeException report(Throwable thrown) {
        try {
            // The hook is read into a local once, so the null check and the call see the same
            // value even if c.a changes meanwhile.
            Object handler = c.a;
            if (handler != null) {
                ((Consumer) handler).accept(thrown);
            }
        } catch (Throwable hookFailure) {
            // If the hook itself throws, that failure replaces the original one, which is then
            // lost to the caller.
            throw rethrow$(hookFailure);
        }
        // The original throwable is rethrown as is, without wrapping, so callers catch the same
        // type the client code threw.
        throw rethrow$(thrown);
    }

    /**
     * Declaring the return type as RuntimeException lets callers write throw report(e) while the
     * generic T lets a checked exception pass undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast performs no check at run time and any Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
