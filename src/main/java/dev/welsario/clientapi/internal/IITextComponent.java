/*
 * Single hook that marks a text component as a mod component.
 */
package dev.welsario.clientapi.internal;

public interface IITextComponent {
    void markAsModComponent();
}
