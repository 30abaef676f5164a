package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemStack;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.minecraft.network.PacketBuffer;

import unnamed.c;

/**
 * Tools for items.
 */
public final class ItemToolsReroute {

    /**
     * Reads item stack from buffer.
     *
     * @param buf Buffer to read from.
     * @return Item stack.
     */
    public static ItemStack read(ByteBuf buf) {
        // Reading delegates to the client's packet codec, so the bytes must follow its item stack
        // layout.
        try {
            // A malformed or truncated buffer fails inside the codec; that failure goes to report
            // and reaches the caller unchanged.
            return (ItemStack) ClientUtil.cast(PacketBuffer.readItemStack(buf));
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * Writes item stack to buffer.
     *
     * @param stack Stack to write.
     * @param buf   Buffer to write into.
     */
    public static void write(ItemStack stack, ByteBuf buf) {
        try {
            // The cast requires a stack backed by the client's own class; other implementations
            // fail here before anything is written to buf.
            PacketBuffer.writeItemStack((net.minecraft.item.ItemStack) ClientUtil.cast(stack), buf);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    private ItemToolsReroute() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Passes the failure to the installed error hook, if any, then rethrows it unchecked.
     */
    @SuppressWarnings("unchecked")
    private static RuntimeException report(Throwable thrown) {
        // Same hook pattern as the other reroute classes: the hook sees the failure first, then
        // the original is rethrown.
        try {
            Object handler = c.a;
            if (handler != null) {
                ((Consumer) handler).accept(thrown);
            }
        } catch (Throwable hookFailure) {
            // A failing hook hides the original throwable from the caller.
            throw rethrow$(hookFailure);
        }
        throw rethrow$(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
