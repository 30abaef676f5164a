/*
 * Debug overlay event that exposes its left and right text lists through read-only wrappers and
 * Lombok getters. setup stores wrapped forms of the given lists on one private instance made at
 * class load. It returns that same instance each time, so a later call replaces the lists an
 * earlier result shows.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.util.RandomAccessReadonlyList;
import dev.welsario.clientapi.util.ReadonlyList;

import java.util.List;
import java.util.RandomAccess;
import java.util.function.Consumer;

import lombok.Getter;
import unnamed.ExceptionHandler;

@Getter
public final class DebugOverlayRender implements dev.welsario.clientapi.event.render.DebugOverlayRender {
	private List<String> left, right;

	public static DebugOverlayRender setup(List<String> left, List<String> right) {
			try {
				DebugOverlayRender event = DebugOverlayRender.INSTANCE;
				event.left = readonly(left);
				event.right = readonly(right);
				return event;
			} catch (Throwable t) {
				Object handler = ExceptionHandler.handler;
				if (handler != null) {
					((Consumer) handler).accept(t);
				}
				throw t;
			}
		}

	/**
	 * Chooses the wrapper by list type. A list implementing RandomAccess, such as ArrayList, gets
	 * RandomAccessReadonlyList. Any other list, such as LinkedList, goes to ReadonlyList, and so
	 * does null, because instanceof is false for null.
	 */
	private static <T> List<T> readonly(List<T> list) {
			try {
				return list instanceof RandomAccess ? new RandomAccessReadonlyList<>(list) : new ReadonlyList<>(list);
			} catch (Throwable t) {
				Object handler = ExceptionHandler.handler;
				if (handler != null) {
					((Consumer) handler).accept(t);
				}
				throw t;
			}
		}
	private static final DebugOverlayRender INSTANCE;

	private DebugOverlayRender() {
	}

	static {
		try {
			INSTANCE = new DebugOverlayRender();
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}
}
