// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.game.ScreenshotHelper;
import dev.welsario.clientapi.game.Session;
import dev.welsario.clientapi.game.Timer;
import dev.welsario.clientapi.event.gui.ScreenDisplay;
import dev.welsario.clientapi.event.input.KeyPress;
import dev.welsario.clientapi.event.lifecycle.GameTickPost;
import dev.welsario.clientapi.event.lifecycle.GameTickPre;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.particle.ParticleManager;
import dev.welsario.clientapi.resource.ResourcePack;
import dev.welsario.clientapi.world.World;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.jar.JarFile;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.crash.CrashReport;
import net.minecraft.cristalix.intrinsics.MouseIntrinsics;
import net.minecraft.entity.Entity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.client.crash.Watchdog;
import ru.oblavan.client.datasync.EntityDataParameters;
import ru.oblavan.client.discovery.AssetsDiscovery;
import ru.oblavan.client.gui.GuiMainMenu;
import ru.oblavan.client.internal.IMinecraft;
import ru.oblavan.client.resource.ModFolderResourcePack;
import ru.oblavan.client.schematica.Schematica;

public class Minecraft implements IMinecraft, dev.welsario.clientapi.game.Minecraft {
    public static final Logger LOGGER = LogManager.getLogger();
    public static Path $gameDir;
    private static Minecraft instance;

    public final File gameDir;
    public final Thread thread = Thread.currentThread();
    public final GameSettings gameSettings = new GameSettings();
    public final Tessellator tessellator = new Tessellator();
    public final FontRenderer fontRenderer = new FontRenderer(), standardGalacticFontRenderer = new FontRenderer();
    public GuiIngame ingameGUI;
    public GuiScreen currentScreen;
    public EntityPlayerSP player;
    public WorldClient world;
    public NetHandlerPlayClient connection = new NetHandlerPlayClient(this);
    public PlayerControllerMP playerController = new PlayerControllerMP();
    public EntityRenderer entityRenderer = new EntityRenderer();
    public RenderGlobal renderGlobal = new RenderGlobal();
    public Object mouseHelper;
    public int displayWidth = 854, displayHeight = 480;
    public boolean fullscreen, running = true, inGameHasFocus, isGamePaused;
    public final GameTimer timer = new GameTimer();
    public String metaData, currentRealmName;
    public long modsDownloadLatency;
    public volatile int nowSyncing, nowUpdateDisplay, nowRefreshResources;
    public boolean pupkinOverley;
    public OblavanClient client;
    public int watchdogReports;
    public ServerData currentServerData;
    private final Queue<ListenableFutureTask<?>> scheduledTasks = new ArrayDeque<>();
    private final SoundHandler soundHandler = new SoundHandler();
    private final GuiToast toastGui = new GuiToast(this);
    private final TextureManager textureManager = new TextureManager();
    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final SkinManager skinManager = new SkinManager();
    private final RenderItem renderItem = new RenderItem();
    private final TextureMap textureMapBlocks = new TextureMap();
    private final ModelManager modelManager = new ModelManager(textureMapBlocks);
    private final Framebuffer framebuffer = new Framebuffer(displayWidth, displayHeight, true, tessellator);
    private final RenderManager renderManager = new RenderManager();

    public Minecraft(File gameDir) {
        instance = this;
        this.gameDir = gameDir;
        $gameDir = gameDir.toPath();
        ingameGUI = new GuiIngame(this);
        setupResources();
        EntityDataParameters.init();
    }

    // The game's resource setup: the jars and folders in the mods folder become resource packs, the jars' .lang entries locale entries.
    private void setupResources() {
        File[] mods = new File(gameDir, "mods").listFiles();
        if (mods != null) for (File file : mods) {
            try {
                if (file.isDirectory()) resourceManager.packs.add(new ModFolderResourcePack(file));
                else if (file.getName().endsWith(".jar")) {
                    JarFile jar = new JarFile(file);
                    if (AssetsDiscovery.scanJarFile(jar)) jar.close();
                }
            } catch (IOException e) {
                LOGGER.warn("Failed to read mod {}", file, e);
            }
        }
        resourceManager.packs.addAll(AssetsDiscovery.initializeResources());
        reloadLanguage();
    }

    // The game's language reload: the chosen language's locale entries, and the client's languages (the chosen one over en_us).
    public void reloadLanguage() {
        languageManager.currentLanguage = gameSettings.language;
        languageManager.properties.clear();
        Map<String, String> locale = AssetsDiscovery.getLocale(languageManager.currentLanguage);
        if (locale != null) languageManager.properties.putAll(locale);
        if (client != null) client.getLangManager().loadLocale(Arrays.asList("en_us", gameSettings.language));
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public static long getSystemTime() {
        return System.nanoTime() / 1_000_000L;
    }

    @Override
    public OblavanClient getClient() {
        return client;
    }

    @Override
    public void onWatchdogReport() {
        watchdogReports++;
        LOGGER.warn("Watchdog: the game thread hangs");
    }

    public boolean isCallingFromMinecraftThread() {
        return Thread.currentThread() == thread;
    }

    public <V> ListenableFuture<V> addScheduledTask(Callable<V> task) {
        if (isCallingFromMinecraftThread()) {
            try {
                return Futures.immediateFuture(task.call());
            } catch (Exception e) {
                return Futures.immediateFailedFuture(e);
            }
        }
        ListenableFutureTask<V> future = ListenableFutureTask.create(task);
        synchronized (scheduledTasks) {
            scheduledTasks.add(future);
        }
        return future;
    }

    public ListenableFuture<Object> addScheduledTask(Runnable task) {
        return addScheduledTask(Executors.callable(task));
    }

    public void execute(Runnable task) {
        addScheduledTask(task);
    }

    // The game loop's share: runs every queued task on the game thread.
    public void runScheduledTasks() {
        while (true) {
            ListenableFutureTask<?> task;
            synchronized (scheduledTasks) {
                task = scheduledTasks.poll();
            }
            if (task == null) return;
            task.run();
            try {
                task.get();
            } catch (ExecutionException | InterruptedException e) {
                LOGGER.fatal("Error executing task", e);
            }
        }
    }

    public GuiScreen createMainMenu() {
        return new GuiMainMenu();
    }

    // One game tick: the tick events around the tasks queued for the game thread; it also feeds the watchdog.
    public void runTick() {
        Watchdog.keepAlive(getSystemTime());
        if (GameTickPre.BUS != null) GameTickPre.BUS.fire(dev.welsario.clientapi.impl.event.lifecycle.GameTickPre.INSTANCE);
        runScheduledTasks();
        if (client != null && client.schematica != null) {
            Schematica schematica = (Schematica) client.schematica;
            if (player != null) schematica.setEntityData(player, 1);
            schematica.renderTick();
            schematica.worldTick(1);
        }
        // In the game, elapsedTicks counts the ticks due in the current frame, and each timer
        // update resets it; here it only grows, one per runTick call.
        timer.elapsedTicks++;
        if (GameTickPost.BUS != null) GameTickPost.BUS.fire(dev.welsario.clientapi.impl.event.lifecycle.GameTickPost.INSTANCE);
    }

    // A key pressed in the game window: the open screen gets it, else the key bindings and the client.
    public void keyPressed(int keyCode, char typedChar) throws IOException {
        GuiScreen.KEYS_DOWN.add(keyCode);
        if (KeyPress.BUS != null && KeyPress.BUS.fire(new dev.welsario.clientapi.impl.event.input.KeyPress(keyCode)).isCancelled()) return;
        if (currentScreen != null) {
            currentScreen.keyPressed(typedChar, keyCode);
            return;
        }
        // T opens the chat screen in a world.
        if (keyCode == 20 && world != null) {
            displayGuiScreen(new net.minecraft.client.gui.GuiChat(""));
            return;
        }
        // F3 toggles the debug info.
        if (keyCode == 61) GameSettings.showDebugInfo = GameSettings.showDebugInfo == 0 ? 1 : 0;
        KeyBinding.setKeyBindState(keyCode, true);
        if (client != null && !((Schematica) client.schematica).keyPress(keyCode)) client.handleKeyPress(this, keyCode);
    }

    // A mouse event in the game window with no screen open: the client's boards get it first.
    public void mouseEvent(int button, boolean pressed, int wheel) {
        MouseIntrinsics.eventButton = button;
        MouseIntrinsics.eventButtonState = pressed;
        MouseIntrinsics.dWheel = wheel;
        if (client != null) client.handleMouseEvents();
    }

    public void keyReleased(int keyCode) {
        GuiScreen.KEYS_DOWN.remove(keyCode);
        KeyBinding.setKeyBindState(keyCode, false);
    }

    public void displayGuiScreen(GuiScreen screen) {
        // The game also shows the game-over screen for a dead player when null is passed, and
        // moves in-game focus and releases key bindings as screens open and close; none of this
        // happens here.
        if (screen == null && world == null) screen = createMainMenu();
        if (ScreenDisplay.BUS != null) {
            ScreenDisplay event = ScreenDisplay.BUS.fire(dev.welsario.clientapi.impl.event.gui.ScreenDisplay.setup(screen));
            if (event.isCancelled()) return;
            screen = (GuiScreen) event.getScreen();
        }
        GuiScreen old = currentScreen;
        if (old != null && old != screen) old.onGuiClosed();
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution resolution = getResolution();
            screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
        }
    }

    public ScaledResolution getResolution() {
        return new ScaledResolution(this);
    }

    public NetHandlerPlayClient getConnection() {
        return connection;
    }

    public Entity getRenderViewEntity() {
        // The game returns its render-view entity, which can be another entity while spectating;
        // here it is always the player.
        return player;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    /**
     * The game adds system and graphics details to the report; here it comes back unchanged.
     */
    public CrashReport addGraphicsAndWorldToCrashReport(CrashReport report) {
        return report;
    }

    public Tessellator getTessellator() { return tessellator; }
    public EntityPlayerSP getPlayer() { return player; }
    public GameSettings getGameSettings() { return gameSettings; }
    public FontRenderer getFontRenderer() { return fontRenderer; }
    public float getTickLength() { return timer.tickLength; }
    public SoundHandler getSoundHandler() { return soundHandler; }
    public GuiToast getToastGui() { return toastGui; }
    public TextureManager getTextureManager() { return textureManager; }
    public IResourceManager getResourceManager() { return resourceManager; }
    public LanguageManager getLanguageManager() { return languageManager; }
    public SkinManager getSkinManager() { return skinManager; }
    public RenderItem getRenderItem() { return renderItem; }
    public ModelManager getModelManager() { return modelManager; }
    public TextureMap getTextureMapBlocks() { return textureMapBlocks; }
    public Framebuffer getFramebuffer() { return framebuffer; }
    public boolean isFullScreen() { return fullscreen; }
    // At shutdown the game hands the client its mods to unload first.
    public void shutdown() {
        if (client != null) client.unloadMods();
        running = false;
    }
    public void setServerData(ServerData serverData) { currentServerData = serverData; }
    public void onConnect() {}
    public void onPlayClick() {}
    public void scheduleResourcesRefresh() { addScheduledTask(() -> resourceManager.reloadResources(new ArrayList<ResourcePack>(resourceManager.packs))); }
    public void populateSearchTreeManager() {}

    @Override public GameTimer getTimer() { return timer; }
    /**
     * In the game the click methods act on what the mouse points at; here they do nothing.
     */
    @Override public void heldLeftClickMouse() {}
    @Override public void heldRightClickMouse() {}
    @Override public void leftClickMouse() {}
    @Override public void rightClickMouse() {}
    @Override public void middleClickMouse() {}
    /**
     * Only the flag changes; the game also grabs or releases the mouse cursor.
     */
    @Override public void setIngameFocus() { inGameHasFocus = true; }
    @Override public void setIngameNotInFocus() { inGameHasFocus = false; }
    @Override public boolean inGameHasFocus() { return inGameHasFocus; }
    /**
     * Only the flag flips; the game also switches the display mode and resizes.
     */
    @Override public void toggleFullscreen() { fullscreen = !fullscreen; }
    @Override public World getWorld() { return ClientUtil.cast(world); }
    @Override public boolean isGamePaused() { return isGamePaused; }
    /**
     * The game returns its live session; this stub gives null.
     */
    @Override public Session getSession() { return null; }
    @Override public PlayerControllerMP getPlayerController() { return playerController; }
    /**
     * The game's particle manager is never null once started; this stub gives null.
     */
    @Override public ParticleManager getParticleManager() { return null; }
    @Override public RenderGlobal getRenderGlobal() { return renderGlobal; }
    @Override public RenderManager getEntityRenderManager() { return renderManager; }
    @Override public ScreenshotHelper getScreenshotHelper() { return null; }
    @Override public int getDisplayWidth() { return displayWidth; }
    @Override public int getDisplayHeight() { return displayHeight; }
    @Override public EntityRenderer getEntityRenderer() { return entityRenderer; }
    /**
     * Always null here; the game gives what the crosshair targets, refreshed each tick.
     */
    @Override public RayTraceResult getMouseOver() { return null; }
    @Override public GuiScreen currentScreen() { return currentScreen; }
    @Override public void displayScreen(Screen screen) { displayGuiScreen((GuiScreen) screen); }
    @Override public void refreshResources() { resourceManager.reloadResources(new ArrayList<ResourcePack>(resourceManager.packs)); }
    @Override public void openUrl(String url) { LOGGER.info("Opening URL: {}", url); }
    @Override public boolean isCallingFromMainThread() { return isCallingFromMinecraftThread(); }
    @Override public GuiIngame getIngameUI() { return ingameGUI; }

    /**
     * The game's timer advances from the system clock each frame and fills in the partial ticks;
     * nothing updates them here, so they stay 0.
     */
    public static final class GameTimer implements Timer {
        public int elapsedTicks;
        public float renderPartialTicks, elapsedPartialTicks, tickLength = 50.0F;
        public long lastSyncSysClock = getSystemTime();

        @Override public int getElapsedTicks() { return elapsedTicks; }
        @Override public float getRenderPartialTicks() { return renderPartialTicks; }
        @Override public float getElapsedPartialTicks() { return elapsedPartialTicks; }
        @Override public long lastSyncSysClock() { return lastSyncSysClock; }
        @Override public float getTickLength() { return tickLength; }
        @Override public void setTickLength(float tickLength) { this.tickLength = tickLength; }
    }
}
