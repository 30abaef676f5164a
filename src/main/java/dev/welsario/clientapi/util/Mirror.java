/*
 * Mirror constants NONE, LEFT_RIGHT and FRONT_BACK, held as interface fields.
 */
package dev.welsario.clientapi.util;

public interface Mirror {
    Mirror NONE = null;
    Mirror LEFT_RIGHT = null;
    Mirror FRONT_BACK = null;
}
