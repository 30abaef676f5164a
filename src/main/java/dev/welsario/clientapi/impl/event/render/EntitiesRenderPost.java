/*
 * Cancellable marker event with no fields, created normally rather than shared.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public class EntitiesRenderPost extends BaseCancellable implements dev.welsario.clientapi.event.render.EntitiesRenderPost {
}
