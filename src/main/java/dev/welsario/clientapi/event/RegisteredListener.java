/*
 * Handle to one registration, giving its Listener and removing it with unregister.
 */
package dev.welsario.clientapi.event;

public interface RegisteredListener {
    Listener getListener();

    void unregister();
}
