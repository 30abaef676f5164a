/*
 * Links the API armor types to Minecraft's: ItemArmor gets the armor modifiers, and ArmorMaterial
 * gets the five vanilla materials at indexes 0 to 4, the whole step timed by MCUtil.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.item.ArmorMaterial;
import dev.welsario.clientapi.item.ItemArmor;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.cristalix.item.ItemUtil;

import unnamed.ErrorHandlers;

@ErrorHandlers
public final class ArmorInjector {

	private ArmorInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void inject() {
		MCUtil.measureBegin("Armor injection");
		StaticClassInjector.forClass(ItemArmor.class)
				.inject(0, ItemUtil.ARMOR_MODIFIERS.clone());
		// Index order is leather, chain, iron, gold, diamond; each index pairs a value with a
		// slot, so reordering these calls changes which material each slot gets.
		StaticClassInjector.forClass(ArmorMaterial.class)
				.inject(0, net.minecraft.item.ItemArmor.ArmorMaterial.LEATHER)
				.inject(1, net.minecraft.item.ItemArmor.ArmorMaterial.CHAIN)
				.inject(2, net.minecraft.item.ItemArmor.ArmorMaterial.IRON)
				.inject(3, net.minecraft.item.ItemArmor.ArmorMaterial.GOLD)
				.inject(4, net.minecraft.item.ItemArmor.ArmorMaterial.DIAMOND);
		MCUtil.measureEnd();
	}
}
