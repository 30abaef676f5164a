/*
 * Keeps one SideClassCache per class in a static concurrent map. The class side is computed once
 * on creation, and each method or constructor side is computed lazily on first request. Lookups
 * match ASM descriptors of declared members only, so inherited members fall back to the class
 * side.
 */
package dev.welsario.clientapi.loader;

import dev.welsario.clientapi.Side;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.Type;

/**
 * Side of an API class and of its methods, read from any annotation whose value() is a Side;
 * unmarked methods take the class side, unmarked classes are usable on both sides.
 */
public final class SideClassCache {
	private static final Map<Class<?>, SideClassCache> CACHE = new ConcurrentHashMap<>();
	private final Class<?> klass;
	private final Side side;
	private final Map<String, Side> methods = new ConcurrentHashMap<>();

	private SideClassCache(Class<?> klass) {
		this.klass = klass;
		this.side = sideOf(klass, Side.BOTH);
	}

	public static SideClassCache get(Class<?> klass) {
		return CACHE.computeIfAbsent(klass, SideClassCache::new);
	}

	public Side side() {
		return side;
	}

	public Side getMethodSide(String name, String desc) {
		// The key is name plus descriptor; for example, foo with (I)V gives foo(I)V. Every result,
		// including a fallback, is cached under that key.
		return methods.computeIfAbsent(name + desc, key -> {
			// Constructors carry the name <init> and are matched by descriptor alone; if none
			// matches, the search continues over methods and then falls back to the class side.
			if ("<init>".equals(name)) {
				for (Constructor<?> c : klass.getDeclaredConstructors()) {
					if (Type.getConstructorDescriptor(c).equals(desc)) return sideOf(c, side);
				}
			}
			for (Method m : klass.getDeclaredMethods()) {
				if (m.getName().equals(name) && Type.getMethodDescriptor(m).equals(desc)) return sideOf(m, side);
			}
			// A name or descriptor that matches no declared member yields the class side.
			return side;
		});
	}

	private static Side sideOf(AnnotatedElement element, Side def) {
		for (java.lang.annotation.Annotation a : element.getAnnotations()) {
			try {
				// Annotations with no value() method, or whose value() throws, are skipped through
				// the caught exception. The first annotation whose value is a Side wins.
				Object value = a.annotationType().getMethod("value").invoke(a);
				if (value instanceof Side) return (Side) value;
			} catch (ReflectiveOperationException ignored) {
			}
		}
		return def;
	}
}
