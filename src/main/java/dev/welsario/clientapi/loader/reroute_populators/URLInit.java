/*
 * Builds the java.net.URL rewrites, where each value is either a replacement member or a
 * BytecodeInjector that emits instructions itself, which is why the map's values are typed Object.
 * Four instance methods become INVOKESTATIC calls into NetReroute that take the URL as an extra
 * first argument. For four constructors, the injectors rearrange the operand stack, pass a copy of
 * the protocol or spec string to a NetReroute validation method, and then emit the URL constructor
 * call themselves. Failures while building the table or emitting instructions are reported to the
 * shared handler, if set, and rethrown.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.loader.BytecodeInjector;
import dev.welsario.clientapi.reroute.NetReroute;

import java.util.Map;
import java.util.function.Consumer;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import unnamed.ErrorHandlers;

public final class URLInit {
    public static void init(Map<AccessibleMember, Object> map) {
        try {
            // Owner of every static target and validation call below; the injector lambdas capture
            // this effectively final local and use it when they emit instructions.
            String NET = ClientUtil.internalName(NetReroute.class);

            // The instance method becomes a static call, so the receiver becomes the first
            // parameter: "()" turns into "(Ljava/net/URL;)".
            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "openConnection",
                    "()Ljava/net/URLConnection;"
                ),
                AccessibleMember.of(
                    Opcodes.INVOKESTATIC,
                    NET,
                    "openConnection",
                    "(Ljava/net/URL;)Ljava/net/URLConnection;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "openStream",
                    "()Ljava/io/InputStream;"
                ),
                AccessibleMember.of(
                    Opcodes.INVOKESTATIC,
                    NET,
                    "openStream",
                    "(Ljava/net/URL;)Ljava/io/InputStream;"
                )
            );

            // The target keeps the Object return type, so code that uses the result at the call
            // site needs no change.
            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "getContent",
                    "()Ljava/lang/Object;"
                ),
                AccessibleMember.of(
                    Opcodes.INVOKESTATIC,
                    NET,
                    "getContent",
                    "(Ljava/net/URL;)Ljava/lang/Object;"
                )
            );

            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "toURI",
                    "()Ljava/net/URI;"
                ),
                AccessibleMember.of(
                    Opcodes.INVOKESTATIC,
                    NET,
                    "toURI",
                    "(Ljava/net/URL;)Ljava/net/URI;"
                )
            );

            // A constructor cannot simply be redirected, because the uninitialized object must
            // still be set up by URL.<init>. The injector therefore emits a validation call and
            // then the original INVOKESPECIAL.
            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "<init>",
                    "(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;)V"
                ),
                (BytecodeInjector) info -> {
                    // The lambda runs when the rewrite is applied, not when the patched code runs,
                    // so this catch only sees failures from the ASM visit calls; anything
                    // validateProtocol throws happens later, when the rewritten method executes.
                    try {
                        // Shuffle the stack to validate the protocol argument, then restore it for the original constructor
                        MethodVisitor method = info.method;
                        // With protocol, host, port, file on top, the stack goes to port, file,
                        // protocol, host (DUP2_X2 then POP2), then to host, protocol (SWAP), then to a
                        // duplicate of protocol (DUP). The port int is one slot, so the pair moves work.
                        method.visitInsn(Opcodes.DUP2_X2);
                        method.visitInsn(Opcodes.POP2);
                        method.visitInsn(Opcodes.SWAP);
                        // Exactly one extra copy of protocol is made, and validateProtocol
                        // consumes it, so the four original arguments are all still present
                        // afterwards.
                        method.visitInsn(Opcodes.DUP);
                        // If validateProtocol throws, the INVOKESPECIAL below is never reached and
                        // the constructor never runs.
                        method.visitMethodInsn(
                            Opcodes.INVOKESTATIC,
                            NET,
                            "validateProtocol",
                            "(Ljava/lang/String;)V",
                            false
                        );
                        // Reverse trace: host, protocol swaps to protocol, host; DUP2_X2 copies
                        // that pair below port, file; POP2 then drops the top copy, leaving
                        // protocol, host, port, file in constructor order.
                        method.visitInsn(Opcodes.SWAP);
                        method.visitInsn(Opcodes.DUP2_X2);
                        method.visitInsn(Opcodes.POP2);
                        // The injector emits the constructor call itself, with the key's
                        // descriptor, once the arguments are back in their original order.
                        method.visitMethodInsn(
                            Opcodes.INVOKESPECIAL,
                            "java/net/URL",
                            "<init>",
                            "(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;)V",
                            false
                        );
                    } catch (Throwable e) {
                        Object handler = ErrorHandlers.handler;
                        if (handler != null) {
                            ((Consumer<Throwable>) handler).accept(e);
                        }
                        throw rethrow(e);
                    }
                }
            );

            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "<init>",
                    "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"
                ),
                (BytecodeInjector) info -> {
                    try {
                        // Shuffle the stack to validate the protocol argument, then restore it for the original constructor
                        MethodVisitor method = info.method;
                        // The three-argument form has one slot fewer, so single POP is used
                        // where the four-argument form pops two. The sequence depends on the exact
                        // stack depth of this descriptor.
                        method.visitInsn(Opcodes.DUP2_X2);
                        method.visitInsn(Opcodes.POP);
                        method.visitInsn(Opcodes.SWAP);
                        method.visitInsn(Opcodes.DUP);
                        // The argument is the duplicate made by the DUP just above; the call
                        // consumes it and leaves the rest of the stack as it was.
                        method.visitMethodInsn(
                            Opcodes.INVOKESTATIC,
                            NET,
                            "validateProtocol",
                            "(Ljava/lang/String;)V",
                            false
                        );
                        method.visitInsn(Opcodes.DUP2_X2);
                        method.visitInsn(Opcodes.POP);
                        method.visitInsn(Opcodes.SWAP);
                        // The constructor call uses this key's three-String descriptor and is
                        // emitted after the second rearrangement.
                        method.visitMethodInsn(
                            Opcodes.INVOKESPECIAL,
                            "java/net/URL",
                            "<init>",
                            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                            false
                        );
                    } catch (Throwable e) {
                        Object handler = ErrorHandlers.handler;
                        if (handler != null) {
                            ((Consumer<Throwable>) handler).accept(e);
                        }
                        throw rethrow(e);
                    }
                }
            );

            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "<init>",
                    "(Ljava/lang/String;)V"
                ),
                (BytecodeInjector) info -> {
                    try {
                        // Validate a copy of the spec string before the original constructor runs
                        MethodVisitor method = info.method;
                        // The spec string is this constructor's only argument and is already on
                        // top of the stack, so one DUP is enough and no rearranging is needed.
                        method.visitInsn(Opcodes.DUP);
                        method.visitMethodInsn(
                            Opcodes.INVOKESTATIC,
                            NET,
                            "validateURL",
                            "(Ljava/lang/String;)V",
                            false
                        );
                        method.visitMethodInsn(
                            Opcodes.INVOKESPECIAL,
                            "java/net/URL",
                            "<init>",
                            "(Ljava/lang/String;)V",
                            false
                        );
                    } catch (Throwable e) {
                        Object handler = ErrorHandlers.handler;
                        if (handler != null) {
                            ((Consumer<Throwable>) handler).accept(e);
                        }
                        throw rethrow(e);
                    }
                }
            );

            map.put(
                AccessibleMember.of(
                    "java/net/URL",
                    "<init>",
                    "(Ljava/net/URL;Ljava/lang/String;)V"
                ),
                (BytecodeInjector) info -> {
                    try {
                        // Validate a copy of the spec string before the original constructor runs
                        MethodVisitor method = info.method;
                        // Here the spec string is the last argument and so already on top; only it
                        // is passed to validateURL, and the context URL beneath it stays where it
                        // is.
                        method.visitInsn(Opcodes.DUP);
                        method.visitMethodInsn(
                            Opcodes.INVOKESTATIC,
                            NET,
                            "validateURL",
                            "(Ljava/lang/String;)V",
                            false
                        );
                        method.visitMethodInsn(
                            Opcodes.INVOKESPECIAL,
                            "java/net/URL",
                            "<init>",
                            "(Ljava/net/URL;Ljava/lang/String;)V",
                            false
                        );
                    } catch (Throwable e) {
                        Object handler = ErrorHandlers.handler;
                        if (handler != null) {
                            ((Consumer<Throwable>) handler).accept(e);
                        }
                        throw rethrow(e);
                    }
                }
            );
        } catch (Throwable e) {
            // Report to the global error handler, if one is installed, then rethrow unchanged
            Object handler = ErrorHandlers.handler;
            if (handler != null) {
                ((Consumer<Throwable>) handler).accept(e);
            }
            // Entries put before the failure, including injectors already registered, stay in the
            // caller's map.
            throw rethrow(e);
        }
    }

    private URLInit() {
        throw new UnsupportedOperationException(
            "This is a utility class and cannot be instantiated"
        );
    }

    /**
     * Returns nothing in practice; the RuntimeException result type only satisfies the compiler
     * for "throw rethrow(e)" at each call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
