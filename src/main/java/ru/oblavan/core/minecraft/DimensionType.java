/*
 * Holds a dimension's name string.
 */
package ru.oblavan.core.minecraft;

import lombok.Getter;

@Getter
public class DimensionType {
    private String name;
}
