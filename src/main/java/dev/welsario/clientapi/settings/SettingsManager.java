/*
 * Finds key bindings by code or name, registers and removes them, and reads or writes option
 * values by name as plain Objects.
 */
package dev.welsario.clientapi.settings;

public interface SettingsManager {
    KeyBinding getBindingByCode(int code);

    KeyBinding getBindingByName(String name);

    void registerBinding(KeyBinding keyBinding);

    void unregisterBinging(KeyBinding keyBinding);

    Object getOptionValue(String optionName);

    void setOptionValue(String optionName, Object optionValue);
}
