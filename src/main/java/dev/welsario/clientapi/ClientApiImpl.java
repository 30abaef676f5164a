/*
 * Exposes the running Minecraft client through the ClientApi interface by holding one object per
 * service and returning it from a matching accessor. When the class is first initialized, a static
 * block runs a series of injectors before any instance exists. The constructor then takes the
 * Minecraft instance, wraps some game parts in new client-side implementations and passes others,
 * read from the game, through ClientUtil.cast into API-typed fields. Services that need no game
 * state are built in field initializers, which Java runs before the constructor body. Most
 * accessors return the same stored object on every call; resolution and minecraft read from mc
 * each time, and two accessors always throw.
 */
package dev.welsario.clientapi;

import dev.welsario.clientapi.biome.BiomeRegistry;
import dev.welsario.clientapi.block.BlockRegistry;
import dev.welsario.clientapi.chat.Chat;
import dev.welsario.clientapi.discord.DiscordRPC;
import dev.welsario.clientapi.entity.DataSerializers;
import dev.welsario.clientapi.entity.EntityProvider;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.impl.biome.ClientBiomeRegistry;
import dev.welsario.clientapi.impl.block.ClientBlockRegistry;
import dev.welsario.clientapi.impl.chat.ClientChat;
import dev.welsario.clientapi.impl.discord.ClientDiscordRPC;
import dev.welsario.clientapi.impl.entity.ClientDataSerializers;
import dev.welsario.clientapi.impl.entity.ClientEntityProvider;
import dev.welsario.clientapi.impl.event.OldEventBus;
import dev.welsario.clientapi.impl.item.ClientItemRegistry;
import dev.welsario.clientapi.impl.jvm.ClientNatives;
import dev.welsario.clientapi.impl.logging.ClientLoggingManagement;
import dev.welsario.clientapi.impl.math.ClientMathProvider;
import dev.welsario.clientapi.impl.nbt.ClientNBTProvider;
import dev.welsario.clientapi.impl.network.ProxyingClientConnection;
import dev.welsario.clientapi.impl.p13n.ClientP13nProvider;
import dev.welsario.clientapi.impl.potion.ClientPotionRegistry;
import dev.welsario.clientapi.impl.realm.ClientRealmManager;
import dev.welsario.clientapi.impl.render.ClientOverlayRenderer;
import dev.welsario.clientapi.impl.scheduler.ClientScheduledExecutorService;
import dev.welsario.clientapi.impl.settings.ClientSettingsManager;
import dev.welsario.clientapi.impl.system.ClientClipboard;
import dev.welsario.clientapi.impl.text.ClientTextProvider;
import dev.welsario.clientapi.impl.thread.JavaThreadManagement;
import dev.welsario.clientapi.injector.ActionResultInjector;
import dev.welsario.clientapi.injector.ArmorInjector;
import dev.welsario.clientapi.injector.AttributeInjector;
import dev.welsario.clientapi.injector.BiomeInjector;
import dev.welsario.clientapi.injector.BlockRenderLayerInjector;
import dev.welsario.clientapi.injector.BlocksInjector;
import dev.welsario.clientapi.injector.BusInjector;
import dev.welsario.clientapi.injector.ClickTypeInjector;
import dev.welsario.clientapi.injector.DataParameterInjector;
import dev.welsario.clientapi.injector.DataSerializersInjector;
import dev.welsario.clientapi.injector.EntityEquipmentInjector;
import dev.welsario.clientapi.injector.EnumFacingInjector;
import dev.welsario.clientapi.injector.GameTypeInjector;
import dev.welsario.clientapi.injector.HandInjector;
import dev.welsario.clientapi.injector.ItemTransformsInjector;
import dev.welsario.clientapi.injector.ItemsInjector;
import dev.welsario.clientapi.injector.MaterialInjector;
import dev.welsario.clientapi.injector.OptionsInjector;
import dev.welsario.clientapi.injector.ParticleTypeInjector;
import dev.welsario.clientapi.injector.PlayerModelPartInjector;
import dev.welsario.clientapi.injector.ProfileInjector;
import dev.welsario.clientapi.injector.ProtocolInjector;
import dev.welsario.clientapi.injector.RayTraceInjector;
import dev.welsario.clientapi.injector.RotationInjector;
import dev.welsario.clientapi.injector.SoundInjector;
import dev.welsario.clientapi.injector.SoundTypeInjector;
import dev.welsario.clientapi.injector.TextInjector;
import dev.welsario.clientapi.injector.VertexFormatsInjector;
import dev.welsario.clientapi.input.MouseHelper;
import dev.welsario.clientapi.item.ItemRegistry;
import dev.welsario.clientapi.jvm.ClassDefiner;
import dev.welsario.clientapi.jvm.Natives;
import dev.welsario.clientapi.language.LanguageManager;
import dev.welsario.clientapi.logging.LoggingManagement;
import dev.welsario.clientapi.math.MathProvider;
import dev.welsario.clientapi.nbt.NBTProvider;
import dev.welsario.clientapi.network.ClientConnection;
import dev.welsario.clientapi.p13n.P13nProvider;
import dev.welsario.clientapi.potion.PotionRegistry;
import dev.welsario.clientapi.realm.RealmManager;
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

import java.util.concurrent.ScheduledExecutorService;

import net.minecraft.client.Minecraft;
import net.minecraft.crash.CrashReport;
import net.minecraft.cristalix.MCUtil;

/*
 * ClientApi implementation backed by the running Minecraft instance.
 */
public final class ClientApiImpl implements ClientApi {

	/**
	 * The game instance given to the constructor; besides feeding the constructor, it is kept so
	 * that resolution() and minecraft() can read from it on each call rather than only at
	 * construction.
	 */
	private final Minecraft mc;

	/**
	 * Like the other services initialized at declaration, this is created before the constructor
	 * body runs and takes no game state, so it exists even before mc is assigned.
	 */
	private final NBTProvider nbtProvider = new ClientNBTProvider();

	private final OverlayRenderer overlayRenderer;
	private final FontRenderer fontRenderer;
	private final FontRenderer galacticFontRenderer;
	private final ReloadableResourceManager resourceManager;
	private final Tessellator tessellator;
	private final Framebuffer framebuffer;
	/**
	 * A single bus instance shared by eventBus() and messageBus(); anything registered through
	 * either accessor ends up on the same object.
	 */
	private final EventBus eventBus = new OldEventBus();
	/**
	 * Captured once from the JVM system properties when the instance is built; System.getProperty
	 * yields null for any key that is not set, and that null is passed on to Platform as is.
	 */
	private final Platform platform = new Platform(System.getProperty("os.name"), System.getProperty("os.version"), System.getProperty("os.arch"));
	private final PotionRegistry potionRegistry = new ClientPotionRegistry();
	private final ItemRegistry itemRegistry = new ClientItemRegistry();
	private final BlockRegistry blockRegistry = new ClientBlockRegistry();
	private final RenderEngine renderEngine;
	private final SkinManager skinManager;
	private final DiscordRPC discordRPC = new ClientDiscordRPC();
	private final EntityProvider entityProvider = new ClientEntityProvider();
	private final ThreadManagement threadManagement;
	private final MathProvider mathProvider = new ClientMathProvider();
	private final RenderItem renderItem;
	private final Chat chat;
	private final TextProvider textProvider = new ClientTextProvider();
	private final MouseHelper mouseHelper;
	private final Clipboard clipboard = new ClientClipboard();
	private final DataSerializers dataSerializers = new ClientDataSerializers();
	private final ClientConnection clientConnection;
	/**
	 * Built in the constructor from mc and the two MCUtil executors, and handed out unchanged by
	 * syncExecutorService().
	 */
	private final ScheduledExecutorService executorService;
	/**
	 * The logging wrapper relies on Minecraft.LOGGER being a log4j Logger.
	 */
	private final LoggingManagement loggingManagement = new ClientLoggingManagement(Minecraft.LOGGER);
	private final Natives natives = new ClientNatives();
	private final TextureMap textureMap;
	private final ModelManager modelManager;
	private final SettingsManager settingsManager;
	private final BiomeRegistry biomeRegistry;
	private final LanguageManager languageManager;
	private final P13nProvider p13nProvider;
	private final RealmManager realmManager;

	/**
	 * Fills every field that depends on the game: objects already owned by mc are read once here
	 * and passed through ClientUtil.cast, while chat, overlay rendering, thread management, the
	 * connection and the executor get new wrappers that take mc itself.
	 */
	public ClientApiImpl(Minecraft mc) {
		this.mc = mc;
		overlayRenderer = new ClientOverlayRenderer(mc);
		// The standard and galactic font renderers are two separate objects read from mc, each
		// exposed through its own accessor.
		fontRenderer = ClientUtil.cast(mc.fontRenderer);
		galacticFontRenderer = ClientUtil.cast(mc.standardGalacticFontRenderer);
		resourceManager = ClientUtil.cast(mc.getResourceManager());
		tessellator = ClientUtil.cast(mc.tessellator);
		framebuffer = ClientUtil.cast(mc.getFramebuffer());
		renderEngine = ClientUtil.cast(mc.getTextureManager());
		skinManager = ClientUtil.cast(mc.getSkinManager());
		renderItem = ClientUtil.cast(mc.getRenderItem());
		chat = new ClientChat(mc);
		mouseHelper = ClientUtil.cast(mc.mouseHelper);
		// Takes mc.thread as it stands at construction, so the wrapper is bound to whatever thread
		// the game had assigned at that point.
		threadManagement = new JavaThreadManagement(mc.thread);
		clientConnection = new ProxyingClientConnection(mc);
		// Combines the game instance with the shared MCUtil scheduler and background executors;
		// this is the object that syncExecutorService() returns.
		executorService = new ClientScheduledExecutorService(mc, MCUtil.SCHEDULER, MCUtil.BACKGROUND);
		textureMap = ClientUtil.cast(mc.getTextureMapBlocks());
		modelManager = ClientUtil.cast(mc.getModelManager());
		// The settings manager, biome registry, p13n provider and realm manager are new objects
		// built without mc, unlike the neighbouring fields that are read from the game.
		settingsManager = new ClientSettingsManager();
		biomeRegistry = new ClientBiomeRegistry();
		languageManager = ClientUtil.cast(mc.getLanguageManager());
		p13nProvider = new ClientP13nProvider();
		realmManager = new ClientRealmManager();
	}

	@Override
	public String getClientCommit() {
		// Delegates to the static CrashReport.getClientCommit, so the result does not depend on
		// this instance or on mc.
		return CrashReport.getClientCommit();
	}

	@Override
	public NBTProvider nbtProvider() {
		return nbtProvider;
	}

	@Override
	public ScaledResolution resolution() {
		// Not cached: each call asks mc.getResolution() again and casts the result, so the caller
		// gets whatever the game reports at that moment.
		return ClientUtil.cast(mc.getResolution());
	}

	@Override
	public FontRenderer fontRenderer() {
		return fontRenderer;
	}

	@Override
	public FontRenderer galacticFontRenderer() {
		return galacticFontRenderer;
	}

	@Override
	public OverlayRenderer overlayRenderer() {
		return overlayRenderer;
	}

	@Override
	public ReloadableResourceManager resourceManager() {
		return resourceManager;
	}

	@Override
	public Tessellator tessellator() {
		return tessellator;
	}

	@Override
	public Framebuffer framebuffer() {
		return framebuffer;
	}

	@Override
	public EventBus eventBus() {
		return eventBus;
	}

	/**
	 * Returns the very same object as eventBus(), so both names reach one bus.
	 */
	public EventBus messageBus() {
		return eventBus;
	}

	@Override
	public Platform platform() {
		return platform;
	}

	@Override
	public PotionRegistry potionRegistry() {
		return potionRegistry;
	}

	@Override
	public ItemRegistry itemRegistry() {
		return itemRegistry;
	}

	@Override
	public BlockRegistry blockRegistry() {
		return blockRegistry;
	}

	@Override
	public RenderEngine renderEngine() {
		return renderEngine;
	}

	@Override
	public SkinManager skinManager() {
		return skinManager;
	}

	@Override
	public DiscordRPC discordRpc() {
		return discordRPC;
	}

	@Override
	public EntityProvider entityProvider() {
		return entityProvider;
	}

	@Override
	public ThreadManagement threadManagement() {
		return threadManagement;
	}

	@Override
	public MathProvider mathProvider() {
		return mathProvider;
	}

	@Override
	public RenderItem renderItem() {
		return renderItem;
	}

	@Override
	public Chat chat() {
		return chat;
	}

	@Override
	public TextProvider textProvider() {
		return textProvider;
	}

	@Override
	public MouseHelper mouseHelper() {
		return mouseHelper;
	}

	@Override
	public dev.welsario.clientapi.game.Minecraft minecraft() {
		// Returns the game instance itself through ClientUtil.cast on each call, typed as the
		// API's own Minecraft, which shares its simple name with the imported game class and is
		// therefore written fully qualified.
		return ClientUtil.cast(mc);
	}

	@Override
	public Clipboard clipboard() {
		return clipboard;
	}

	@Override
	public DataSerializers dataSerializers() {
		return dataSerializers;
	}

	@Override
	public ClientConnection clientConnection() {
		return clientConnection;
	}

	/**
	 * Hands out the executor built in the constructor; the same instance comes back on every call.
	 */
	public ScheduledExecutorService syncExecutorService() {
		return executorService;
	}

	@Override
	public LoggingManagement loggingManagement() {
		return loggingManagement;
	}

	@Override
	public Natives natives() {
		return natives;
	}

	public SoundHandler soundHandler() {
		// Always throws UnsupportedOperationException, so this object never supplies a sound
		// handler and callers reaching it must be ready for the exception.
		throw new UnsupportedOperationException("global sound handler is not supported");
	}

	@Override
	public TextureMap textureMap() {
		return textureMap;
	}

	@Override
	public ModelManager modelManager() {
		return modelManager;
	}

	@Override
	public SettingsManager settingsManager() {
		return settingsManager;
	}

	@Override
	public BiomeRegistry biomeRegistry() {
		return biomeRegistry;
	}

	@Override
	public LanguageManager languageManager() {
		return languageManager;
	}

	public ClassDefiner classDefiner() {
		// Like soundHandler(), this always throws UnsupportedOperationException; no class definer
		// is ever returned.
		throw new UnsupportedOperationException("global class definer is not supported");
	}

	@Override
	public P13nProvider p13nProvider() {
		return p13nProvider;
	}

	public RealmManager realmManager() {
		return realmManager;
	}

	// Binds the API types to the game's classes before any instance is created.
	static {
		// Java runs this block once, when the class is initialized, so every injector has been
		// called before the first constructor runs; they run one after another in the order
		// listed, and an exception from any of them stops the rest and fails class initialization
		// with an ExceptionInInitializerError.
		DataParameterInjector.inject();
		MaterialInjector.inject();
		VertexFormatsInjector.inject();
		ClickTypeInjector.inject();
		TextInjector.inject();
		EnumFacingInjector.inject();
		RotationInjector.inject();
		HandInjector.inject();
		EntityEquipmentInjector.inject();
		PlayerModelPartInjector.inject();
		GameTypeInjector.inject();
		ParticleTypeInjector.inject();
		ProfileInjector.inject();
		BlocksInjector.inject();
		ItemsInjector.inject();
		DataSerializersInjector.inject();
		ItemTransformsInjector.inject();
		SoundInjector.inject();
		ActionResultInjector.inject();
		BusInjector.inject();
		BlockRenderLayerInjector.inject();
		BiomeInjector.inject();
		AttributeInjector.inject();
		ProtocolInjector.inject();
		SoundTypeInjector.inject();
		RayTraceInjector.inject();
		OptionsInjector.inject();
		ArmorInjector.inject();
	}
}
