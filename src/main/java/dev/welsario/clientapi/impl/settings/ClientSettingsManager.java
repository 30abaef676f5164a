/*
 * Exposes the game's key bindings and a fixed set of video options through the SettingsManager
 * interface. Bindings are looked up by key code in KeyBinding.HASH or by name in
 * KeyBinding.KEYBIND_ARRAY, and the API and game binding types are converted with ClientUtil.cast.
 * Options are read and written by string name through static GameSettings fields. Both the getter
 * and the setter accept the same six names, and any other name throws IllegalArgumentException.
 */
package dev.welsario.clientapi.impl.settings;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.settings.KeyBinding;
import dev.welsario.clientapi.settings.SettingsManager;

import net.minecraft.client.settings.GameSettings;

public final class ClientSettingsManager implements SettingsManager {
	@Override
	public KeyBinding getBindingByCode(int code) {
		return ClientUtil.cast(net.minecraft.client.settings.KeyBinding.HASH.lookup(code));
	}

	@Override
	public KeyBinding getBindingByName(String name) {
		return ClientUtil.cast(net.minecraft.client.settings.KeyBinding.KEYBIND_ARRAY.get(name));
	}

	@Override
	public void registerBinding(KeyBinding keyBinding) {
		net.minecraft.client.settings.KeyBinding gameKeyBinding = ClientUtil.cast(keyBinding);
		// Registering a binding twice is rejected instead of adding a second entry.
		if (gameKeyBinding.isRegistered())
			throw new IllegalStateException("KeyBinging already registered");
		gameKeyBinding.add();
	}

	@Override
	public void unregisterBinging(KeyBinding keyBinding) {
		net.minecraft.client.settings.KeyBinding gameKeyBinding = ClientUtil.cast(keyBinding);
		// Unregistering is a no-op for a binding that was never registered or is already removed.
		if (gameKeyBinding.isRegistered())
			gameKeyBinding.remove();
	}

	@Override
	public Object getOptionValue(String optionName) {
		// Names are matched case-sensitively with equals, so "gamma" falls to the default branch;
		// a null name throws NullPointerException from the String switch.
		switch (optionName) {
			case "GAMMA": {
				return GameSettings.gammaSetting;
			}
			case "hideGUI": {
				// hideGUI is stored as an int flag, and any non-zero value reads as true; for
				// example 2 gives true.
				return GameSettings.hideGUI != 0;
			}
			case "thirdPersonView": {
				return GameSettings.thirdPersonView;
			}
			case "renderDistanceChunks": {
				return GameSettings.renderDistanceChunks;
			}
			case "renderDistanceArmorStand": {
				return GameSettings.renderDistanceArmorStand;
			}
			case "renderDistanceSkull": {
				return GameSettings.renderDistanceSkull;
			}
			default: {
				throw new IllegalArgumentException("Option " + optionName + " is not found!");
			}
		}
	}

	@Override
	public void setOptionValue(String optionName, Object optionValue) {
		// Each value is type-checked before its field is written, so a rejected value leaves the
		// setting unchanged.
		switch (optionName) {
			case "GAMMA": {
				// Any Number is accepted and narrowed without a range check: 2.7 becomes 2.7f for
				// GAMMA, while intValue truncates 2.7 to 2 for the int options.
				if (optionValue instanceof Number) {
					GameSettings.gammaSetting = ((Number) optionValue).floatValue();
				} else {
					throw new IllegalArgumentException("Value " + optionValue + " is not a number!");
				}
				break;
			}
			case "thirdPersonView": {
				if (optionValue instanceof Number) {
					GameSettings.thirdPersonView = ((Number) optionValue).intValue();
				} else {
					throw new IllegalArgumentException("Value " + optionValue + " is not a number!");
				}
				break;
			}
			case "hideGUI": {
				// Only a Boolean is accepted, so the number 1 is rejected even though the field is
				// an int; true is stored as 1 and false as 0.
				if (optionValue instanceof Boolean) {
					GameSettings.hideGUI = ((Boolean) optionValue) ? 1 : 0;
				} else {
					throw new IllegalArgumentException("Value " + optionValue + " is not a boolean!");
				}
				break;
			}
			case "renderDistanceChunks": {
				if (optionValue instanceof Number) {
					GameSettings.renderDistanceChunks = ((Number) optionValue).intValue();
				} else {
					throw new IllegalArgumentException("Value " + optionValue + " is not a number!");
				}
				break;
			}
			case "renderDistanceArmorStand": {
				if (optionValue instanceof Number) {
					GameSettings.renderDistanceArmorStand = ((Number) optionValue).intValue();
				} else {
					throw new IllegalArgumentException("Value " + optionValue + " is not a number!");
				}
				break;
			}
			case "renderDistanceSkull": {
				if (optionValue instanceof Number) {
					GameSettings.renderDistanceSkull = ((Number) optionValue).intValue();
				} else {
					throw new IllegalArgumentException("Value " + optionValue + " is not a number!");
				}
				break;
			}
			default: {
				throw new IllegalArgumentException("Option " + optionName + " is not found!");
			}
		}
	}
}
