/*
 * Collects handlers for screen events through chained setters and turns them into a ModGuiScreen
 * when build is called. Each setter stores its argument in one field and returns this same
 * builder, so calls can come in any order, and a later call for the same event replaces the
 * earlier handler. Nine fields start at ModGuiScreen.DEFAULT and six start null. Build hands all
 * fifteen to the screen's constructor, then returns the screen through ClientUtil.cast.
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.gui.ScreenActionHandler;
import dev.welsario.clientapi.gui.ScreenClickConfirmHandler;
import dev.welsario.clientapi.gui.ScreenCloseHandler;
import dev.welsario.clientapi.gui.ScreenDrawHandler;
import dev.welsario.clientapi.gui.ScreenInitHandler;
import dev.welsario.clientapi.gui.ScreenKeyTypedHandler;
import dev.welsario.clientapi.gui.ScreenKeyboardInputHandler;
import dev.welsario.clientapi.gui.ScreenMouseClickMoveHandler;
import dev.welsario.clientapi.gui.ScreenMouseClickedHandler;
import dev.welsario.clientapi.gui.ScreenMouseInputHandler;
import dev.welsario.clientapi.gui.ScreenMouseReleasedHandler;
import dev.welsario.clientapi.gui.ScreenResizeHandler;
import dev.welsario.clientapi.gui.ScreenTextClickHandler;
import dev.welsario.clientapi.gui.ScreenTextControlHandler;
import dev.welsario.clientapi.gui.ScreenUpdateHandler;
import dev.welsario.clientapi.util.UIHandler;

/**
 * Implementation of {@link Screen.Builder}.
 */
public final class ScreenBuilder implements Screen.Builder {
    /**
     * The six fields typed with their own handler interfaces have no default, so an event whose
     * setter is never called reaches ModGuiScreen as null.
     */
    private ScreenActionHandler actionHandler;
    /**
     * The nine UIHandler fields start at ModGuiScreen.DEFAULT, so an unset event still gets a
     * handler; their setters store the more specific handler types here, which the compiler only
     * allows if those types are UIHandler subtypes.
     */
    private UIHandler clickConfirmHandler = ModGuiScreen.DEFAULT;
    private ScreenCloseHandler closeHandler;
    private UIHandler drawHandler = ModGuiScreen.DEFAULT;
    private ScreenInitHandler initHandler;
    private UIHandler keyboardInputHandler = ModGuiScreen.DEFAULT;
    private UIHandler keyTypedHandler = ModGuiScreen.DEFAULT;
    private UIHandler mouseClickedHandler = ModGuiScreen.DEFAULT;
    private ScreenMouseClickMoveHandler mouseClickMoveHandler;
    private UIHandler mouseInputHandler = ModGuiScreen.DEFAULT;
    private UIHandler mouseReleasedHandler = ModGuiScreen.DEFAULT;
    private UIHandler resizeHandler = ModGuiScreen.DEFAULT;
    private UIHandler textClickHandler = ModGuiScreen.DEFAULT;
    private ScreenTextControlHandler textControlHandler;
    private ScreenUpdateHandler updateHandler;

    /**
     * Each call returns a new builder with every field at its initial value, so builders never
     * share handlers.
     */
    public static Screen.Builder builder() {
        return new ScreenBuilder();
    }

    @Override
    public Screen.Builder action(ScreenActionHandler actionHandler) {
        // Passing null just stores null, which is the same as never calling this setter.
        this.actionHandler = actionHandler;
        return this;
    }

    @Override
    public Screen.Builder clickConfirm(ScreenClickConfirmHandler clickConfirmHandler) {
        // Passing null here replaces the DEFAULT with null instead of restoring the default, and
        // the same holds for the other eight UIHandler setters.
        this.clickConfirmHandler = clickConfirmHandler;
        return this;
    }

    @Override
    public Screen.Builder close(ScreenCloseHandler closeHandler) {
        this.closeHandler = closeHandler;
        return this;
    }

    @Override
    public Screen.Builder draw(ScreenDrawHandler drawHandler) {
        this.drawHandler = drawHandler;
        return this;
    }

    @Override
    public Screen.Builder init(ScreenInitHandler initHandler) {
        this.initHandler = initHandler;
        return this;
    }

    @Override
    public Screen.Builder keyboardInput(ScreenKeyboardInputHandler keyboardInputHandler) {
        this.keyboardInputHandler = keyboardInputHandler;
        return this;
    }

    @Override
    public Screen.Builder keyTyped(ScreenKeyTypedHandler keyTypedHandler) {
        this.keyTypedHandler = keyTypedHandler;
        return this;
    }

    @Override
    public Screen.Builder mouseClick(ScreenMouseClickedHandler mouseClickedHandler) {
        this.mouseClickedHandler = mouseClickedHandler;
        return this;
    }

    @Override
    public Screen.Builder mouseClickMove(ScreenMouseClickMoveHandler mouseClickMoveHandler) {
        this.mouseClickMoveHandler = mouseClickMoveHandler;
        return this;
    }

    @Override
    public Screen.Builder mouseInput(ScreenMouseInputHandler mouseInputHandler) {
        this.mouseInputHandler = mouseInputHandler;
        return this;
    }

    @Override
    public Screen.Builder mouseRelease(ScreenMouseReleasedHandler mouseReleasedHandler) {
        this.mouseReleasedHandler = mouseReleasedHandler;
        return this;
    }

    @Override
    public Screen.Builder resize(ScreenResizeHandler resizeHandler) {
        this.resizeHandler = resizeHandler;
        return this;
    }

    @Override
    public Screen.Builder textClick(ScreenTextClickHandler textClickHandler) {
        this.textClickHandler = textClickHandler;
        return this;
    }

    @Override
    public Screen.Builder textControl(ScreenTextControlHandler textControlHandler) {
        this.textControlHandler = textControlHandler;
        return this;
    }

    @Override
    public Screen.Builder update(ScreenUpdateHandler updateHandler) {
        this.updateHandler = updateHandler;
        return this;
    }

    @Override
    public Screen build() {
        // The arguments follow the constructor's fixed parameter order, and each field's current
        // value is read at this moment. Because Java passes references by value, a setter called
        // afterwards only changes what later builds receive, never a screen already built.
        ModGuiScreen screen = new ModGuiScreen(actionHandler, clickConfirmHandler, closeHandler, drawHandler,
                initHandler, keyboardInputHandler, keyTypedHandler, mouseClickedHandler, mouseClickMoveHandler,
                mouseInputHandler, mouseReleasedHandler, resizeHandler, textClickHandler, textControlHandler,
                updateHandler);
        // The builder is not reset, so a second build call makes a separate ModGuiScreen with the
        // same handlers.
        return ClientUtil.cast(screen);
    }
}
