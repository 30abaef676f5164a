package net.renrarel.profiler;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

/**
 * Time spent in profiled mod methods, summed per method in nanoseconds. The calls are injected by
 * the mod verifier at the start of each method and before each return.
 */
public final class Profiler {
    private static final ThreadLocal<ArrayDeque<Object[]>> STACK = ThreadLocal.withInitial(ArrayDeque::new);
    private static final Map<String, LongAdder> TIMES = new ConcurrentHashMap<>();

    public static void startMethod(String method) {
        // Name and start time are kept per thread, so nested and recursive calls on one thread
        // pair up.
        STACK.get().push(new Object[]{method, System.nanoTime()});
    }

    /**
     * Entries left by methods that exited by throwing are dropped on the way to this method's.
     */
    public static void endMethod(String method) {
        ArrayDeque<Object[]> stack = STACK.get();
        // If no entry matches, the whole stack is emptied and nothing is recorded.
        while (!stack.isEmpty()) {
            Object[] entry = stack.pop();
            if (method.equals(entry[0])) {
                // LongAdder lets many threads add to one method's total without contending on a
                // single counter.
                TIMES.computeIfAbsent(method, k -> new LongAdder()).add(System.nanoTime() - (Long) entry[1]);
                return;
            }
        }
    }

    private Profiler() {
    }
}
