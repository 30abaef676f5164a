// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory {
    private final String name;
    private final Map<String, Object> details = new LinkedHashMap<>();

    public CrashReportCategory(String name) {
        this.name = name;
    }

    public void addDetail(String key, Object value) {
        details.put(key, value);
    }

    public void appendToStringBuilder(StringBuilder builder) {
        builder.append("-- ").append(name).append(" --\nDetails:");
        details.forEach((k, v) -> builder.append("\n\t").append(k).append(": ").append(v));
        builder.append('\n');
    }
}
