/*
 * Class whose body declares no members; Native exposes it as a Class value.
 */
package dev.welsario.feder.ciphering;

public class Cipher {
}
