/*
 * Gives access to the game network handler an API object forwards to.
 */
package dev.welsario.clientapi.impl.network;

import net.minecraft.network.INetHandler;

public interface NetHandlerDelegate {

	INetHandler unwrap();
}
