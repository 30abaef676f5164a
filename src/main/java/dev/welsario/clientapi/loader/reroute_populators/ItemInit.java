/*
 * Fills the given map so that the item lookups, the ItemStack factories and the builder factories
 * of the item, tool, weapon, armor, food and material classes go to methods on ItemReroute. Keys
 * name the API owner, method and descriptor. Targets keep the descriptor and take ItemReroute as
 * owner with a per-kind name. Entries are only added, and a put under a key equal to an existing
 * one replaces its value. Failures go to ExceptionHandler's handler and then propagate.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.ItemReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ExceptionHandler;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class ItemInit {
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		try {
			// Resolved once as the owner of every target below; if it throws, the map is left
			// untouched.
			String ITEM = ClientUtil.internalName(ItemReroute.class);
			// Item.of is overloaded on int and on String. The two descriptors make separate keys,
			// and both go to item with the matching descriptor.
			map.put(of("dev/welsario/clientapi/item/Item", "of", "(I)Ldev/welsario/clientapi/item/Item;"),
					of(ITEM, "item", "(I)Ldev/welsario/clientapi/item/Item;"));
			map.put(of("dev/welsario/clientapi/item/Item", "of", "(Ljava/lang/String;)Ldev/welsario/clientapi/item/Item;"),
					of(ITEM, "item", "(Ljava/lang/String;)Ldev/welsario/clientapi/item/Item;"));
			// (Ldev/welsario/clientapi/item/Item;II) takes an Item and two ints. The next overload
			// takes an NBTTagCompound instead, and both route to itemStack.
			map.put(of("dev/welsario/clientapi/item/ItemStack", "of", "(Ldev/welsario/clientapi/item/Item;II)Ldev/welsario/clientapi/item/ItemStack;"),
					of(ITEM, "itemStack", "(Ldev/welsario/clientapi/item/Item;II)Ldev/welsario/clientapi/item/ItemStack;"));
			map.put(of("dev/welsario/clientapi/item/ItemStack", "of", "(Ldev/welsario/clientapi/nbt/NBTTagCompound;)Ldev/welsario/clientapi/item/ItemStack;"),
					of(ITEM, "itemStack", "(Ldev/welsario/clientapi/nbt/NBTTagCompound;)Ldev/welsario/clientapi/item/ItemStack;"));
			//Builders
			map.put(of("dev/welsario/clientapi/item/Item$Builder", "builder", "()Ldev/welsario/clientapi/item/Item$Builder;"),
					of(ITEM, "itemBuilder", "()Ldev/welsario/clientapi/item/Item$Builder;"));
			map.put(of("dev/welsario/clientapi/item/Item$Builder", "builder", "()Ldev/welsario/clientapi/item/Item$Builder;"),
					of(ITEM, "itemBuilder", "()Ldev/welsario/clientapi/item/Item$Builder;"));
			// Each builder key is a no-argument builder method on a nested Builder class, written
			// with $ in the internal name. The descriptors differ only by return type, and each
			// target has its own name on ItemReroute.
			map.put(of("dev/welsario/clientapi/item/ItemTool$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemTool$Builder;"),
					of(ITEM, "itemToolBuilder", "()Ldev/welsario/clientapi/item/ItemTool$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ItemPickaxe$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemPickaxe$Builder;"),
					of(ITEM, "itemPickaxeBuilder", "()Ldev/welsario/clientapi/item/ItemPickaxe$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ItemAxe$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemAxe$Builder;"),
					of(ITEM, "itemAxeBuilder", "()Ldev/welsario/clientapi/item/ItemAxe$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ItemSpade$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemSpade$Builder;"),
					of(ITEM, "itemSpadeBuilder", "()Ldev/welsario/clientapi/item/ItemSpade$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ToolMaterial$Builder", "builder", "()Ldev/welsario/clientapi/item/ToolMaterial$Builder;"),
					of(ITEM, "toolMaterialBuilder", "()Ldev/welsario/clientapi/item/ToolMaterial$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ItemSword$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemSword$Builder;"),
					of(ITEM, "swordBuilder", "()Ldev/welsario/clientapi/item/ItemSword$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ArmorMaterial$Builder", "builder", "()Ldev/welsario/clientapi/item/ArmorMaterial$Builder;"),
					of(ITEM, "armorMaterialBuilder", "()Ldev/welsario/clientapi/item/ArmorMaterial$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ItemArmor$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemArmor$Builder;"),
					of(ITEM, "itemArmorBuilder", "()Ldev/welsario/clientapi/item/ItemArmor$Builder;"));
			map.put(of("dev/welsario/clientapi/item/ItemFood$Builder", "builder", "()Ldev/welsario/clientapi/item/ItemFood$Builder;"),
					of(ITEM, "itemFoodBuilder", "()Ldev/welsario/clientapi/item/ItemFood$Builder;"));
		} catch (Throwable e) {
			// report the failure to the global handler, if one is installed, then rethrow
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			// The caught Throwable is rethrown unchanged after the handler runs. This compiles
			// without a throws clause because the try block throws no checked exceptions.
			throw e;
		}
	}

	/**
	 * Always throws, so the class cannot be instantiated even reflectively; use the static init.
	 */
	private ItemInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
