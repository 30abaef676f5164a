/*
 * Adds one map entry that sends ConnectionState.registerPacket to NetworkReroute.register, through
 * the overload of AccessibleMember.of that also takes an ASM opcode, here INVOKESTATIC. Failures
 * reach ErrorHooks.handler when it is set, then propagate.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.NetworkReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHooks;

import static dev.welsario.clientapi.loader.AccessibleMember.of;
import static org.objectweb.asm.Opcodes.INVOKESTATIC;

public final class NetworkInit {

	@SuppressWarnings("unchecked")
	public static void init(Map<AccessibleMember, AccessibleMember> accessibleMembers) {
		try {
			// The target descriptor equals the key's with ConnectionState prepended, giving
			// (ConnectionState, PacketDirection, int, Class, Supplier)V. The static register
			// therefore takes the connection state as its first argument, followed by the original
			// four.
			String NET = ClientUtil.internalName(NetworkReroute.class);
			// NetworkReroute#register
			accessibleMembers.put(
					of("dev/welsario/clientapi/network/protocol/ConnectionState", "registerPacket", "(Ldev/welsario/clientapi/network/PacketDirection;ILjava/lang/Class;Ljava/util/function/Supplier;)V"),
					of(INVOKESTATIC, NET, "register", "(Ldev/welsario/clientapi/network/protocol/ConnectionState;Ldev/welsario/clientapi/network/PacketDirection;ILjava/lang/Class;Ljava/util/function/Supplier;)V")
			);
		} catch (Throwable t) {
			// Hand the failure to the installed error handler, then rethrow it unchanged
			Object handler = ErrorHooks.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(t);
			}
			throw rethrow(t);
		}
	}

	private NetworkInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
