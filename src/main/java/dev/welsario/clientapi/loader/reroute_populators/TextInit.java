/*
 * Registers eleven rewrites that move factory and conversion calls of the text API (Text, Style,
 * ClickEvent, HoverEvent and TextJSON) onto static methods of TextReroute. Each key is identified
 * by owner, name and full descriptor, so overloads that share a name become separate entries and
 * can land on different target names. Descriptors are copied unchanged; only the owner and
 * sometimes the name change. Errors while filling the map are reported to the shared handler, if
 * any, and rethrown.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.TextReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHandlers;

public final class TextInit {
    public static void init(Map<AccessibleMember, AccessibleMember> map) {
        try {
            // Owner for all eleven targets in this method.
            String TEXT = ClientUtil.internalName(TextReroute.class);

            // Text.of(String) keeps its name, while the Text.of overload that takes Object[] is
            // sent to text further down, so the descriptor, not the name alone, selects the
            // target.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/Text",
                    "of",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/Text;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "of",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/Text;"
                )
            );

            // The result type TextKeybinding is part of the descriptor, so the target must return
            // exactly that type and not Text.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/Text",
                    "keybinding",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/TextKeybinding;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "keybinding",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/TextKeybinding;"
                )
            );

            // The only entry in this table where a no-argument factory is renamed, from create to
            // newStyle.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/Style",
                    "create",
                    "()Ldev/welsario/clientapi/text/Style;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "newStyle",
                    "()Ldev/welsario/clientapi/text/Style;"
                )
            );

            // This and the next key are both named Style.of but differ in descriptor, (int,
            // Object[]) against (Object[]), so they are two distinct map entries and not a
            // replacement; both go to overloads named style.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/Style",
                    "of",
                    "(I[Ljava/lang/Object;)Ldev/welsario/clientapi/text/Style;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "style",
                    "(I[Ljava/lang/Object;)Ldev/welsario/clientapi/text/Style;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/Style",
                    "of",
                    "([Ljava/lang/Object;)Ldev/welsario/clientapi/text/Style;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "style",
                    "([Ljava/lang/Object;)Ldev/welsario/clientapi/text/Style;"
                )
            );

            // Same parameter descriptor as the second Style.of key but returning Text, so its
            // target cannot also be named style and is named text.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/Text",
                    "of",
                    "([Ljava/lang/Object;)Ldev/welsario/clientapi/text/Text;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "text",
                    "([Ljava/lang/Object;)Ldev/welsario/clientapi/text/Text;"
                )
            );

            // Nested types such as ClickEvent$Action appear with '$' in descriptors, the same
            // internal form used for the Builder owners elsewhere.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/ClickEvent",
                    "of",
                    "(Ldev/welsario/clientapi/text/ClickEvent$Action;Ljava/lang/String;)Ldev/welsario/clientapi/text/ClickEvent;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "clickEvent",
                    "(Ldev/welsario/clientapi/text/ClickEvent$Action;Ljava/lang/String;)Ldev/welsario/clientapi/text/ClickEvent;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/HoverEvent",
                    "of",
                    "(Ldev/welsario/clientapi/text/HoverEvent$Action;Ldev/welsario/clientapi/text/Text;)Ldev/welsario/clientapi/text/HoverEvent;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "hoverEvent",
                    "(Ldev/welsario/clientapi/text/HoverEvent$Action;Ldev/welsario/clientapi/text/Text;)Ldev/welsario/clientapi/text/HoverEvent;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/TextJSON",
                    "textToJson",
                    "(Ldev/welsario/clientapi/text/Text;)Ljava/lang/String;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "textToJson",
                    "(Ldev/welsario/clientapi/text/Text;)Ljava/lang/String;"
                )
            );

            // jsonToText and fromJsonLenient have the same descriptor (String)Text, so only the
            // method name tells these two keys and their targets apart.
            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/TextJSON",
                    "jsonToText",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/Text;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "jsonToText",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/Text;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "dev/welsario/clientapi/text/TextJSON",
                    "fromJsonLenient",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/Text;"
                ),
                AccessibleMember.of(
                    TEXT,
                    "fromJsonLenient",
                    "(Ljava/lang/String;)Ldev/welsario/clientapi/text/Text;"
                )
            );
        } catch (Throwable e) {
            // Report to the global error handler, if one is installed, then rethrow unchanged
            Object handler = ErrorHandlers.handler;
            if (handler != null) {
                ((Consumer<Throwable>) handler).accept(e);
            }
            // Same report-then-rethrow path as in the other populators; entries already put stay
            // in the caller's map.
            throw rethrow(e);
        }
    }

    private TextInit() {
        throw new UnsupportedOperationException(
            "This is a utility class and cannot be instantiated"
        );
    }

    /**
     * Never returns; the cast to the inferred T lets any Throwable leave init without being
     * wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
