/*
 * The toast kind, title, description and item id, which match the fields AchievmentToast takes.
 */
package ru.oblavan.core.display.messages;

import lombok.Getter;

import ru.oblavan.core.display.enums.EnumToastType;

@Getter
public class ToastDisplayMessage {
    private EnumToastType toastType;
    private String title;
    private String description;
    private int itemId;
}
