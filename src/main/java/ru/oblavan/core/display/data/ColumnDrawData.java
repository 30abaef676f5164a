/*
 * A table column: its name and its list of cell values.
 */
package ru.oblavan.core.display.data;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;


@Getter
public class ColumnDrawData {
    private String columnName;
    private List<String> values = new ArrayList<>();
}
