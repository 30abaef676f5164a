// Stand-in for the balancer (balancer.example:8586): on loopback, answers each connection with a proxy address and closes it.
package dataserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Run: BalancerServer [port] [address]; the client finds it by -Doblavan.balancer.host=127.0.0.1 -Doblavan.balancer.port=&lt;port&gt;. */
public final class BalancerServer {
    private final ServerSocket socket;
    public final String address;

    public BalancerServer(int port, String address) throws IOException {
        this.address = address;
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept(); OutputStream out = client.getOutputStream()) {
                    out.write(this.address.getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            }
        }, "Balancer stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    public static void main(String[] args) throws Exception {
        BalancerServer server = new BalancerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8586, args.length > 1 ? args[1] : "127.0.0.1:25565");
        System.out.println("Balancer stand-in on 127.0.0.1:" + server.port() + " answers " + server.address
                + "; client: -Doblavan.balancer.host=127.0.0.1 -Doblavan.balancer.port=" + server.port());
        Thread.currentThread().join();
    }
}
