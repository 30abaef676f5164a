/*
 * Wraps a Minecraft instance so client code works through a disposable proxy instead of the game
 * object itself. Most methods forward straight to the delegate. getPlayer, getWorld, getIngameUI,
 * execute and the two held-click methods call checkDispose first. The timer and in-game UI are
 * handed out as wrappers made once in the constructor, and doDispose disposes both along with this
 * object. Tasks given to execute are wrapped so they do nothing once this proxy is disposed.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.entity.EntityPlayerSP;
import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.game.PlayerController;
import dev.welsario.clientapi.game.ScreenshotHelper;
import dev.welsario.clientapi.game.Session;
import dev.welsario.clientapi.game.Timer;
import dev.welsario.clientapi.gui.IngameUI;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.particle.ParticleManager;
import dev.welsario.clientapi.render.EntityRenderer;
import dev.welsario.clientapi.render.RenderGlobal;
import dev.welsario.clientapi.renderer.entity.RenderManager;
import dev.welsario.clientapi.world.World;

import java.util.concurrent.Future;

public final class ProxyingMinecraft extends Disposable implements Minecraft {
	private final Minecraft delegate;
	private final ProxyingTimer timer;
	private final ProxyingIngameUI ingameUI;

	public ProxyingMinecraft(Minecraft delegate) {
		this.delegate = delegate;
		// Built once from the delegate's timer at construction; getTimer returns this same wrapper
		// on every call, with no dispose check.
		timer = new ProxyingTimer(delegate.getTimer());
		ingameUI = new ProxyingIngameUI(delegate.getIngameUI());
	}

	@Override
	public EntityPlayerSP getPlayer() {
		checkDispose();
		return delegate.getPlayer();
	}

	@Override
	public void execute(Runnable command) {
		checkDispose();
		// The wrapper checks isDisposed again when the task actually runs, because disposal can
		// happen between scheduling and execution. Any Exception the task throws is printed and
		// swallowed here rather than reaching the delegate.
		delegate.execute(() -> {
			if (isDisposed()) {
				return;
			}
			try {
				command.run();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		});
	}

	@Override
	public void heldLeftClickMouse() {
		checkDispose();
		delegate.heldLeftClickMouse();
	}

	@Override
	public void heldRightClickMouse() {
		checkDispose();
		delegate.heldRightClickMouse();
	}

	/**
	 * Returns the raw delegate with no dispose check.
	 */
	public Minecraft unwrap() {
		return delegate;
	}

	@Override
	public Timer getTimer() {
		return timer;
	}

	@Override
	public void setIngameFocus() {
		delegate.setIngameFocus();
	}

	@Override
	public void setIngameNotInFocus() {
		delegate.setIngameNotInFocus();
	}

	@Override
	public void toggleFullscreen() {
		delegate.toggleFullscreen();
	}

	@Override
	public boolean isFullScreen() {
		return delegate.isFullScreen();
	}

	@Override
	public World getWorld() {
		checkDispose();
		return delegate.getWorld();
	}

	@Override
	@Deprecated
	public boolean isGamePaused() {
		return delegate.isGamePaused();
	}

	@Override
	public Entity getRenderViewEntity() {
		return delegate.getRenderViewEntity();
	}

	@Override
	public Session getSession() {
		return delegate.getSession();
	}

	@Override
	public PlayerController getPlayerController() {
		return delegate.getPlayerController();
	}

	@Override
	public ParticleManager getParticleManager() {
		return delegate.getParticleManager();
	}

	@Override
	public RenderGlobal getRenderGlobal() {
		return delegate.getRenderGlobal();
	}

	@Override
	public RenderManager getEntityRenderManager() {
		return delegate.getEntityRenderManager();
	}

	@Override
	public ScreenshotHelper getScreenshotHelper() {
		return delegate.getScreenshotHelper();
	}

	@Override
	public int getDisplayWidth() {
		return delegate.getDisplayWidth();
	}

	@Override
	public int getDisplayHeight() {
		return delegate.getDisplayHeight();
	}

	@Override
	public EntityRenderer getEntityRenderer() {
		return delegate.getEntityRenderer();
	}

	@Override
	public RayTraceResult getMouseOver() {
		return delegate.getMouseOver();
	}

	@Override
	public boolean inGameHasFocus() {
		return delegate.inGameHasFocus();
	}

	@Override
	public Screen currentScreen() {
		return delegate.currentScreen();
	}

	@Override
	public void displayScreen(Screen screen) {
		delegate.displayScreen(screen);
	}

	@Override
	public void refreshResources() {
		delegate.refreshResources();
	}

	@Override
	public void scheduleResourcesRefresh() {
		delegate.scheduleResourcesRefresh();
	}

	@Override
	public void openUrl(String url) {
		delegate.openUrl(url);
	}

	@Override
	public void leftClickMouse() {
		delegate.leftClickMouse();
	}

	@Override
	public void rightClickMouse() {
		delegate.rightClickMouse();
	}

	@Override
	public void middleClickMouse() {
		delegate.middleClickMouse();
	}

	@Override
	public Future<?> addScheduledTask(Runnable runnableToSchedule) {
		return delegate.addScheduledTask(runnableToSchedule);
	}

	@Override
	public boolean isCallingFromMainThread() {
		return delegate.isCallingFromMainThread();
	}

	public ProxyingIngameUI getProxyIngameUI() {
		checkDispose();
		return ingameUI;
	}

	/**
	 * Goes through getProxyIngameUI, so callers of the interface method get the same dispose check
	 * and the same wrapper instance.
	 */
	@Override
	public IngameUI getIngameUI() {
		return getProxyIngameUI();
	}

	/**
	 * Disposes the timer and UI wrappers made in the constructor, so the objects handed out by
	 * getTimer and getIngameUI are disposed together with this proxy.
	 */
	@Override
	protected void doDispose() {
		timer.dispose();
		ingameUI.dispose();
	}

	/**
	 * Lists exactly the six methods this class guards with a dispose check; getIngameUI is guarded
	 * through getProxyIngameUI.
	 */
	private interface Exclude {

		EntityPlayerSP getPlayer();

		World getWorld();

		IngameUI getIngameUI();

		void execute(Runnable command);

		void heldRightClickMouse();

		void heldLeftClickMouse();
	}
}
