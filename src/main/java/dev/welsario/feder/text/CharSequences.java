/*
 * Final class whose body declares no members.
 */
package dev.welsario.feder.text;

public final class CharSequences {
}
