package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.GlStateManagerReroute;

import java.util.Map;

/**
 * Sends every static method of the API's GlStateManager to the method of the same name and
 * descriptor in GlStateManagerReroute.
 */
public final class GlManagerInit {
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		// putAll copies public static fields too, so any such field of GlStateManagerReroute is
		// mapped as well.
		GlHelperInit.putAll(map, "dev/welsario/clientapi/opengl/GlStateManager", GlStateManagerReroute.class);
	}

	private GlManagerInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
