/*
 * Handle returned by Bus.register; unregister removes that one handler.
 */
package dev.welsario.ssbus;

public interface RegisteredListener {
    void unregister();
}
