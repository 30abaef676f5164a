/*
 * Cancellable tab-completion event exposing the input and a replaceable completions array;
 * hasTargetBlock reports whether a target block position accompanies the input.
 */
package dev.welsario.clientapi.event.chat;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.math.BlockPos;

public interface TabComplete extends Event, Cancellable {
    EventBus<TabComplete> BUS = null;

    String getInput();
    boolean hasTargetBlock();
    BlockPos getTargetBlock();
    String[] getCompletions();
    void setCompletions(String[] completions);
}
