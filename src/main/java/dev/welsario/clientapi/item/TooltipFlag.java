/*
 * Tooltip detail flag with two named values, NORMAL and ADVANCED.
 */
package dev.welsario.clientapi.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = null;
    TooltipFlag ADVANCED = null;
}
