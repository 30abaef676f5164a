/*
 * A coloured line through vertices; only pathHeight has a setter.
 */
package ru.oblavan.core.build.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

@Getter
@AllArgsConstructor
public class Path {
    private List<V3> vertices;
    private Color colour;
    @Setter
    private double pathHeight;
}
