/*
 * Concrete packet whose read, write and process methods do nothing and whose executor method
 * returns null. The sandbox mod registers it as a clientbound packet.
 */
package sandbox;

import dev.welsario.clientapi.network.NetHandler;
import dev.welsario.clientapi.network.Packet;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Executor;

public class Ping implements Packet<NetHandler> {
    public void read(ByteBuf buf) {
    }

    public void write(ByteBuf buf) {
    }

    public void processPacket(NetHandler handler) {
    }

    public Executor executor(NetHandler handler) {
        return null;
    }
}
