/*
 * Holds three positions named a, b and center.
 */
package ru.oblavan.core.build.models;

import lombok.Getter;

import ru.oblavan.core.math.V3;

@Getter
public class Schematic {
    private V3 a;
    private V3 b;
    private V3 center;
}
