/*
 * Six flags, one per movement input: forward, backwards, left, right, jumps and shift.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

@Getter
public class MovementInput {
    private boolean allowForward;
    private boolean allowBackwards;
    private boolean allowLeft;
    private boolean allowRight;
    private boolean allowJumps;
    private boolean allowShift;
}
