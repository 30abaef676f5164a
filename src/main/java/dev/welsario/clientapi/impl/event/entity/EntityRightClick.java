/*
 * Right-click event whose Lombok constructor takes only the three final fields: target, ray-trace
 * result and hand.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumHand;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@RequiredArgsConstructor
public final class EntityRightClick implements dev.welsario.clientapi.event.entity.EntityRightClick {

	private final Entity target;
	private final RayTraceResult rayTraceResult;
	private final EnumHand hand;
	/**
	 * Left null by the constructor until a handler calls setResult.
	 */
	private ActionResult result;
}
