/*
 * A panel placed in world space, with position, size, rotation, pitch and scale. It also holds the
 * lists of buttons, images, strings and tables drawn on it, and each list has a setter.
 */
package ru.oblavan.core.display.data;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import ru.oblavan.core.math.V2;
import ru.oblavan.core.math.V3;

@Getter
public class DataDrawData {
    private V3 position;
    private V2 dimensions;
    private float rotation;
    private float pitch;
    /**
     * scale starts at 1 rather than 0.
     */
    private double scale = 1;
    private String onCollide;
    @Setter
    private List<ButtonDrawData> buttons = new ArrayList<>();
    @Setter
    private List<ImageDrawData> images = new ArrayList<>();
    @Setter
    private List<StringDrawData> strings = new ArrayList<>();
    @Setter
    private List<TableDrawData> tables = new ArrayList<>();
}
