/*
 * Pairs an ActionResult with a value; the static of passes both to ActionReroute.of and returns
 * what it builds.
 */
package dev.welsario.clientapi.util;

import dev.welsario.clientapi.reroute.ActionReroute;

public interface ProceedActionResult<T> {
    @SuppressWarnings("unchecked")
    static <T> ProceedActionResult<T> of(ActionResult result, T value) {
        return ActionReroute.of(result, value);
    }
}
