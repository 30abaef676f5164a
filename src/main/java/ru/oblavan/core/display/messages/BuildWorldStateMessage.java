/*
 * Wraps one BuildWorldState so it can be delivered as a message.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

import ru.oblavan.core.build.BuildWorldState;

@Getter
public class BuildWorldStateMessage {
    private BuildWorldState buildWorldState;
}
