package dev.welsario.clientapi.impl.inventory;

/**
 * Hands out negative window ids, starting again at -1 once
 * the counter wraps around to a positive value.
 */
public final class WindowIdCounter {
    private static int id = 0;

    public static int nextId() {
        int id = --WindowIdCounter.id;
        // Decrementing Integer.MIN_VALUE overflows to Integer.MAX_VALUE, the only positive value
        // reachable, so zero is never returned.
        if (id > 0) {
            WindowIdCounter.id = id = -1;
        }
        return id;
    }

    private WindowIdCounter() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
