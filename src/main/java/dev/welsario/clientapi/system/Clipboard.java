package dev.welsario.clientapi.system;

public interface Clipboard {
    /**
     * Only writing is offered. This interface cannot read the clipboard.
     */
    void setContent(String content);
}
