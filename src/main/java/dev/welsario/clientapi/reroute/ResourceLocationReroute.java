/*
 * Builds game resource locations, from one combined string or from separate namespace and path,
 * and hands them back typed as the API's ResourceLocation through ClientUtil.cast.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.resource.ResourceLocation;

public final class ResourceLocationReroute {

	public static ResourceLocation of(String input) {
		return ClientUtil.cast(new net.minecraft.util.ResourceLocation(input));
	}

	public static ResourceLocation of(String namespace, String path) {
		return ClientUtil.cast(new net.minecraft.util.ResourceLocation(null, namespace, path));
	}

	private ResourceLocationReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
