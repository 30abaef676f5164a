/*
 * Forwards each List call to the wrapped list inside a try block, and turns refused mutators into
 * an UnsupportedOperationException thrown from that same block. Any throwable, whether from the
 * delegate or from a refusal, goes to unnamed$reroute$throw, which passes it to the consumer in
 * ErrorHandlers.handler when one is set and then rethrows the same object unwrapped. Iteration
 * goes through ReadonlyListIterator, and subList wraps the delegate's view in a new ReadonlyList,
 * so both keep the same refusals. Most methods are final; isEmpty and subList stay overridable.
 */
package dev.welsario.clientapi.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;

import unnamed.ErrorHandlers;

/**
 * Wraps the given list without copying, so later changes to it show through. Only remove,
 * removeAll, retainAll, clear and set are refused; add and addAll reach the delegate.
 */
public class ReadonlyList<T> implements List<T> {
    /**
     * Visible to subclasses so that they can build views of it. The constructor does no null
     * check, so a null list fails on first use, and that NullPointerException is passed to the
     * handler.
     */
    protected final List<T> delegate;

    @Override
    public final int size() {
        try {
            return delegate.size();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public boolean isEmpty() {
        try {
            return delegate.isEmpty();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean contains(Object o) {
        try {
            return delegate.contains(o);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final Iterator<T> iterator() {
        try {
            // Goes through listIterator, so plain iteration also gets a ReadonlyListIterator,
            // which refuses remove and set.
            return listIterator();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final Object[] toArray() {
        try {
            return delegate.toArray();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final <T1> T1[] toArray(T1[] a) {
        try {
            return delegate.toArray(a);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean add(T t) {
        try {
            // Additions are forwarded, so a delegate that rejects them, such as a fixed-size list,
            // throws its own exception here, which is then reported.
            return delegate.add(t);
        } catch (Throwable t1) {
            throw unnamed$reroute$throw(t1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        try {
            // Thrown inside the try so that the refusal reaches the error handler like any
            // delegate failure.
            throw new UnsupportedOperationException("remove");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean containsAll(Collection<?> c) {
        try {
            return delegate.containsAll(c);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean addAll(Collection<? extends T> c) {
        try {
            return delegate.addAll(c);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean addAll(int index, Collection<? extends T> c) {
        try {
            return delegate.addAll(index, c);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        try {
            throw new UnsupportedOperationException("removeAll");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        try {
            throw new UnsupportedOperationException("retainAll");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final void clear() {
        try {
            throw new UnsupportedOperationException("clear");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final T get(int index) {
        try {
            return delegate.get(index);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final T set(int index, T element) {
        try {
            throw new UnsupportedOperationException("set");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final void add(int index, T element) {
        try {
            delegate.add(index, element);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final T remove(int index) {
        try {
            throw new UnsupportedOperationException("remove");
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final int indexOf(Object o) {
        try {
            return delegate.indexOf(o);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        try {
            return delegate.lastIndexOf(o);
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final ListIterator<T> listIterator() {
        try {
            // The delegate's iterator is wrapped so that its remove and set are refused, while its
            // add still reaches the delegate.
            return new ReadonlyListIterator<>(delegate.listIterator());
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        try {
            return new ReadonlyListIterator<>(delegate.listIterator(index));
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        try {
            // Builds a plain ReadonlyList even when the delegate is random-access;
            // RandomAccessReadonlyList overrides this to keep the marker. The view shares the
            // delegate's storage, so additions through it change the delegate.
            return new ReadonlyList<>(delegate.subList(fromIndex, toIndex));
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    public ReadonlyList(List<T> delegate) {
        this.delegate = delegate;
    }

    // Reports the throwable to the installed error handler, if any, and rethrows it unchecked.
    @SuppressWarnings("unchecked")
    private static RuntimeException unnamed$reroute$throw(Throwable thrown) {
        // The handler is stored as Object and cast unchecked at the call. If the handler itself
        // throws, that exception propagates in place of the original.
        Object handler = ErrorHandlers.handler;
        if (handler != null) {
            ((Consumer<Throwable>) handler).accept(thrown);
        }
        // rethrow$ never returns; the RuntimeException return type only lets callers write throw,
        // so the compiler sees that the branch ends.
        return rethrow$(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, and T is inferred as RuntimeException at the call, so a checked
        // throwable passes the compiler and leaves with its own type and stack trace.
        throw (T) thrown;
    }
}
