/*
 * Packet that loads the script bytes it carries through the client API loader as a server-side mod
 * and registers the loaded mod with the client under its id.
 */
package ru.oblavan.client.net;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.loader.Loader;
import dev.welsario.clientapi.proxy.LazyModMainProxy;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.cristalix.io.OpenByteArrayInputStream;

import org.apache.logging.log4j.Logger;

import ru.oblavan.client.OblavanClient;
import ru.oblavan.core.display.messages.Mod;

@RequiredArgsConstructor
public final class ClientMod extends Mod implements ExecutablePacket {

    private final static Logger LOGGER = Minecraft.LOGGER;
    private final OblavanClient client;

    @Override
    public void execute() {
        try {
            LazyModMainProxy modMain = Loader.load(client, (ClientApi) client.clientApi, new OpenByteArrayInputStream(getScript()), Side.SERVER, true);
            // A null proxy means the loader returned no mod, so nothing is registered.
            if (modMain == null) return;
            client.registerServerMod(modMain.getId(), modMain);
        } catch (Exception exception) {
            LOGGER.error("Error loading mod", exception);
        }
    }

}
