/*
 * A button's position, size, display string and the command string it carries.
 */
package ru.oblavan.core.display.data;

import lombok.Getter;

import ru.oblavan.core.math.V2;

@Getter
public class ButtonDrawData {
    private V2 position;
    private V2 dimensions;
    private String displayString;
    private String command;
}
