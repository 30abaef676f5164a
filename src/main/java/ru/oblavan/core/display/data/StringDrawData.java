/*
 * A text string with its position, integer alignment and integer scale.
 */
package ru.oblavan.core.display.data;

import lombok.Getter;

import ru.oblavan.core.math.V2;

@Getter
public class StringDrawData {
    private V2 position;
    private String string;
    private int align;
    private int scale;
}
