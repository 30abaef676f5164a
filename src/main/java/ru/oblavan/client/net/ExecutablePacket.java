/*
 * Packet that carries its own handling logic, run through execute.
 */
package ru.oblavan.client.net;

import ru.oblavan.core.network.Packet;

public interface ExecutablePacket extends Packet {

    void execute();

}
