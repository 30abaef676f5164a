/*
 * Right-click-on-entity event with the target, ray trace result and hand; it is not Cancellable,
 * so its outcome is read and changed through getResult and setResult.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumHand;

public interface EntityRightClick extends Event {
    EventBus<EntityRightClick> BUS = null;

    Entity getTarget();
    RayTraceResult getRayTraceResult();
    EnumHand getHand();
    ActionResult getResult();
    void setResult(ActionResult result);
}
