/*
 * Wraps a ListIterator taken from a ReadonlyList, so that traversal and index queries pass
 * straight through while remove and set are refused. Every method runs in a try block whose
 * throwables go to the installed error handler and are then rethrown unchanged. So a
 * NoSuchElementException past either end, or any exception the delegate raises, is reported too.
 */
package dev.welsario.clientapi.util;

import java.util.ListIterator;
import java.util.function.Consumer;

import unnamed.ErrorHandlers;

final class ReadonlyListIterator<T> implements ListIterator<T> {
    /**
     * Holds all cursor state; this class keeps none of its own.
     */
    private final ListIterator<T> delegate;

    @Override
    public boolean hasNext() {
        try {
            return delegate.hasNext();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public T next() {
        try {
            return delegate.next();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public boolean hasPrevious() {
        try {
            return delegate.hasPrevious();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public T previous() {
        try {
            return delegate.previous();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public int nextIndex() {
        try {
            return delegate.nextIndex();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public int previousIndex() {
        try {
            return delegate.previousIndex();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public void remove() {
        try {
            // Refusing here also covers iterator().remove() on a ReadonlyList, since iterator()
            // hands out this class.
            throw new UnsupportedOperationException("remove");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public void set(T t) {
        try {
            throw new UnsupportedOperationException("set");
        } catch (Throwable t1) {
            throw unnamed$reroute$throw(t1);
        }
    }

    @Override
    public void add(T t) {
        try {
            // add is forwarded, so inserting through the iterator grows the underlying list,
            // placing the element before the cursor as ListIterator.add defines.
            delegate.add(t);
        } catch (Throwable t1) {
            throw unnamed$reroute$throw(t1);
        }
    }

    ReadonlyListIterator(ListIterator<T> delegate) {
        this.delegate = delegate;
    }

    // Reports the throwable to the installed error handler, if any, and rethrows it unchecked.
    @SuppressWarnings("unchecked")
    private static RuntimeException unnamed$reroute$throw(Throwable thrown) {
        // Same reporting path as in ReadonlyList; a handler that throws replaces the original
        // throwable.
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
