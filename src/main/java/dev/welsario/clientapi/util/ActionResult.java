/*
 * Result values SUCCESS, PASS and FAIL, held as constants of the ActionResult type.
 */
package dev.welsario.clientapi.util;

public interface ActionResult {
    ActionResult SUCCESS = null;
    ActionResult PASS = null;
    ActionResult FAIL = null;
}
