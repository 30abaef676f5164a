/*
 * Collects a description, a category and a default key code through chained setters that each
 * return the same builder. build copies them onto a new game KeyBinding and returns it as the API
 * type through ClientUtil.cast. The builder can be reused, and fields left unset pass null or key
 * code 0.
 */
package dev.welsario.clientapi.impl.settings;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.settings.KeyBinding;

public class KeyBindingBuilder implements KeyBinding.Builder {
	private String description;
	private String category;
	private int keyCode;

	@Override
	public KeyBinding.Builder description(String description) {
		this.description = description;
		return this;
	}

	@Override
	public KeyBinding.Builder category(String category) {
		this.category = category;
		return this;
	}

	@Override
	public KeyBinding.Builder keyCode(int keyCode) {
		this.keyCode = keyCode;
		return this;
	}

	@Override
	public KeyBinding build() {
		net.minecraft.client.settings.KeyBinding gameKeyBinding = new net.minecraft.client.settings.KeyBinding();
		gameKeyBinding.setKeyDescription(description);
		gameKeyBinding.setKeyCodeDefault(keyCode);
		gameKeyBinding.setKeyCategory(category);
		return ClientUtil.cast(gameKeyBinding);
	}
}
