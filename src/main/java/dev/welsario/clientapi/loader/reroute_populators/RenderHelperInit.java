/*
 * Registers four call-site rewrites that send each RenderHelper member to the member with the same
 * name and descriptor in RenderHelperReroute, so only the owner class changes. init only adds
 * entries to the map the caller passes in. Any failure while filling the map is passed to the
 * shared error handler, if one is installed, and then rethrown.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.RenderHelperReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHandlers;

/**
 * Populates the rewrite table for calls to dev/welsario/clientapi/opengl/RenderHelper. Each key is
 * the member a call site names, and each value is the member it is sent to in RenderHelperReroute.
 */
public final class RenderHelperInit {
    public static void init(Map<AccessibleMember, AccessibleMember> map) {
        try {
            // Computed from the class literal rather than written out, so the target owner follows
            // the reroute class; every value below uses it, while every key names its original
            // owner as a literal string.
            String RENDER = ClientUtil.internalName(RenderHelperReroute.class);

            // A put with a key already in the map replaces that key's earlier target, so the last
            // registration of a member wins.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/opengl/RenderHelper",
                    "disableStandardItemLighting",
                    "()V"
                ),
                AccessibleMember.of(
                    RENDER,
                    "disableStandardItemLighting",
                    "()V"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/opengl/RenderHelper",
                    "enableStandardItemLighting",
                    "()V"
                ),
                AccessibleMember.of(
                    RENDER,
                    "enableStandardItemLighting",
                    "()V"
                )
            );

            // Descriptor (FFFF)Ljava/nio/FloatBuffer; means four float arguments and a FloatBuffer
            // result; a rewritten call links only if the target declares exactly this descriptor.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/opengl/RenderHelper",
                    "setColorBuffer",
                    "(FFFF)Ljava/nio/FloatBuffer;"
                ),
                AccessibleMember.of(
                    RENDER,
                    "setColorBuffer",
                    "(FFFF)Ljava/nio/FloatBuffer;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/opengl/RenderHelper",
                    "enableGUIStandardItemLighting",
                    "()V"
                ),
                AccessibleMember.of(
                    RENDER,
                    "enableGUIStandardItemLighting",
                    "()V"
                )
            );
        } catch (Throwable e) {
            // Report to the global error handler, if one is installed, then rethrow unchanged
            Object handler = ErrorHandlers.handler;
            if (handler != null) {
                ((Consumer<Throwable>) handler).accept(e);
            }
            // rethrow never returns normally; its RuntimeException return type only lets "throw"
            // end the block for the compiler, and the original Throwable, checked or not,
            // propagates unwrapped.
            throw rethrow(e);
        }
    }

    /**
     * Throws even when invoked reflectively, so the class is only ever used through its static
     * init.
     */
    private RenderHelperInit() {
        throw new UnsupportedOperationException(
            "This is a utility class and cannot be instantiated"
        );
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
