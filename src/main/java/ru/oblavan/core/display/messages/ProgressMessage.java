package ru.oblavan.core.display.messages;

import lombok.Getter;
import lombok.Setter;

import ru.oblavan.core.display.enums.EnumPosition;
import ru.oblavan.core.display.enums.EnumUpdateType;
import ru.oblavan.core.formatting.Color;

// A progress bar at a position; percent is a 0 to 1 fraction.
@Getter
@Setter
public class ProgressMessage {
    private EnumPosition position;
    private EnumUpdateType updateType;
    private Color color;
    private String name;
    /**
     * For example, 0.25 draws a quarter-full bar.
     */
    private float percent;
}
