/*
 * Gives one mod its own view of the client API. It wraps a delegate ClientApi, and the constructor
 * builds a proxying wrapper around most of the delegate's services, plus a sound handler, a class
 * definer and a scheduler of its own. The accessors return those wrappers, while the methods under
 * "Delegate impl" return the delegate's objects unchanged. Chat gets an extra client layer when
 * the side is BOTH. doDispose tears the wrappers down one by one and then stops the scheduler.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.biome.BiomeRegistry;
import dev.welsario.clientapi.block.BlockRegistry;
import dev.welsario.clientapi.chat.Chat;
import dev.welsario.clientapi.discord.DiscordRPC;
import dev.welsario.clientapi.entity.DataSerializers;
import dev.welsario.clientapi.entity.EntityProvider;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.impl.entity.ProxyingDataSerializers;
import dev.welsario.clientapi.impl.jvm.ModClassDefiner;
import dev.welsario.clientapi.impl.logging.ProxyingLoggingManagement;
import dev.welsario.clientapi.impl.scheduler.ClientScheduledExecutorService;
import dev.welsario.clientapi.impl.sound.ClientSoundHandler;
import dev.welsario.clientapi.input.MouseHelper;
import dev.welsario.clientapi.item.ItemRegistry;
import dev.welsario.clientapi.jvm.ClassDefiner;
import dev.welsario.clientapi.jvm.Natives;
import dev.welsario.clientapi.language.LanguageManager;
import dev.welsario.clientapi.loader.ModClassLoader;
import dev.welsario.clientapi.logging.LoggingManagement;
import dev.welsario.clientapi.math.MathProvider;
import dev.welsario.clientapi.nbt.NBTProvider;
import dev.welsario.clientapi.network.ClientConnection;
import dev.welsario.clientapi.p13n.P13nProvider;
import dev.welsario.clientapi.potion.PotionRegistry;
import dev.welsario.clientapi.render.FontRenderer;
import dev.welsario.clientapi.render.Framebuffer;
import dev.welsario.clientapi.render.OverlayRenderer;
import dev.welsario.clientapi.render.RenderItem;
import dev.welsario.clientapi.render.ScaledResolution;
import dev.welsario.clientapi.render.Tessellator;
import dev.welsario.clientapi.renderer.block.model.ModelManager;
import dev.welsario.clientapi.renderer.texture.TextureMap;
import dev.welsario.clientapi.resource.ReloadableResourceManager;
import dev.welsario.clientapi.runtime.Platform;
import dev.welsario.clientapi.settings.SettingsManager;
import dev.welsario.clientapi.skin.SkinManager;
import dev.welsario.clientapi.sound.SoundHandler;
import dev.welsario.clientapi.system.Clipboard;
import dev.welsario.clientapi.text.TextProvider;
import dev.welsario.clientapi.texture.RenderEngine;
import dev.welsario.clientapi.thread.ThreadManagement;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import net.minecraft.client.Minecraft;
import net.minecraft.cristalix.MCUtil;

public class ModClientApi extends Disposable implements ClientApi {

	/**
	 * Source of every service that is wrapped here, and the direct answer for every pass-through
	 * method.
	 */
	private final ClientApi delegate;
	/**
	 * Package-private rather than private, so other classes in this package can reach the bus.
	 * eventBus() and messageBus() both return this one instance.
	 */
	final OldModProxyingEventBus eventBus;
	private final ProxyingThreadManagement threadManagement;
	private final ProxyingDataSerializers dataSerializers;
	private final ProxyingLoggingManagement loggingManagement;
	private final ClientSoundHandler soundHandler;
	private final ProxyingResourceManager resourceManager;
	private final ProxyingModelManager modelManager;
	private final ProxyingRenderItem renderItem;
	private final ProxyingBiomeRegistry biomeRegistry;
	private final ProxyingItemRegistry itemRegistry;
	private final ProxyingMinecraft mc;
	private final ProxyingChat chat;
	private final ProxyingBlockRegistry blockRegistry;
	private final ProxyingClassDefiner classDefiner;
	private final ProxyingRenderEngine renderEngine;
	/**
	 * Pairs a single worker thread with the client Minecraft instance and MCUtil.BACKGROUND. It is
	 * the only field that doDispose shuts down instead of disposing.
	 */
	private final ScheduledExecutorService syncScheduledService;
	private final ProxyingSettingsManager settingsManager;

	/**
	 * The entrypoint's class must come from a ModClassLoader for the event bus to be built. Side
	 * only decides how chat is wrapped.
	 */
	ModClientApi(Side side, ClientApi delegate, ModMain entrypoint) {
		this.delegate = delegate;
		// If the entrypoint was loaded by any other class loader, the cast throws
		// ClassCastException and construction fails before any other field is set.
		eventBus = new OldModProxyingEventBus(delegate.eventBus(), (ModClassLoader) ((Object) entrypoint).getClass().getClassLoader());
		threadManagement = new ProxyingThreadManagement(delegate.threadManagement());
		dataSerializers = new ProxyingDataSerializers(delegate.dataSerializers());
		// Takes both the game's static logger and the delegate's logging service, so one wrapper
		// covers both.
		loggingManagement = new ProxyingLoggingManagement(Minecraft.LOGGER, delegate.loggingManagement());
		// The resource manager and item registry below get the delegate's Minecraft, not the
		// ProxyingMinecraft built later.
		dev.welsario.clientapi.game.Minecraft delegateMc = delegate.minecraft();
		// Requires the delegate's Minecraft to be the concrete client class.
		this.soundHandler = new ClientSoundHandler(((Minecraft) delegateMc).getSoundHandler());
		resourceManager = new ProxyingResourceManager(delegateMc, delegate.resourceManager());
		modelManager = new ProxyingModelManager(delegate.modelManager());
		renderItem = new ProxyingRenderItem(delegate.renderItem());
		biomeRegistry = new ProxyingBiomeRegistry(delegate.biomeRegistry());
		itemRegistry = new ProxyingItemRegistry(delegateMc, delegate.itemRegistry());
		this.mc = new ProxyingMinecraft(delegateMc);
		Chat delegateChat = delegate.chat();
		// With Side.BOTH the chain is ProxyingChat around ClientChatProxy around the delegate's
		// chat. Any other side gives ProxyingChat directly around the delegate's chat.
		chat = new ProxyingChat(side == Side.BOTH ? new ClientChatProxy(delegateChat) : delegateChat);
		this.blockRegistry = new ProxyingBlockRegistry(delegate.blockRegistry());
		// Uses the entrypoint's class loader with no cast and never calls the delegate. Classes
		// defined through this object therefore belong to that mod's loader.
		this.classDefiner = new ProxyingClassDefiner(new ModClassDefiner(((Object) entrypoint).getClass().getClassLoader()));
		this.renderEngine = new ProxyingRenderEngine(delegate.renderEngine());
		// A single thread runs scheduled tasks one after another, and every thread this factory
		// creates is named "Mod Scheduler".
		ScheduledExecutorService scheduledService = Executors.newSingleThreadScheduledExecutor(runnable -> new Thread(runnable, "Mod Scheduler"));
		// Gets the client from Minecraft.getMinecraft() and not from the delegate's minecraft(),
		// so it is tied to the running game instance whatever the delegate returns.
		syncScheduledService = new ClientScheduledExecutorService(Minecraft.getMinecraft(), scheduledService, MCUtil.BACKGROUND);
		settingsManager = new ProxyingSettingsManager(delegate.settingsManager());
	}

	/**
	 * Not part of ClientApi. Callers must hold a ModClientApi to reach it. After doDispose the
	 * service has been shut down.
	 */
	public ScheduledExecutorService syncExecutorService() {
		return syncScheduledService;
	}

	@Override
	public EventBus eventBus() {
		return eventBus;
	}

	public EventBus messageBus() {
		return eventBus;
	}

	@Override
	public Chat chat() {
		return chat;
	}

	@Override
	public ThreadManagement threadManagement() {
		return threadManagement;
	}

	@Override
	public DataSerializers dataSerializers() {
		return dataSerializers;
	}

	@Override
	public LoggingManagement loggingManagement() {
		return loggingManagement;
	}

	/**
	 * Not an interface override. It returns the ClientSoundHandler built around the concrete
	 * client's sound handler.
	 */
	public SoundHandler soundHandler() {
		return soundHandler;
	}

	@Override
	public ReloadableResourceManager resourceManager() {
		return resourceManager;
	}

	@Override
	public ModelManager modelManager() {
		return modelManager;
	}

	@Override
	public RenderItem renderItem() {
		return renderItem;
	}

	@Override
	public BiomeRegistry biomeRegistry() {
		return biomeRegistry;
	}

	@Override
	public ItemRegistry itemRegistry() {
		return itemRegistry;
	}

	@Override
	public dev.welsario.clientapi.game.Minecraft minecraft() {
		// Returns the ProxyingMinecraft wrapper, which is a different object from the one
		// resourceManager and itemRegistry were built with.
		return mc;
	}

	@Override
	public BlockRegistry blockRegistry() {
		return blockRegistry;
	}

	/**
	 * Returns the wrapper around this mod's own ModClassDefiner and not around any delegate
	 * service.
	 */
	public ClassDefiner classDefiner() {
		return classDefiner;
	}

	@Override
	public RenderEngine renderEngine() {
		return renderEngine;
	}

	@Override
	public SettingsManager settingsManager() {
		return settingsManager;
	}

	/**
	 * Each wrapper is cast to Disposable before dispose is called, so each wrapper type must
	 * extend it or a ClassCastException is thrown. If any call throws, the calls after it do not
	 * run, including the scheduler shutdown.
	 */
	@Override
	protected void doDispose() {
		((Disposable) eventBus).dispose();
		((Disposable) threadManagement).dispose();
		((Disposable) dataSerializers).dispose();
		((Disposable) loggingManagement).dispose();
		((Disposable) soundHandler).dispose();
		((Disposable) resourceManager).dispose();
		((Disposable) modelManager).dispose();
		((Disposable) renderItem).dispose();
		((Disposable) biomeRegistry).dispose();
		((Disposable) itemRegistry).dispose();
		((Disposable) mc).dispose();
		((Disposable) chat).dispose();
		((Disposable) blockRegistry).dispose();
		((Disposable) classDefiner).dispose();
		((Disposable) renderEngine).dispose();
		((Disposable) settingsManager).dispose();
		// The scheduler goes last, after every wrapper has been disposed, and shutdownNow is used
		// rather than shutdown.
		syncScheduledService.shutdownNow();
	}

	// Delegate impl

	@Override
	public String getClientCommit() {
		// From here on each method hands back the delegate's object as is. doDispose never touches
		// these, so their lifetime is owned by the delegate.
		return delegate.getClientCommit();
	}

	@Override
	public NBTProvider nbtProvider() {
		return delegate.nbtProvider();
	}

	@Override
	public ScaledResolution resolution() {
		return delegate.resolution();
	}

	@Override
	public FontRenderer fontRenderer() {
		return delegate.fontRenderer();
	}

	@Override
	public FontRenderer galacticFontRenderer() {
		return delegate.galacticFontRenderer();
	}

	@Override
	public OverlayRenderer overlayRenderer() {
		return delegate.overlayRenderer();
	}

	@Override
	public Tessellator tessellator() {
		return delegate.tessellator();
	}

	@Override
	public Framebuffer framebuffer() {
		return delegate.framebuffer();
	}

	@Override
	public Platform platform() {
		return delegate.platform();
	}

	@Override
	public PotionRegistry potionRegistry() {
		return delegate.potionRegistry();
	}

	@Override
	public SkinManager skinManager() {
		return delegate.skinManager();
	}

	@Override
	public DiscordRPC discordRpc() {
		return delegate.discordRpc();
	}

	@Override
	public EntityProvider entityProvider() {
		return delegate.entityProvider();
	}

	@Override
	public MathProvider mathProvider() {
		return delegate.mathProvider();
	}

	@Override
	public TextProvider textProvider() {
		return delegate.textProvider();
	}

	@Override
	public MouseHelper mouseHelper() {
		return delegate.mouseHelper();
	}

	@Override
	public Clipboard clipboard() {
		return delegate.clipboard();
	}

	@Override
	public ClientConnection clientConnection() {
		return delegate.clientConnection();
	}

	@Override
	public Natives natives() {
		return delegate.natives();
	}

	@Override
	public TextureMap textureMap() {
		return delegate.textureMap();
	}

	@Override
	public LanguageManager languageManager() {
		return delegate.languageManager();
	}

	@Override
	public P13nProvider p13nProvider() {
		return delegate.p13nProvider();
	}

	private interface Exclude {

		Chat chat();

		EventBus eventBus();

		EventBus messageBus();

		ThreadManagement threadManagement();

		DataSerializers dataSerializers();

		LoggingManagement loggingManagement();

		SoundHandler soundHandler();

		ReloadableResourceManager resourceManager();

		ModelManager modelManager();

		RenderItem renderItem();

		BiomeRegistry biomeRegistry();

		ItemRegistry itemRegistry();

		dev.welsario.clientapi.game.Minecraft minecraft();

		BlockRegistry blockRegistry();

		ClassDefiner classDefiner();

		RenderEngine renderEngine();

		ScheduledExecutorService syncExecutorService();

		SettingsManager settingsManager();
	}
}
