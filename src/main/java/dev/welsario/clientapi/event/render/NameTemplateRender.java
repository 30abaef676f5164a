/*
 * Cancellable name label event holding an entity typed as Object, a replaceable name string, a
 * float position, a vertical shift, the viewer's yaw and pitch, and two view flags.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface NameTemplateRender extends Event, Cancellable {
    EventBus<NameTemplateRender> BUS = null;

    Object getEntity();
    String getName();
    void setName(String name);
    float getX();
    float getY();
    float getZ();
    int getVerticalShift();
    float getViewerYaw();
    float getViewerPitch();
    boolean isThirdPersonFrontal();
    boolean isSneaking();
}
