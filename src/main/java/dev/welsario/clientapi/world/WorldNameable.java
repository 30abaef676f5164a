/*
 * A type whose getDisplayName returns its name as a Text component.
 */
package dev.welsario.clientapi.world;

import dev.welsario.clientapi.text.Text;

public interface WorldNameable {
    Text getDisplayName();
}
