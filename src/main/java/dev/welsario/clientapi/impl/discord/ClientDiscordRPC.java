/*
 * Maps the Discord rich-presence API onto RPCController's static methods: hide and show toggle its
 * state flag, and updateState passes the text through.
 */
package dev.welsario.clientapi.impl.discord;

import dev.welsario.clientapi.discord.DiscordRPC;

import ru.oblavan.client.rpc.RPCController;

public final class ClientDiscordRPC implements DiscordRPC {

  @Override
  public void hide() {
    RPCController.setState(false);
  }

  @Override
  public void show() {
    RPCController.setState(true);
  }

  @Override
  public void updateState(String stateText) {
    RPCController.updateState(stateText);
  }
}
