/*
 * Cancellable event describing a click in an inventory window by window id, slot, mouse button and
 * click type, all fixed when constructed.
 */
package dev.welsario.clientapi.impl.event.inventory;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.inventory.ClickType;

public final class WindowClick extends BaseCancellable implements dev.welsario.clientapi.event.inventory.WindowClick {

	private final int windowId;
	private final int slot;
	private final int mouseButton;
	private final ClickType clickType;

	/**
	 * Stores each argument exactly as given, with no range checks, so out-of-range slot or button
	 * values pass through unchanged.
	 */
	public WindowClick(int windowId, int slot, int mouseButton, ClickType clickType) {
		this.windowId = windowId;
		this.slot = slot;
		this.mouseButton = mouseButton;
		this.clickType = clickType;
	}

	@Override
	public int getWindowId() {
		return windowId;
	}

	@Override
	public int getSlot() {
		return slot;
	}

	@Override
	public int getMouseButton() {
		return mouseButton;
	}

	@Override
	public ClickType getClickType() {
		return clickType;
	}
}
