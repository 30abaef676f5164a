/*
 * A single-value enum used as the state key for packet registration.
 */
package ru.oblavan.core.network;

public enum DummyProtocolState {
    INSTANCE
}
