/*
 * Extends Cancellable with two reset methods that each return a ResettableCancellable, so calls
 * can be chained.
 */
package dev.welsario.clientapi.impl.event;

import dev.welsario.clientapi.event.Cancellable;

public interface ResettableCancellable extends Cancellable {

    ResettableCancellable reset();

    ResettableCancellable reset(boolean cancelled);
}
