/*
 * Names three sides as enum constants, in ordinal order CLIENT, SERVER, BOTH.
 */
package dev.welsario.clientapi;

public enum Side {
    CLIENT,
    SERVER,
    BOTH
}
