/*
 * Empty class declared inside the dev.welsario.clientapi package.
 */
package dev.welsario.clientapi;

public class Shadow {
}
