/*
 * Fills the client API Rotation class's public static fields with the game's four Rotation
 * constants, by position in its getFields array.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.Rotation;

public final class RotationInjector {
	public static void inject() {
		MCUtil.measureBegin("Rotation injection");
		// The game type is written fully qualified because the imported Rotation name clashes with
		// the target class.
		StaticClassInjector.forClass(dev.welsario.clientapi.util.Rotation.class)
				.inject(0, net.minecraft.util.Rotation.NONE)
				.inject(1, net.minecraft.util.Rotation.CLOCKWISE_90)
				.inject(2, net.minecraft.util.Rotation.CLOCKWISE_180)
				.inject(3, net.minecraft.util.Rotation.COUNTERCLOCKWISE_90);
		MCUtil.measureEnd();
	}

	private RotationInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
