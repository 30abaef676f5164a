/*
 * Immutable value holding one id string; Lombok generates getter, equals, hashCode.
 */
package ru.oblavan.client.network;

import lombok.Value;

@Value
public class ModUnload {
    String id;

    public ModUnload(String id) {
        this.id = id;
    }
}
