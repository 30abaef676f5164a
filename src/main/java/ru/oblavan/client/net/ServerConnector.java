/*
 * Gets a server address, either the one given or the text a balancer socket sends, then queues
 * Minecraft's connecting screen for it on a daemon thread and reports the outcome to an optional
 * callback.
 */
package ru.oblavan.client.net;

import com.google.common.io.ByteStreams;

import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;

public final class ServerConnector {

    // Asks the balancer for a proxy address; returns null on failure
    public static String getAddressByBalancer() {
        try (Socket socket = new Socket()) {
            socket.setSoTimeout(1500);
            // Host and port come from system properties with fallbacks; connecting may wait 5000
            // ms, each read 1500 ms.
            socket.connect(new InetSocketAddress(System.getProperty("oblavan.balancer.host", "balancer.example"), Integer.getInteger("oblavan.balancer.port", 8586)), 5000);
            try (DataInputStream bytes = new DataInputStream(socket.getInputStream())) {
                // Reads until the balancer closes the stream and decodes with the platform default
                // charset.
                return new String(ByteStreams.toByteArray(bytes));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Thread connectToProxy(Minecraft mc, String ip, Consumer<Boolean> callback) {
        Thread th = new Thread(() -> {
            String target = ip;
            // A null ip means asking the balancer; if that also fails, false is reported and no
            // screen opens.
            if (target == null) {
                target = getAddressByBalancer();
                if (target == null) {
                    if (callback != null)
                        callback.accept(false);
                    return;
                }
            }
            String ftarget = target;
            // Runs on the game thread; true afterwards only means the screen was scheduled.
            mc.addScheduledTask(() -> mc.displayGuiScreen(new GuiConnecting(mc.createMainMenu(), mc, new ServerData("", ftarget, false))));
            if (callback != null)
                callback.accept(true);
        }, "Proxy Connector Thread");
        th.setDaemon(true);
        th.start();
        return th;
    }

    private ServerConnector() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
