/*
 * Game client facade that exposes the player, world, timer, session, renderers and in-game UI, and
 * offers actions for mouse clicks, focus, fullscreen, screens, resources and task scheduling.
 */
package dev.welsario.clientapi.game;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.entity.EntityPlayerSP;
import dev.welsario.clientapi.gui.IngameUI;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.particle.ParticleManager;
import dev.welsario.clientapi.render.EntityRenderer;
import dev.welsario.clientapi.render.RenderGlobal;
import dev.welsario.clientapi.renderer.entity.RenderManager;
import dev.welsario.clientapi.world.World;

import java.util.concurrent.Future;

public interface Minecraft {
    EntityPlayerSP getPlayer();

    /**
     * Takes a Runnable and returns nothing, so callers get no handle on completion; use
     * addScheduledTask when a Future is needed.
     */
    void execute(Runnable command);

    void heldLeftClickMouse();

    void heldRightClickMouse();

    Timer getTimer();

    void setIngameFocus();

    void setIngameNotInFocus();

    void toggleFullscreen();

    boolean isFullScreen();

    World getWorld();

    boolean isGamePaused();

    Entity getRenderViewEntity();

    Session getSession();

    PlayerController getPlayerController();

    ParticleManager getParticleManager();

    RenderGlobal getRenderGlobal();

    RenderManager getEntityRenderManager();

    ScreenshotHelper getScreenshotHelper();

    int getDisplayWidth();

    int getDisplayHeight();

    EntityRenderer getEntityRenderer();

    RayTraceResult getMouseOver();

    boolean inGameHasFocus();

    /**
     * Reads the screen that is shown now; displayScreen is the matching way to change it.
     */
    Screen currentScreen();

    void displayScreen(Screen screen);

    void refreshResources();

    void scheduleResourcesRefresh();

    void openUrl(String url);

    void leftClickMouse();

    void rightClickMouse();

    void middleClickMouse();

    /**
     * Returns a Future, so a caller can check for completion, wait for the task or cancel it
     * through the standard Future methods.
     */
    Future<?> addScheduledTask(Runnable runnableToSchedule);

    boolean isCallingFromMainThread();

    IngameUI getIngameUI();
}
