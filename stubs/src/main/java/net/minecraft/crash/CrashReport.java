// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashReport {
    private final String description;
    private final Throwable cause;
    private final CrashReportCategory category = new CrashReportCategory("System Details");

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
        category.addDetail("Java Version", System.getProperty("java.version") + ", " + System.getProperty("java.vendor"));
        category.addDetail("Operating System", System.getProperty("os.name") + " (" + System.getProperty("os.arch") + ") version " + System.getProperty("os.version"));
    }

    public static String getClientCommit() {
        return System.getProperty("client.commit", "dev");
    }

    public CrashReportCategory getCategory() {
        return category;
    }

    /**
     * Shorter than the game's report: no opening comment, time, or detailed walkthrough section.
     */
    public String getCompleteReport() {
        StringBuilder sb = new StringBuilder("---- Minecraft Crash Report ----\n\nDescription: ").append(description).append("\n\n");
        if (cause != null) {
            StringWriter w = new StringWriter();
            cause.printStackTrace(new PrintWriter(w));
            sb.append(w).append('\n');
        }
        category.appendToStringBuilder(sb);
        return sb.toString();
    }
}
