// Stand-in for WeChat's sign-in servers (api.weixin.qq.com), which can't be had here. While it is in
// place, the JVM's proxy selector sends every request for that host to a local gate that refuses
// the tunnel (HTTP 502), so exchanging a WeChat sign-in code fails the same way on every machine,
// with or without a network. Nothing is answered on WeChat's behalf.
package standin.wechat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class WeChatServers implements AutoCloseable {
    public static final String HOST = "api.weixin.qq.com";

    private final ServerSocket gate;
    private final ProxySelector previous;

    private WeChatServers() throws IOException {
        gate = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        previous = ProxySelector.getDefault();
        Thread refusing = new Thread(this::refuseAll, "wechat-servers-stand-in");
        refusing.setDaemon(true);
        refusing.start();
        Proxy toGate = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(gate.getInetAddress(), gate.getLocalPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (HOST.equalsIgnoreCase(uri.getHost())) return List.of(toGate);
                return previous != null ? previous.select(uri) : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (previous != null) previous.connectFailed(uri, address, e);
            }
        });
    }

    /** Refuses every request for WeChat's servers until close(). */
    public static WeChatServers refuse() {
        try {
            return new WeChatServers();
        } catch (IOException e) {
            throw new IllegalStateException("The WeChat servers stand-in could not start", e);
        }
    }

    private void refuseAll() {
        while (!gate.isClosed()) {
            try (Socket s = gate.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                String line;
                do {
                    line = in.readLine();
                } while (line != null && !line.isEmpty());
                s.getOutputStream().write(("HTTP/1.1 502 WeChat servers are not reachable here\r\n"
                        + "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                // the gate was closed, or the caller hung up
            }
        }
    }

    @Override
    public void close() {
        ProxySelector.setDefault(previous);
        try {
            gate.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
