/*
 * Implements the chat API on top of the game's in-game GUI and network handler. Outgoing text goes
 * through sendChatMessage: one literal command is handled locally. Everything else is fired as a
 * ChatSend event, whose listeners may cancel it or rewrite the text before it is sent as a chat
 * packet. The printing and clearing methods act on the chat GUI reached through mc.ingameGUI,
 * which is cast to GuiIngame on every call.
 */
package dev.welsario.clientapi.impl.chat;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.chat.Chat;
import dev.welsario.clientapi.chat.SpecialChat;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.chat.ChatSend;
import dev.welsario.clientapi.text.Text;

import net.renrarel.chat.MultiChat;
import net.renrarel.chat.SpecialChatProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

import pw.lach.p13n.manager.render.RenderManager;
import pw.lach.p13n.manager.render.gui.main.GuiPersonalizationNew;

public final class ClientChat implements Chat {

  private final Minecraft mc;

  public ClientChat(Minecraft mc) {
    this.mc = mc;
  }

  @Override
  public void registerChat(SpecialChat chat) {
    // If the chat GUI is not a MultiChat, registration does nothing and reports no error.
    GuiNewChat guiNewChat = ((GuiIngame) mc.ingameGUI).getChatGUI();
    if (guiNewChat instanceof MultiChat) {
      ((MultiChat) guiNewChat).registerChat(new SpecialChatProxy(mc, chat));
    }
  }

  @Override
  public void sendChatMessage(String message) {
    // Opens the personalization screen locally instead of sending the command
    if ("/open-p13n-gui".equals(message)) {
      // With no categories loaded, a system message is printed and the screen is not opened.
      if (RenderManager.instance.dataStore.categories.isEmpty()) {
        ((GuiIngame) mc.ingameGUI).addChatMessage(ChatType.SYSTEM, new TextComponentString("Персонализация не загрузилась"));
        return;
      }
      Minecraft.getMinecraft().displayGuiScreen(new GuiPersonalizationNew());
      return;
    }
    // Listeners receive the original text and may cancel the send or replace the message.
    ChatSend event = ChatSend.BUS.fire(new dev.welsario.clientapi.impl.event.chat.ChatSend(message));
    if (((Cancellable) event).isCancelled()) return;
    String newMessage = event.getMessage();
    // A message that is null or empty after the listeners is dropped, so setting it to ""
    // suppresses sending without cancelling.
    if (newMessage != null && !newMessage.isEmpty()) {
      EntityPlayerSP player = (EntityPlayerSP) mc.player;
      // With no player, such as outside a world, the message is discarded without notice.
      if (player != null) {
        ((NetHandlerPlayClient) player.connection).sendPacket(new CPacketChatMessage(newMessage));
      }
    }
  }

  /**
   * The explicit ITextComponent cast throws ClassCastException if ClientUtil.cast does not yield a
   * game text component.
   */
  @Override
  public void printChatMessage(Text text) {
    ((GuiIngame) mc.ingameGUI).addChatMessage(ChatType.SYSTEM, (ITextComponent) ClientUtil.cast(text));
  }

  @Override
  public void printChatMessage(String message) {
    ((GuiIngame) mc.ingameGUI).addChatMessage(ChatType.SYSTEM, new TextComponentString(message));
  }

  /**
   * Passing false clears only the displayed lines and keeps the typed-message history, which
   * clearSentHistory clears separately.
   */
  @Override
  public void clearReceivedMessages() {
    ((GuiIngame) mc.ingameGUI).getChatGUI().clearChatMessages(false);
  }

  @Override
  public void clearSentHistory() {
    ((GuiIngame) mc.ingameGUI).getChatGUI().clearSentMessages();
  }
}
