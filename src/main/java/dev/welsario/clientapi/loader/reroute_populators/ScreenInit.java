/*
 * Maps the factory methods of five GUI Builder types, plus the TextField factory, onto differently
 * named static methods of one class, UIReroute, copying each descriptor unchanged. Five keys share
 * the name builder and the empty parameter list, and Java source cannot hold two methods that
 * differ only in return type, so the targets need distinct names to sit side by side in one class.
 * Failures while filling the map go to the shared error handler, if set, and are rethrown.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.UIReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHandlers;

public final class ScreenInit {
    public static void init(Map<AccessibleMember, AccessibleMember> map) {
        try {
            // Owner of every target below; each key keeps its own literal owner, such as
            // dev/welsario/clientapi/gui/Screen$Builder.
            String UI = ClientUtil.internalName(UIReroute.class);

            // Example: a call site naming Screen$Builder.builder with descriptor ()Screen$Builder
            // is sent to UIReroute.screenBuilder with the identical descriptor, so the call site's
            // stack shape and result type stay valid.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/gui/Screen$Builder",
                    "builder",
                    "()Ldev/welsario/clientapi/gui/Screen$Builder;"
                ),
                AccessibleMember.of(
                    UI,
                    "screenBuilder",
                    "()Ldev/welsario/clientapi/gui/Screen$Builder;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/gui/Button$Builder",
                    "builder",
                    "()Ldev/welsario/clientapi/gui/Button$Builder;"
                ),
                AccessibleMember.of(
                    UI,
                    "buttonBuilder",
                    "()Ldev/welsario/clientapi/gui/Button$Builder;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/gui/Label$Builder",
                    "builder",
                    "()Ldev/welsario/clientapi/gui/Label$Builder;"
                ),
                AccessibleMember.of(
                    UI,
                    "labelBuilder",
                    "()Ldev/welsario/clientapi/gui/Label$Builder;"
                )
            );

            // Five int arguments, then a FontRenderer and a Tessellator. Unlike the other keys,
            // the source method is named create and the target is named textField.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/gui/TextField",
                    "create",
                    "(IIIIILdev/welsario/clientapi/render/FontRenderer;Ldev/welsario/clientapi/render/Tessellator;)Ldev/welsario/clientapi/gui/TextField;"
                ),
                AccessibleMember.of(
                    UI,
                    "textField",
                    "(IIIIILdev/welsario/clientapi/render/FontRenderer;Ldev/welsario/clientapi/render/Tessellator;)Ldev/welsario/clientapi/gui/TextField;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/gui/ChatOverlay$Builder",
                    "builder",
                    "()Ldev/welsario/clientapi/gui/ChatOverlay$Builder;"
                ),
                AccessibleMember.of(
                    UI,
                    "chatOverlayBuilder",
                    "()Ldev/welsario/clientapi/gui/ChatOverlay$Builder;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/gui/ChatScreen$Builder",
                    "builder",
                    "()Ldev/welsario/clientapi/gui/ChatScreen$Builder;"
                ),
                AccessibleMember.of(
                    UI,
                    "chatScreenBuilder",
                    "()Ldev/welsario/clientapi/gui/ChatScreen$Builder;"
                )
            );
        } catch (Throwable e) {
            // Report to the global error handler, if one is installed, then rethrow unchanged
            Object handler = ErrorHandlers.handler;
            // The handler is read once into a local and cast to Consumer<Throwable>. With no
            // handler installed the throwable is not reported, but it is still rethrown below.
            if (handler != null) {
                ((Consumer<Throwable>) handler).accept(e);
            }
            // Entries put before the failure stay in the caller's map, because nothing here
            // removes them.
            throw rethrow(e);
        }
    }

    private ScreenInit() {
        throw new UnsupportedOperationException(
            "This is a utility class and cannot be instantiated"
        );
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler requires no throws
     * clause even when thrown is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
