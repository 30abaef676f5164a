/*
 * Populates the client API SoundType class's public static fields with the game's twelve block
 * SoundType constants, matched by field position, inside one MCUtil measurement.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.block.SoundType;
import net.minecraft.cristalix.MCUtil;

public final class SoundTypeInjector {
	public static void inject() {
		MCUtil.measureBegin("SoundType injection");
		// Slots 0 to 11 index the API class's getFields array, so adding or reordering public
		// fields there means renumbering every call below.
		StaticClassInjector.forClass(dev.welsario.clientapi.block.SoundType.class)
				.inject(0, net.minecraft.block.SoundType.WOOD)
				.inject(1, net.minecraft.block.SoundType.GROUND)
				.inject(2, net.minecraft.block.SoundType.PLANT)
				.inject(3, net.minecraft.block.SoundType.STONE)
				.inject(4, net.minecraft.block.SoundType.METAL)
				.inject(5, net.minecraft.block.SoundType.GLASS)
				.inject(6, net.minecraft.block.SoundType.CLOTH)
				.inject(7, net.minecraft.block.SoundType.SAND)
				.inject(8, net.minecraft.block.SoundType.SNOW)
				.inject(9, net.minecraft.block.SoundType.LADDER)
				.inject(10, net.minecraft.block.SoundType.ANVIL)
				.inject(11, net.minecraft.block.SoundType.SLIME);
		MCUtil.measureEnd();
	}

	private SoundTypeInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
