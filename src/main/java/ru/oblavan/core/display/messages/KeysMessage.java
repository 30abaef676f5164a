/*
 * Carries an array of integer key values, named key.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class KeysMessage {
    private int[] key;
}
