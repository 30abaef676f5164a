/*
 * Interface whose body declares no methods.
 */
package dev.welsario.feder.function;

public interface FloatConsumer {
}
