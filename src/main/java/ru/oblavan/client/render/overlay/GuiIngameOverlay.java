/*
 * Keeps the latest server-name, balance and progress-bar messages and draws them over the game
 * screen each frame. The setters and updateProgress store incoming messages, doRender reads them,
 * and clearInfo drops all of them at once. The misc text sits in the bottom-right corner. Progress
 * bars are centred horizontally and hidden while the player-list key is held. Bars are keyed by
 * position, so there is at most one bar per position.
 */
package ru.oblavan.client.render.overlay;

import dev.welsario.clientapi.event.render.MiscInfoRender;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.text.TextFormatting;

import ru.oblavan.core.display.enums.EnumPosition;
import ru.oblavan.core.display.enums.EnumUpdateType;
import ru.oblavan.core.display.messages.MoneyMessage;
import ru.oblavan.core.display.messages.ProgressMessage;
import ru.oblavan.core.display.messages.ServerNameMessage;
import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;

public final class GuiIngameOverlay extends Gui {

    /**
     * Holds one bar per position; updateProgress fills and merges entries, and renderBossBars
     * walks them in the enum's declaration order.
     */
    private final EnumMap<EnumPosition, ProgressMessage> mapBossInfos = new EnumMap<>(EnumPosition.class);

    private ServerNameMessage serverNameMessage;
    private MoneyMessage moneyMessage;

    public void clearInfo() {
        serverNameMessage = null;
        moneyMessage = null;
        mapBossInfos.clear();
    }

    public void doRender(Minecraft mc, ScaledResolution res, FontRenderer fontRenderer) {
        int w = res.getScaledWidth();
        int h = res.getScaledHeight();
        renderMiscInfo(fontRenderer, w, h);
        // Misc info is drawn before this check, so it stays visible while the player list hides
        // the bars.
        if (mc.gameSettings.keyBindPlayerList.isKeyDown()) return;
        renderBossBars(fontRenderer, w, h);
    }

    private void renderMiscInfo(FontRenderer fontRenderer, int width, int height) {
        // If any listener cancels the fired event, neither the server name nor the balance is
        // drawn this frame.
        if (MiscInfoRender.BUS.fire(dev.welsario.clientapi.impl.event.render.MiscInfoRender.INSTANCE.reset()).isCancelled()) return;

        // Server name
        ServerNameMessage serverNameMessage = this.serverNameMessage;
        // Switches every five seconds. At 12,000 ms, 12000/5000 = 2 and 2 % 2 = 0, which shows the
        // fixed aqua text. At 7,000 ms the result is 1, which shows the server name.
        int currentDisplay = (int)(System.currentTimeMillis() / 5000) % 2;
        if (currentDisplay == 0) {
            String text = TextFormatting.AQUA + "oblavan.gg";
            fontRenderer.drawStringWithShadow(text, width - fontRenderer.getStringWidth(text) - 3, height - fontRenderer.FONT_HEIGHT - 3, -1);
        } else {
            // Falls back to a fixed not-on-server text when no message is stored, and to the realm
            // name when the server name is null.
            String text = TextFormatting.GOLD + (serverNameMessage == null ? "Не на сервере" :
                    serverNameMessage.getServerName() != null ? serverNameMessage.getServerName() :
                            serverNameMessage.getRealmName());
            fontRenderer.drawStringWithShadow(text, width - fontRenderer.getStringWidth(text) - 3, height - fontRenderer.FONT_HEIGHT - 3, 0xFFFFFF);
        }

        // Money display
        MoneyMessage moneyMessage = this.moneyMessage;
        if (moneyMessage != null) {
            String text = Formatting.keyValue("Баланс", TextFormatting.GOLD.toString() + moneyMessage.getMoney());
            // Placed one font line plus one pixel above the server-name line so the two do not
            // overlap; nothing is drawn until a balance message is set.
            fontRenderer.drawStringWithShadow(text, width - fontRenderer.getStringWidth(text) - 3, height - fontRenderer.FONT_HEIGHT * 2 - 4, 0xFFFFFF);
        }
    }

    private void renderBossBars(FontRenderer fontRenderer, int width, int height) {
        EnumMap<EnumPosition, ProgressMessage> mapBossInfos = this.mapBossInfos;
        if (!mapBossInfos.isEmpty()) {
            for (Map.Entry<EnumPosition, ProgressMessage> entry : mapBossInfos.entrySet()) {
                ProgressMessage info = entry.getValue();
                int x;
                // Bars are 182 pixels wide, so subtracting half of that centres them.
                x = width / 2 - 91;
                int y = 0;
                // Positions not listed here keep y at 0, the top edge of the screen.
                switch (info.getPosition()) {
                    case BOTTOM:
                        y = height - 75;
                        break;
                    case TOPTOP:
                        y = 12;
                        break;
                    case TOPBOTTOM:
                        y = 18;
                        break;
                }
                // Percent is taken as a fraction: 0.5 gives a fill of 91 of the 182 pixels.
                int filledWidth = (int)(info.getPercent() * 182);

                // render bar
                drawRect(x, y, x + 182, y + 5, 0xFFFFFFFF);
                // The white full-width rectangle is drawn first so the coloured fill covers its
                // left part; OR-ing 0xFF000000 makes the fill opaque whatever alpha the colour
                // holds.
                drawRect(x, y, x + filledWidth, y + 5, 0xFF000000 | info.getColor().getColor());

                String name = info.getName();
                // The name goes one pixel below a TOPBOTTOM bar and ten pixels above any other
                // bar, centred using half the text width.
                fontRenderer.drawStringWithShadow(name, width / 2 - fontRenderer.getStringWidth(name) / 2, info.getPosition() == EnumPosition.TOPBOTTOM ? (float) (y + 5 + 1) : y - 5 - 5, 0xFFFFFF);
            }
        }
    }

    /**
     * A REMOVE update deletes the bar at its position; any other update type creates the bar or
     * merges into it.
     */
    public void updateProgress(ProgressMessage progressMessage) {
        EnumPosition position = progressMessage.getPosition();
        EnumUpdateType updateType = progressMessage.getUpdateType();
        if (updateType == EnumUpdateType.REMOVE) {
            mapBossInfos.remove(position);
        } else {
            mapBossInfos.compute(position, ((k, info) -> {
                // The first message for a position is stored as the entry itself, so later updates
                // mutate that same object.
                if (info == null)
                    return progressMessage;
                // Colour and name change only when the update carries them, so an update without
                // them keeps the old ones, while percent is always overwritten.
                Color color = progressMessage.getColor();
                if (color != null)
                    info.setColor(color);
                String name = progressMessage.getName();
                if (name != null)
                    info.setName(name);
                info.setPercent(progressMessage.getPercent());
                return info;
            }));
        }
    }

    public ServerNameMessage getServerNameMessage() {
        return serverNameMessage;
    }

    public void setServerNameMessage(ServerNameMessage serverNameMessage) {
        this.serverNameMessage = serverNameMessage;
    }

    public void setMoneyMessage(MoneyMessage moneyMessage) {
        this.moneyMessage = moneyMessage;
    }
}
