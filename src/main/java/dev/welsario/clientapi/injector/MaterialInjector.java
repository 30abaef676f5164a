/*
 * Binds each slot of the API's block Material holder to one vanilla block material, using the same
 * StaticClassInjector chain as the other injectors. The whole chain runs under a single MCUtil
 * label. If any inject call throws, the label is left without its measureEnd, the throwable goes
 * to the ErrorHandler hook, and it is rethrown to the caller.
 */
package dev.welsario.clientapi.injector;

import java.util.function.Consumer;

import lombok.SneakyThrows;

import net.minecraft.block.material.Material;
import net.minecraft.cristalix.MCUtil;

import unnamed.ErrorHandler;

public final class MaterialInjector {

	@SneakyThrows
	public static void inject() {
		// One try covers the label pair and the chain, so a throw anywhere skips the measureEnd
		// below.
		try {
			MCUtil.measureBegin("Material injection");
			// Thirty-three materials fill slots 0 to 32 without gaps: AIR at 0, GRASS 1 and WEB
			// 32. Source and target are both named Material, so each is written with its full
			// package. The slot numbers decide the pairing, so moving a line without changing its
			// number keeps its slot.
			StaticClassInjector.forClass(dev.welsario.clientapi.block.material.Material.class)
					.inject(0, net.minecraft.block.material.Material.AIR)
					.inject(1, net.minecraft.block.material.Material.GRASS)
					.inject(2, net.minecraft.block.material.Material.GROUND)
					.inject(3, net.minecraft.block.material.Material.WOOD)
					.inject(4, net.minecraft.block.material.Material.ROCK)
					.inject(5, net.minecraft.block.material.Material.IRON)
					.inject(6, net.minecraft.block.material.Material.ANVIL)
					.inject(7, net.minecraft.block.material.Material.WATER)
					.inject(8, net.minecraft.block.material.Material.LAVA)
					.inject(9, net.minecraft.block.material.Material.LEAVES)
					.inject(10, net.minecraft.block.material.Material.PLANTS)
					.inject(11, net.minecraft.block.material.Material.VINE)
					.inject(12, net.minecraft.block.material.Material.SPONGE)
					.inject(13, net.minecraft.block.material.Material.CLOTH)
					.inject(14, net.minecraft.block.material.Material.FIRE)
					.inject(15, net.minecraft.block.material.Material.SAND)
					.inject(16, net.minecraft.block.material.Material.CIRCUITS)
					.inject(17, net.minecraft.block.material.Material.CARPET)
					.inject(18, net.minecraft.block.material.Material.GLASS)
					.inject(19, net.minecraft.block.material.Material.REDSTONE_LIGHT)
					.inject(20, net.minecraft.block.material.Material.TNT)
					.inject(21, net.minecraft.block.material.Material.CORAL)
					.inject(22, net.minecraft.block.material.Material.ICE)
					.inject(23, net.minecraft.block.material.Material.PACKED_ICE)
					.inject(24, net.minecraft.block.material.Material.SNOW)
					.inject(25, net.minecraft.block.material.Material.CRAFTED_SNOW)
					.inject(26, net.minecraft.block.material.Material.CACTUS)
					.inject(27, net.minecraft.block.material.Material.CLAY)
					.inject(28, net.minecraft.block.material.Material.GOURD)
					.inject(29, net.minecraft.block.material.Material.DRAGON_EGG)
					.inject(30, net.minecraft.block.material.Material.PORTAL)
					.inject(31, net.minecraft.block.material.Material.CAKE)
					.inject(32, net.minecraft.block.material.Material.WEB)
			;
			MCUtil.measureEnd();
		} catch (Throwable e) {
			// Report the failure to the global error handler, if one is set, before rethrowing
			Object handler = ErrorHandler.handler;
			// The local copy keeps this check and the call on the same handler reference; with
			// none set, the throwable is only rethrown.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw e;
		}
	}

	private MaterialInjector() {
		// Throwing here stops even reflective construction of this static-only class.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
