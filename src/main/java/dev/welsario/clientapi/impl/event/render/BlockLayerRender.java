/*
 * Cancellable render event for one block layer pass, carrying the layer, partial ticks, pass
 * number and entity through Lombok getters. The class loader creates one private instance. setup
 * overwrites all four fields on it, clears its cancelled flag and returns that same object.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.util.BlockRenderLayer;

import java.util.function.Consumer;

import lombok.Getter;
import unnamed.ExceptionHandler;

@Getter
public final class BlockLayerRender extends BaseCancellable implements dev.welsario.clientapi.event.render.BlockLayerRender {
	private BlockRenderLayer layer;
	private float partialTicks;
	private int pass;
	private Entity entity;

	/**
	 * Each call replaces the values of the previous one, so a caller must finish with one event
	 * before calling setup again.
	 */
	public static BlockLayerRender setup(BlockRenderLayer layer, float partialTicks, int pass, Entity entity) {
			try {
				BlockLayerRender INSTANCE = BlockLayerRender.INSTANCE;
				INSTANCE.layer = layer;
				INSTANCE.partialTicks = partialTicks;
				INSTANCE.pass = pass;
				INSTANCE.entity = entity;
				// Without this step, a cancel from the prior use would leak into this pass.
				INSTANCE.setCancelled(false);
				return INSTANCE;
			} catch (Throwable t) {
				Object handler = ExceptionHandler.handler;
				if (handler != null) {
					((Consumer) handler).accept(t);
				}
				throw t;
			}
		}
	private static final BlockLayerRender INSTANCE;

	private BlockLayerRender() {
	}

	static {
		try {
			INSTANCE = new BlockLayerRender();
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}
}
