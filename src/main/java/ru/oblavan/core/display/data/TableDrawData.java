/*
 * A table at a position and size, with an integer scale and a column list that starts empty.
 */
package ru.oblavan.core.display.data;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import ru.oblavan.core.math.V2;

@Getter
public class TableDrawData {
    private V2 position;
    private V2 dimensions;
    private int scale;
    private List<ColumnDrawData> columns = new ArrayList<>();
}
