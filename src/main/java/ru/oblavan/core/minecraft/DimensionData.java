/*
 * Wraps one DimensionType.
 */
package ru.oblavan.core.minecraft;

import lombok.Getter;

@Getter
public class DimensionData {
    private DimensionType dimensionType;
}
