/*
 * Adds the RandomAccess marker to ReadonlyList, for delegates with fast indexed access; nothing
 * checks this, so the caller must choose this class only when the wrapped list fits. Failures
 * still go to the installed error handler and then propagate unchanged.
 */
package dev.welsario.clientapi.util;

import java.util.List;
import java.util.RandomAccess;
import java.util.function.Consumer;

import unnamed.ErrorHandlers;

public final class RandomAccessReadonlyList<T> extends ReadonlyList<T> implements RandomAccess {
    public RandomAccessReadonlyList(List<T> delegate) {
        super(delegate);
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        // Overrides the base subList so that the view keeps the RandomAccess marker; the view is
        // the delegate's own, so it reflects the delegate.
        try {
            return new RandomAccessReadonlyList<>(delegate.subList(fromIndex, toIndex));
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    // Reports the throwable to the installed error handler, if any, and rethrows it unchecked.
    @SuppressWarnings("unchecked")
    private static RuntimeException unnamed$reroute$throw(Throwable thrown) {
        Object handler = ErrorHandlers.handler;
        if (handler != null) {
            ((Consumer<Throwable>) handler).accept(thrown);
        }
        return rethrow$(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
