/*
 * Right-click event for a given hand that is not cancellable and instead carries a mutable result
 * that listeners may set.
 */
package dev.welsario.clientapi.impl.event.input;

import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumHand;

public class RightClick implements dev.welsario.clientapi.event.input.RightClick {

	private final EnumHand hand;
	/**
	 * Stays null until setResult is called.
	 */
	private ActionResult result;

	public RightClick(EnumHand hand) {
		this.hand = hand;
	}

	@Override
	public EnumHand getHand() {
		return hand;
	}

	@Override
	public ActionResult getResult() {
		return result;
	}

	@Override
	public void setResult(ActionResult result) {
		this.result = result;
	}
}
