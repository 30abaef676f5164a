/*
 * Fills a member-rerouting map so that each public static field and method of a reroute class is
 * mapped from the member with the same name and descriptor on an API owner. init covers
 * OpenGlHelper, and putAll is package-shared so GlManagerInit can map GlStateManager the same way.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.GlHelperReroute;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * Sends every static field and method of the API's OpenGlHelper to the member of the same name
 * and descriptor in GlHelperReroute.
 */
public final class GlHelperInit {
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		putAll(map, "dev/welsario/clientapi/opengl/OpenGlHelper", GlHelperReroute.class);
	}

	static void putAll(Map<AccessibleMember, AccessibleMember> map, String api, Class<?> reroute) {
		// The target owner is the reroute class's internal name, while the source owner is the API
		// path passed in.
		String owner = ClientUtil.internalName(reroute);
		// Only members declared on the reroute class itself are scanned, so inherited ones are
		// skipped.
		for (Field f : reroute.getDeclaredFields()) {
			if (Modifier.isPublic(f.getModifiers()) && Modifier.isStatic(f.getModifiers())) {
				String desc = Type.getDescriptor(f.getType());
				// Keys carry no opcode (-1), and an existing key with the same owner, name and
				// descriptor is overwritten.
				map.put(AccessibleMember.of(api, f.getName(), desc), AccessibleMember.of(owner, f.getName(), desc));
			}
		}
		for (Method m : reroute.getDeclaredMethods()) {
			if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
				// Overloads get distinct keys because the descriptor includes the parameter types;
				// for example, (I)V differs from (F)V.
				String desc = Type.getMethodDescriptor(m);
				map.put(AccessibleMember.of(api, m.getName(), desc), AccessibleMember.of(owner, m.getName(), desc));
			}
		}
	}

	/**
	 * Throwing here means that even reflective instantiation fails.
	 */
	private GlHelperInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
