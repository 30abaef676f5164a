/*
 * Declares one access point to the client, with one accessor per subsystem such as NBT, rendering,
 * registries, input, networking, settings, sound and class definition. Callers get an
 * implementation of this interface and reach every other service through it. The interface holds
 * no state and sets no call order of its own. Two accessors, eventBus and messageBus, return the
 * same EventBus type, so which method a caller uses decides which bus it registers with or posts
 * to.
 */
package dev.welsario.clientapi;

import dev.welsario.clientapi.biome.BiomeRegistry;
import dev.welsario.clientapi.block.BlockRegistry;
import dev.welsario.clientapi.chat.Chat;
import dev.welsario.clientapi.discord.DiscordRPC;
import dev.welsario.clientapi.entity.DataSerializers;
import dev.welsario.clientapi.entity.EntityProvider;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.game.Minecraft;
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

public interface ClientApi {
    /**
     * Returns the client's commit as a plain String; its format is up to the implementation.
     */
    String getClientCommit();

    NBTProvider nbtProvider();

    ScaledResolution resolution();

    FontRenderer fontRenderer();

    FontRenderer galacticFontRenderer();

    OverlayRenderer overlayRenderer();

    ReloadableResourceManager resourceManager();

    Tessellator tessellator();

    Framebuffer framebuffer();

    EventBus eventBus();

    /**
     * Same return type as eventBus but a separate accessor, so listeners registered through one
     * are not implied to receive posts made through the other.
     */
    EventBus messageBus();

    Platform platform();

    PotionRegistry potionRegistry();

    ItemRegistry itemRegistry();

    BlockRegistry blockRegistry();

    RenderEngine renderEngine();

    SkinManager skinManager();

    DiscordRPC discordRpc();

    EntityProvider entityProvider();

    ThreadManagement threadManagement();

    MathProvider mathProvider();

    RenderItem renderItem();

    Chat chat();

    TextProvider textProvider();

    MouseHelper mouseHelper();

    Minecraft minecraft();

    Clipboard clipboard();

    DataSerializers dataSerializers();

    ClientConnection clientConnection();

    /**
     * Returns a standard java.util.concurrent ScheduledExecutorService, so tasks can be run at
     * once, after a delay or at a fixed rate through its usual methods; which thread runs them is
     * left to the implementation.
     */
    ScheduledExecutorService syncExecutorService();

    LoggingManagement loggingManagement();

    Natives natives();

    SoundHandler soundHandler();

    TextureMap textureMap();

    ModelManager modelManager();

    SettingsManager settingsManager();

    BiomeRegistry biomeRegistry();

    LanguageManager languageManager();

    ClassDefiner classDefiner();

    P13nProvider p13nProvider();
}
