/*
 * Draws and drives the client's main menu: a parallax background that follows the mouse, a logo,
 * three labelled texture buttons for play, options and language, and an exit button that works
 * only in fullscreen. initGui builds the buttons, reports the menu state and may open a timed
 * warning, and setWorldAndResolution then places the buttons in raw display pixels. Clicks go
 * through actionPerformed, which ignores them while a warning has not yet expired.
 * openWarningMessage, closeWarningMessage and drawScreen share the warning state (message list,
 * expiry time, callback); drawScreen closes the warning once it has expired and otherwise draws it
 * last as a centred box.
 */
package ru.oblavan.client.gui;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.renrarel.gui.GuiOblavanMultiplayer;
import net.renrarel.render.LoadRenderUtil;
import net.renrarel.render.RenderUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.cristalix.TexResourceLocation;
import net.minecraft.cristalix.intrinsics.MouseIntrinsics;
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.input.Keyboard;

import ru.oblavan.client.internal.IMinecraft;
import ru.oblavan.client.net.ServerConnector;
import ru.oblavan.client.radioegor146.CustomGuiButton;
import ru.oblavan.client.radioegor146.CustomGuiScreen;
import ru.oblavan.client.radioegor146.DrawUtil;
import ru.oblavan.client.resource.ResourceLocations;
import ru.oblavan.client.rpc.RPCController;

public final class GuiMainMenu extends CustomGuiScreen {

    private static final TexResourceLocation EXIT_1 = new TexResourceLocation("cristalixgui:buttons/exit_1.png");
    private static final TexResourceLocation EXIT_2 = new TexResourceLocation("cristalixgui:buttons/exit_2.png");

    private static final TexResourceLocation PLAY = new TexResourceLocation("cristalixgui:buttons/play.png");
    private static final TexResourceLocation OPTIONS = new TexResourceLocation("cristalixgui:buttons/options.png");
    private static final TexResourceLocation LANGUAGE = new TexResourceLocation("cristalixgui:buttons/language.png");

    private CustomGuiButton exitButton;
    private CustomGuiButton playButton;
    private CustomGuiButton optionsButton;
    private CustomGuiButton languageButton;

    /**
     * Smoothed mouse position as a fraction of screen size, kept between frames; 0.5 means
     * centred, so the first frame starts with the background centred.
     */
    private float mouseShiftX = 0.5f;
    private float mouseShiftY = 0.5f;

    /**
     * Absolute expiry time in epoch milliseconds; 0 or any past time means no warning is blocking
     * clicks.
     */
    private long warningTimeoutTimeMs;
    /**
     * Null when no warning is open; drawScreen uses this as its open flag.
     */
    private List<String> warningMessageList;
    private Runnable warningCallback;

    @Override
    public void initGui() {
        super.initGui();
        Minecraft mc = this.mc;
        // Keeps a plain white tint whether or not the mouse is over it, and signals hover by
        // swapping between the two exit textures instead.
        exitButton = new CustomGuiButton(mc, EXIT_1, 64f, 64f) {

            @Override
            public float getR(boolean onMouseOver) {
                return 1f;
            }

            @Override
            public float getG(boolean onMouseOver) {
                return 1f;
            }

            @Override
            public float getB(boolean onMouseOver) {
                return 1f;
            }

            @Override
            protected void onMouseOver(boolean mouseOver) {
                if (mouseOver) {
                    defaultTexture = EXIT_2;
                } else {
                    defaultTexture = EXIT_1;
                }
            }

        };
        playButton = new CustomGuiButton(mc, PLAY, 100f, 100f);
        optionsButton = new CustomGuiButton(mc, OPTIONS, 100f, 100f);
        languageButton = new CustomGuiButton(mc, LANGUAGE, 100f, 100f);
        addButton(playButton);
        addButton(optionsButton);
        addButton(languageButton);
        addButton(exitButton);
        // Passes the Russian status string for "in menu" to RPCController each time the menu is
        // initialised.
        RPCController.updateState("В меню");
        ((IMinecraft) mc).getClient().resetData();
        mc.onConnect();
        final String arch = System.getProperty("os.arch");
        // Only the exact os.arch value "x86", a 32-bit JVM, opens the warning; any other value
        // returns here with no warning.
        if (!"x86".equals(arch)) return;
        openWarningMessage(15000, Arrays.asList(TextFormatting.YELLOW + "Внимание", "", "Клиент запущен через 32 битную JAVA!", "Возможен краш из-за нехватки памяти!", "", "Скачайте 64 битную Java, если у вас 64 битная система!", "Если у Вас уже установлена 64 битная Java,", "то удалить 32 битную с компьютера"), null);
    }

    /**
     * Replaces any warning already open, and a previous callback is dropped without being run;
     * timeoutMs is relative, so 15000 expires 15 s after this call.
     */
    public void openWarningMessage(int timeoutMs, List<String> message, Runnable callback) {
        warningMessageList = message;
        warningTimeoutTimeMs = System.currentTimeMillis() + timeoutMs;
        warningCallback = callback;
    }

    /**
     * Runs the callback at most once and clears it, so a second close only resets the message and
     * timeout.
     */
    public void closeWarningMessage() {
        warningMessageList = null;
        warningTimeoutTimeMs = 0;
        if (warningCallback != null) {
            warningCallback.run();
            warningCallback = null;
        }
    }

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        super.setWorldAndResolution(mc, width, height);
        int currentWidth = mc.displayWidth;
        int currentHeight = mc.displayHeight;
        // Positions use mc.displayWidth/displayHeight, not the width and height passed in. On a
        // 1920x1080 display play lands at (668, 360), options at (910, 310) and language at (1152,
        // 360).
        playButton.setPosition(currentWidth/2 - 50 - 50 - 192, currentHeight/3);
        optionsButton.setPosition(currentWidth/2 - 50, currentHeight/3 - 50);
        languageButton.setPosition(currentWidth/2 - 50 + 50 + 192, currentHeight/3);
        // 83 px in from the right edge, e.g. x=1837 on a 1920-wide display, and 18 px down.
        exitButton.setPosition(currentWidth - 48 - 32 - 3, 9 * 2);
        final boolean enabled = mc.isFullScreen();
        exitButton.setVisible(enabled);
        exitButton.setEnabled(enabled);
    }

    @Override
    protected void actionPerformed(CustomGuiButton button) {
        // While a warning is active every click is ignored, the exit button included.
        if (warningTimeoutTimeMs > System.currentTimeMillis()) return;
        if (button == playButton) {
            // Shift+click opens a server list rather than connecting. Ctrl as well opens the stock
            // multiplayer screen, but only when the CRI_UPDATE or RUNNING_FROM_IDE environment
            // variable is set; otherwise the custom screen gets the balancer address.
            if (GuiScreen.isShiftKeyDown()) {
                if ((System.getenv("CRI_UPDATE") != null || System.getenv("RUNNING_FROM_IDE") != null) && GuiScreen.isCtrlKeyDown()) {
                    mc.displayGuiScreen(new GuiMultiplayer(this));
                } else {
                    final String balancerAddress = ServerConnector.getAddressByBalancer();
                    mc.displayGuiScreen(new GuiOblavanMultiplayer(this, balancerAddress));
                }
                return;
            }
            // The button is disabled so a connect attempt cannot be started twice. It is
            // re-enabled only by the failure callback, so after a successful connect it stays
            // disabled.
            button.setEnabled(false);
            Minecraft.getMinecraft().onPlayClick();
            ServerConnector.connectToProxy(mc, null, success -> {
                if (!success) {
                    button.setEnabled(true);
                    mc.displayGuiScreen(new GuiOblavanMultiplayer(this, null));
                }
            });
            return;
        }
        if (button == optionsButton) {
            mc.displayGuiScreen(new GuiOptions(this, mc.gameSettings));
            return;
        }
        if (button == languageButton) {
            mc.displayGuiScreen(new GuiLanguage(this, mc.gameSettings, mc.getLanguageManager()));
            return;
        }
        if (button == exitButton) mc.shutdown();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) throws IOException {
        // Swallowing Escape keeps the main menu from being closed.
        if (keyCode == Keyboard.KEY_ESCAPE) return;
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public void drawScreen(int x, int y, float ticks) {
        Minecraft mc = this.mc;

        float backgroundWidth = 1920;
        float backgroundHeight = 1080;

        int screenWidth = mc.displayWidth;
        int screenHeight = mc.displayHeight;

        // Example: a 2560x1080 screen gives 2.37 against the image's 1.78, so compensation is
        // 1.33. That makes uOut 1 and vOut 0.75, and only texture rows 135 to 945 of the 1080 are
        // used.
        float screenAspectRatio = (float)screenWidth / screenHeight;
        float imageAspectRatio = backgroundWidth / backgroundHeight;
        float aspectRatioCompensation = screenAspectRatio / imageAspectRatio;

        float vOut, uOut;

        // Crop the background texture so it keeps its aspect ratio on the screen
        if (aspectRatioCompensation > 1F) {
            uOut = 1F;
            vOut = 1F / aspectRatioCompensation;
        } else {
            uOut = aspectRatioCompensation;
            vOut = 1F;
        }

        // Background parallax smoothly follows the mouse
        mouseShiftX += (((float) MouseIntrinsics.getX() / screenWidth) * (float) 1 - mouseShiftX) / 5f;
        // Each frame closes one fifth of the gap between the stored shift and the mouse's fraction
        // of the screen, so the background eases toward the cursor.
        mouseShiftY += (((float) MouseIntrinsics.getY() / screenHeight) * (float) 1 - mouseShiftY) / 5f;

        // The background is drawn 20% larger than the screen, which leaves 0.1 of the screen size
        // of slack on each side for the parallax offset.
        float backgroundScreenWidth = 1.2f * screenWidth;
        float backgroundScreenHeight = 1.2f * screenHeight;

        // The offset is -0.1W when the shift is at 0.5, moving to -0.05W at 0 and -0.15W at 1. y0
        // uses the opposite sign on the shift, so it runs from -0.15H at 0 to -0.05H at 1.
        float x0 = (backgroundScreenWidth - screenWidth) / 2f * (-(mouseShiftX - 0.5f) - 1);
        float y0 = -(backgroundScreenHeight - screenHeight) / 2f * (-(mouseShiftY - 0.5f) + 1);

        DrawUtil.drawTexturedPicture(
                mc,
                ResourceLocations.BACKGROUND,
                x0,
                y0,
                backgroundScreenWidth,
                backgroundScreenHeight,
                (1 - uOut) / 2 * backgroundWidth,
                (1 - vOut) / 2 * backgroundHeight,
                ((1 - uOut) / 2 + uOut) * backgroundWidth,
                ((1 - vOut) / 2 + vOut) * backgroundHeight,
                backgroundWidth,
                backgroundHeight,
                1F,
                1F,
                1F,
                1F
        );

        // The logo uses scaled-resolution coordinates: horizontally centred, three quarters of the
        // way down.
        LoadRenderUtil.renderLogo(mc.getResolution().getScaledWidth() / 2D, mc.getResolution().getScaledHeight() * 3 / 4, 0.4F);

        FontRenderer fontRenderer = mc.fontRenderer;
        ScaledResolution resolution = mc.getResolution();

        String playString = I18n.format("general.play");
        // Labels are placed from raw display sizes and shifted left by their own string width, so
        // the three labels track the button layout above.
        drawString(resolution, playString, (screenWidth/2 - 50 - 192 - fontRenderer.getStringWidth(playString) + 2), (screenHeight/3 + 100 + 10), 0xFFFFFFFF);
        String optionsString = I18n.format("general.options");
        drawString(resolution, optionsString, (screenWidth/2 - 50 - fontRenderer.getStringWidth(optionsString) + 52), (screenHeight/3 + 50 + 10), 0xFFFFFFFF);
        String langString = I18n.format("general.lang");
        drawString(resolution, langString, (screenWidth/2 + 50 + 192 - fontRenderer.getStringWidth(langString) + 2), (screenHeight/3 + 100 + 10), 0xFFFFFFFF);

        // Buttons are drawn after the background and labels, and the warning box, when open, goes
        // over all of them.
        draw(x, y);

        if (warningMessageList == null) return;
        // An expired warning is closed here, which also runs its callback; nothing else checks the
        // timeout, so the callback runs only on the first frame after expiry.
        if (warningTimeoutTimeMs <= System.currentTimeMillis()) {
            closeWarningMessage();
            return;
        }
        final List<String> infoText = warningMessageList;
        GlStateManager.pushMatrix();
        GlStateManager.disableDepth();
        // The box is at least 170 wide and otherwise 20 wider than its widest line.
        int infoWidth = 170;
        for (String s : infoText) {
            infoWidth = Math.max(infoWidth, ((FontRenderer)(mc.fontRenderer)).getStringWidth(s) + 20);
        }
        int infoHeight = 50 + (infoText.size() * 10);
        int infoX = mc.getResolution().getScaledWidth()/2 - infoWidth/2;
        int infoY = mc.getResolution().getScaledHeight()/2 - infoHeight/2;
        // A box one pixel larger in a lighter grey is drawn first, so it shows as a one-pixel
        // border around the darker body.
        RenderUtil.drawCustomRect(infoX - 1, infoY - 1, infoWidth + 2, infoHeight + 2, RenderUtil.color(75, 75, 75, 255),3);
        RenderUtil.drawCustomRect(infoX, infoY, infoWidth, infoHeight, RenderUtil.color(54, 54, 54, 255),3);
        int i = 0;
        for (String s : infoText) {
            // Each line is centred horizontally, and the block of size*10 pixels starts size*5
            // above the box's middle, so the text is centred vertically too.
            final int stringWidth = ((FontRenderer)mc.fontRenderer).getStringWidth(s);
            ((FontRenderer)(mc.fontRenderer)).drawString(s, infoX + infoWidth / 2 - stringWidth / 2, infoY + infoHeight / 2 - (infoText.size() * 5) + i++ * 10, 0xFFFFFFFF);
        }
        GlStateManager.popMatrix();
    }

}
