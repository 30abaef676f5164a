/*
 * A two-component double vector with an all-arguments constructor.
 */
package ru.oblavan.core.math;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class V2 {
    private double x, y;
}
