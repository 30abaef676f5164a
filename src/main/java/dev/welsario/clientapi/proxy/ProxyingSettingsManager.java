/*
 * Wraps a SettingsManager and remembers the key bindings it registers and the first prior value of
 * each option it changes. On dispose it unregisters those bindings and writes the remembered
 * values back.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.settings.KeyBinding;
import dev.welsario.clientapi.settings.SettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyingSettingsManager extends Disposable implements SettingsManager {
	private final SettingsManager delegate;
	private final List<KeyBinding> keyBindingList = new ArrayList<>();
	/**
	 * Maps each option name to the value it held before its first change through this wrapper.
	 */
	private final Map<String, Object> optionsValueMap = new HashMap<>();

	@Override
	public KeyBinding getBindingByCode(int code) {
		checkDispose();
		return delegate.getBindingByCode(code);
	}

	@Override
	public KeyBinding getBindingByName(String name) {
		checkDispose();
		return delegate.getBindingByName(name);
	}

	@Override
	public void registerBinding(KeyBinding keyBinding) {
		checkDispose();
		delegate.registerBinding(keyBinding);
		keyBindingList.add(keyBinding);
	}

	@Override
	public void unregisterBinging(KeyBinding keyBinding) {
		checkDispose();
		delegate.unregisterBinging(keyBinding);
		// List removal drops only the first equal entry.
		keyBindingList.remove(keyBinding);
	}

	@Override
	public Object getOptionValue(String optionName) {
		checkDispose();
		return delegate.getOptionValue(optionName);
	}

	@Override
	public void setOptionValue(String optionName, Object optionValue) {
		checkDispose();
		// Remember the original value so it can be restored on dispose
		optionsValueMap.computeIfAbsent(optionName, delegate::getOptionValue);
		// For example, an option at 70 that is set to 90 and then 100 keeps 70 in the map. A null
		// original is not stored by computeIfAbsent, so it is looked up again on the next set.
		delegate.setOptionValue(optionName, optionValue);
	}

	@Override
	protected void doDispose() {
		for (KeyBinding binding : keyBindingList) {
			delegate.unregisterBinging(binding);
		}
		for (Map.Entry<String, Object> entry : optionsValueMap.entrySet()) {
			delegate.setOptionValue(entry.getKey(), entry.getValue());
		}
	}

	public ProxyingSettingsManager(SettingsManager delegate) {
		this.delegate = delegate;
	}
}
