/*
 * Fills one shared tooltip event with the stack, text lines and screen position for each render,
 * so no event object is created per tooltip.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.item.ItemStack;

import java.util.List;

public final class ItemTooltipRender extends TooltipRender implements dev.welsario.clientapi.event.render.ItemTooltipRender {

	/**
	 * Points at the same bus object as the API interface's BUS field.
	 */
	public static final EventBus<dev.welsario.clientapi.event.render.ItemTooltipRender> BUS = dev.welsario.clientapi.event.render.ItemTooltipRender.BUS;
	private static final ItemTooltipRender INSTANCE = new ItemTooltipRender();
	private ItemStack stack;

	public static ItemTooltipRender setup(ItemStack stack, List<String> content, int x, int y) {
		ItemTooltipRender INSTANCE = ItemTooltipRender.INSTANCE;
		INSTANCE.stack = stack;
		INSTANCE.content = content;
		INSTANCE.x = x;
		INSTANCE.y = y;
		// Clears any cancel left from the previous dispatch, since the same instance is reused.
		INSTANCE.setCancelled(false);
		return INSTANCE;
	}

	private ItemTooltipRender() {
	}

	@Override
	public ItemStack getStack() {
		return stack;
	}
}
