/*
 * Abstract packet type with no members that implements none of the packet interface itself.
 */
package svc;

import dev.welsario.clientapi.network.NetHandler;
import dev.welsario.clientapi.network.Packet;

public abstract class Ping implements Packet<NetHandler> {
}
