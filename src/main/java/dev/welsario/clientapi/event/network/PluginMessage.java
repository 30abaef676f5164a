/*
 * Event carrying a channel name and a Netty ByteBuf body; relative reads on that buffer move its
 * reader index.
 */
package dev.welsario.clientapi.event.network;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

import io.netty.buffer.ByteBuf;

public interface PluginMessage extends Event {
    EventBus<PluginMessage> BUS = null;

    String getChannel();
    ByteBuf getData();
}
