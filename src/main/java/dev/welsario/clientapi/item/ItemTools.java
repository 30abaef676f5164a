/*
 * Static helpers that read an ItemStack from a Netty ByteBuf or write one to it, both delegated to
 * ItemToolsReroute; the private constructor prevents instances.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemToolsReroute;

import io.netty.buffer.ByteBuf;

public final class ItemTools {
    private ItemTools() {
    }

    public static ItemStack read(ByteBuf buf) {
        return ItemToolsReroute.read(buf);
    }

    public static void write(ItemStack stack, ByteBuf buf) {
        ItemToolsReroute.write(stack, buf);
    }
}
