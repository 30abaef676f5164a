/*
 * Event object carrying the ModelBakery given to its Lombok-generated constructor; getModelBakery
 * returns that field and reports any throwable to the exception handler, if one is set, before
 * rethrowing it.
 */
package dev.welsario.clientapi.impl.event.model;

import dev.welsario.clientapi.renderer.block.model.ModelBakery;

import java.util.function.Consumer;

import lombok.RequiredArgsConstructor;
import unnamed.ExceptionHandler;

@RequiredArgsConstructor
public final class ModelBakerySetup implements dev.welsario.clientapi.event.model.ModelBakerySetup {
	 private final ModelBakery modelBakery;

	public ModelBakery getModelBakery() {
			try {
				return modelBakery;
			} catch (Throwable t) {
				Object handler = ExceptionHandler.handler;
				if (handler != null) {
					((Consumer) handler).accept(t);
				}
				throw t;
			}
		}
}
