/*
 * Carries a tab-completion request, with the typed input and an optional target block, and
 * receives the completions a handler supplies.
 */
package dev.welsario.clientapi.impl.event.chat;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.math.BlockPos;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor
@Getter
public final class TabComplete extends BaseCancellable implements dev.welsario.clientapi.event.chat.TabComplete {
	private final String input;
	/**
	 * Turns off the Lombok getter, which would be named isHasTargetBlock, so the hand-written
	 * hasTargetBlock() is the accessor.
	 */
	@Getter(AccessLevel.NONE)
	private final boolean hasTargetBlock;
	private final BlockPos targetBlock;
	/**
	 * Not final, so it is not a constructor argument and stays null until a handler sets it.
	 */
	@Setter
	private String[] completions;

	public boolean hasTargetBlock() {
		return hasTargetBlock;
	}
}
