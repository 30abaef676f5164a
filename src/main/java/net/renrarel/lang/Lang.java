/*
 * Holds one language's key-to-text map, filled by Gson from the "properties" field or built around
 * a given map.
 */
package net.renrarel.lang;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Lang {
    @SerializedName("properties")
    Map<String, String> properties;

    public String get(String key) {
        return properties.get(key);
    }

    public Lang(Map<String, String> properties) {
        this.properties = properties;
    }
}
