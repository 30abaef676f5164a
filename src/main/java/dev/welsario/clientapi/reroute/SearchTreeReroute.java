/*
 * Creates game search trees that take their names from the caller's function and hands them back
 * typed as the API's SearchTree.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.util.SearchTree;

import java.util.Collections;
import java.util.function.Function;

public final class SearchTreeReroute {


	public static <T> SearchTree<T> of(Function<T, Iterable<String>> nameFunc) {
		// The second function given to the tree returns an empty list for every element.
		return ClientUtil.cast(new net.minecraft.client.util.SearchTree(nameFunc, t -> Collections.emptyList()));
	}

	private SearchTreeReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
