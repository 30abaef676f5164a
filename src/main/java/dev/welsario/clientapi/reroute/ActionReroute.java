package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.ProceedActionResult;

/**
 * Contains utils for actions.
 */
public final class ActionReroute {

	private ActionReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * @param result Action result.
	 * @param value Object to pass.
	 * @return A new action result.
	 */
	public static ProceedActionResult of(ActionResult result, Object value) {
		// The API result is cast to the game's own result type and wrapped with the value, so it
		// must be backed by that type.
		return ClientUtil.cast(new net.minecraft.util.ActionResult<>(ClientUtil.cast(result), value));
	}
}
