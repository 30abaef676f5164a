/*
 * Type with no members, used as the bound on Packet's handler type parameter.
 */
package dev.welsario.clientapi.network;

public interface NetHandler {
}
