/*
 * One shared Gson for the process. A single builder collects every configure call, so settings add
 * up over calls, and each call rebuilds the Gson that fromJson uses.
 */
package dev.welsario.feder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.function.Consumer;

public final class GlobalSerializers {

    private static final GsonBuilder BUILDER = new GsonBuilder();
    /**
     * volatile, so a fromJson on any thread sees the Gson rebuilt by configure without taking its
     * lock.
     */
    private static volatile Gson gson = BUILDER.create();

    private GlobalSerializers() {
    }

    public static synchronized void configure(Consumer<GsonBuilder> configurator) {
        configurator.accept(BUILDER);
        gson = BUILDER.create();
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
