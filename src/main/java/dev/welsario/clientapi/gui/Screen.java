/*
 * Screen is built entirely from handler callbacks: the nested builder, obtained from UIReroute,
 * takes one handler per concern, such as action, click confirm, close, draw, init, keyboard and
 * mouse input, resize, text click, text control and update, and then build() assembles the Screen.
 * Each handler receives the Screen as its first argument.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.reroute.UIReroute;

public interface Screen {
    interface Builder {
        static Builder builder() {
            return UIReroute.screenBuilder();
        }

        Builder action(ScreenActionHandler actionHandler);

        Builder clickConfirm(ScreenClickConfirmHandler clickConfirmHandler);

        Builder close(ScreenCloseHandler closeHandler);

        Builder draw(ScreenDrawHandler drawHandler);

        Builder init(ScreenInitHandler initHandler);

        Builder keyboardInput(ScreenKeyboardInputHandler keyboardInputHandler);

        Builder keyTyped(ScreenKeyTypedHandler keyTypedHandler);

        Builder mouseClick(ScreenMouseClickedHandler mouseClickedHandler);

        Builder mouseClickMove(ScreenMouseClickMoveHandler mouseClickMoveHandler);

        Builder mouseInput(ScreenMouseInputHandler mouseInputHandler);

        Builder mouseRelease(ScreenMouseReleasedHandler mouseReleasedHandler);

        Builder resize(ScreenResizeHandler resizeHandler);

        Builder textClick(ScreenTextClickHandler textClickHandler);

        Builder textControl(ScreenTextControlHandler textControlHandler);

        Builder update(ScreenUpdateHandler updateHandler);

        Screen build();
    }
}
