/*
 * Holds a packet decoded by the Gson-based parent for a given type, and on execute passes the
 * decoded value to its consumer; supplier returns a factory that builds a new wrapper on each
 * call.
 */
package ru.oblavan.client.net;

import java.lang.reflect.Type;
import java.util.function.Consumer;
import java.util.function.Supplier;

import ru.oblavan.core.network.GsonPacketWrapper;

public final class ExecutableGsonPackageWrapper<T> extends GsonPacketWrapper<T> implements ExecutablePacket {

    private final Consumer<T> handler;

    public ExecutableGsonPackageWrapper(Type packetType, Consumer<T> handler) {
        super(packetType);
        this.handler = handler;
    }

    @Override
    public void execute() {
        // Passes whatever the inherited unwrapped field holds at call time.
        handler.accept(super.unwrapped);
    }

    public static <T> Supplier<ExecutableGsonPackageWrapper<T>> supplier(Type type, Consumer<T> consumer) {
        return () -> new ExecutableGsonPackageWrapper<>(type, consumer);
    }

}
