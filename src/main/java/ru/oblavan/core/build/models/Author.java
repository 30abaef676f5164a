/*
 * Pairs a position with an author name.
 */
package ru.oblavan.core.build.models;

import lombok.Getter;

import ru.oblavan.core.math.V3;

@Getter
public class Author {
    private V3 v3;
    private String author;
}
