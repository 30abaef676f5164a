// Compile-time stand-in, left out of the jar: the client's own netty is used.
package io.netty.buffer;

public abstract class ByteBuf {
}
