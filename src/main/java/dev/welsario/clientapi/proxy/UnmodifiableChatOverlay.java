/*
 * Wraps another chat overlay so callers can draw, scroll, refresh, print and read sizes through
 * it, while changes to its lines, history and layout go nowhere. Forwarding methods call the
 * stored delegate, and the removal, clearing and setter methods have empty bodies.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.UIComponent;
import dev.welsario.clientapi.text.Text;
import lombok.RequiredArgsConstructor;

import java.util.List;

/**
 * Chat overlay.
 */
@RequiredArgsConstructor
public final class UnmodifiableChatOverlay implements ChatOverlay {

	/**
	 * Set once by the Lombok-generated constructor, and read by every forwarding call.
	 */
	private final ChatOverlay delegate;

	@Override
	public void draw(int updateCounter) {
		delegate.draw(updateCounter);
	}

	@Override
	public void refresh() {
		delegate.refresh();
	}

	@Override
	public void resetScroll() {
		delegate.resetScroll();
	}

	@Override
	public void scroll(int pos) {
		delegate.scroll(pos);
	}

	public void deleteChatLine(int line) {
	}

	@Override
	public int getWidth() {
		return delegate.getWidth();
	}

	@Override
	public int getHeight() {
		return delegate.getHeight();
	}

	@Override
	public float getScale() {
		return delegate.getScale();
	}

	@Override
	public int getLineCount() {
		return delegate.getLineCount();
	}

	/**
	 * Does nothing for either value of clearHistory, so neither the shown lines nor the history
	 * change.
	 */
	public void clear(boolean clearHistory) {
	}

	public void clearSentMessages() {

	}

	@Override
	public void printText(Text text) {
		// Printing is still passed on, so new text reaches the delegate.
		delegate.printText(text);
	}

	public void printTextWithOptionalDeletion(Text text, int id) {

	}

	public List<String> getSentMessages() {
		return null;
	}

	@Override
	public int getHistoryLimit() {
		return delegate.getHistoryLimit();
	}

	/**
	 * Ignored, so getWidth keeps reporting the delegate's own width.
	 */
	public void setWidth(int width) {

	}

	public void setFocusedHeight(int focusedHeight) {

	}

	public void setUnfocusedHeight(int unfocusedHeight) {

	}

	public void setScale(float scale) {

	}

	public void setHistoryLimit(int historyLimit) {

	}

	@Override
	public float getZLevel() {
		// The delegate must also implement UIComponent, or this cast throws ClassCastException.
		return ((UIComponent) delegate).getZLevel();
	}

	public void setZLevel(float zLevel) {
	}

	/**
	 * @return Delegate implementation.
	 */
	public ChatOverlay unwrap() {
		// Returns the wrapped instance itself, through which changes can be made that this wrapper
		// ignores.
		return delegate;
	}
}
