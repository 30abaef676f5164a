package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.Button;
import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.Label;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.gui.TextField;
import dev.welsario.clientapi.gui.ingame.ChatScreen;
import dev.welsario.clientapi.impl.gui.ButtonBuilder;
import dev.welsario.clientapi.impl.gui.ChatOverlayBuilder;
import dev.welsario.clientapi.impl.gui.ChatScreenBuilder;
import dev.welsario.clientapi.impl.gui.LabelBuilder;
import dev.welsario.clientapi.impl.gui.ScreenBuilder;
import dev.welsario.clientapi.render.FontRenderer;
import dev.welsario.clientapi.render.Tessellator;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiTextField;

import unnamed.ErrorHandlers;

/**
 * This class allows creating custom UI elements.
 */
public final class UIReroute {

    /**
     * Creates screen builder.
     *
     * @return screen builder.
     */
    public static Screen.Builder screenBuilder() {
        // Any Throwable, errors included, is reported and then rethrown as the same object;
        // callers never see a wrapping exception.
        try {
            return new ScreenBuilder();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    /**
     * Creates button builder.
     *
     * @return button builder.
     */
    public static Button.Builder buttonBuilder() {
        try {
            return new ButtonBuilder();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    /**
     * Creates label builder.
     *
     * @return label builder.
     */
    public static Label.Builder labelBuilder() {
        try {
            return new LabelBuilder();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    /**
     * Creates text field.
     *
     * @param id           Element id.
     * @param x            Element x.
     * @param y            Element y.
     * @param width        Element width.
     * @param height       Element height.
     * @param fontRenderer Font renderer.
     * @param tessellator  Tessellator.
     * @return text field.
     */
    public static TextField textField(int id, int x, int y, int width, int height, FontRenderer fontRenderer, Tessellator tessellator) {
        try {
            // GuiTextField takes the font renderer and tessellator before the position and size,
            // so the arguments are reordered from this method's parameter list.
            return ClientUtil.cast(new GuiTextField(id, ClientUtil.cast(fontRenderer), ClientUtil.cast(tessellator), x, y, width, height));
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    /**
     * Creates chat overlay builder.
     *
     * @return chat overlay builder.
     */
    public static ChatOverlay.Builder chatOverlayBuilder() {
        try {
            return new ChatOverlayBuilder();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    /**
     * Creates chat screen builder.
     *
     * @return chat screen builder.
     */
    public static ChatScreen.Builder chatScreenBuilder() {
        try {
            return new ChatScreenBuilder();
        } catch (Throwable t) {
            throw unnamed$reroute$throw(t);
        }
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private UIReroute() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    // Reports the throwable to the installed error handler, if any, and rethrows it unchecked.
    @SuppressWarnings("unchecked")
    private static RuntimeException unnamed$reroute$throw(Throwable thrown) {
        // The handler is read once into a local, so a concurrent change cannot make it null
        // between the check and the call. It must be a Consumer of Throwable or the cast fails. If
        // the handler throws, its exception propagates in place of the original.
        Object handler = ErrorHandlers.handler;
        if (handler != null) {
            ((Consumer<Throwable>) handler).accept(thrown);
        }
        return rethrow$(thrown);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass without a
     * throws clause, and the erased cast cannot fail. This never returns; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
