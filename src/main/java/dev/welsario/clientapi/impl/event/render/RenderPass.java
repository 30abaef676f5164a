/*
 * Render-pass event with one private instance that setup refills with the pass number and partial
 * ticks, so every call overwrites earlier values.
 */
package dev.welsario.clientapi.impl.event.render;

public final class RenderPass implements dev.welsario.clientapi.event.render.RenderPass {
	private static final RenderPass INSTANCE = new RenderPass();
	private int pass;
	private float partialTicks;

	private RenderPass() {
	}

	public static RenderPass setup(int pass, float ticks) {
		RenderPass evt = INSTANCE;
		evt.pass = pass;
		evt.partialTicks = ticks;
		return evt;
	}

	@Override
	public int getPass() {
		return pass;
	}

	@Override
	public float getPartialTicks() {
		return partialTicks;
	}
}
