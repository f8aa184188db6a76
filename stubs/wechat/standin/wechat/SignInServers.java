// Stand-in for the sign-in servers of WeChat (api.weixin.qq.com) and QQ (graph.qq.com), which can't be
// had here; used by the tests. While it is open, the JVM's proxy selector sends those two hosts to a
// local gate that opens the tunnel and speaks TLS with the self-signed certificate in
// signin-servers.p12 (named for both hosts), which is the JVM's trust store until close().
// It answers only what it issued: the test says which user approves; a WeChat code is exchanged once
// for a token and open id, and the token gives the user's open id, nickname and unionid; a QQ token
// gives its app id, open id and unionid. Anything else gets the service's error answer.
package standin.wechat;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SignInServers implements AutoCloseable {
    private static final String WECHAT = "api.weixin.qq.com";
    private static final String QQ = "graph.qq.com";
    private static final String STORE = "stubs/wechat/standin/wechat/signin-servers.p12";
    private static final String PASSWORD = "signin";
    private static final String[] TRUST = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
            "javax.net.ssl.trustStoreType"};

    /** What a token or code was issued for. */
    private record Grant(String host, String client, String openid, String unionid, String nickname) {
    }

    private final ServerSocket gate;
    private final SSLSocketFactory tls;
    private final ProxySelector previous;
    private final String[] trustBefore = new String[TRUST.length];
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> openids = new ConcurrentHashMap<>();

    private SignInServers() throws IOException, GeneralSecurityException {
        String store = Path.of(System.getProperty("basedir", ""), STORE).toAbsolutePath().toString();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        tls = context.getSocketFactory();
        String[] trust = {store, PASSWORD, "PKCS12"};
        for (int i = 0; i < TRUST.length; i++) {
            trustBefore[i] = System.getProperty(TRUST[i]);
            System.setProperty(TRUST[i], trust[i]);
        }

        gate = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::acceptAll, "sign-in-servers-stand-in");
        accepting.setDaemon(true);
        accepting.start();
        previous = ProxySelector.getDefault();
        Proxy toGate = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(gate.getInetAddress(), gate.getLocalPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (WECHAT.equalsIgnoreCase(uri.getHost()) || QQ.equalsIgnoreCase(uri.getHost())) return List.of(toGate);
                return previous != null ? previous.select(uri) : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (previous != null) previous.connectFailed(uri, address, e);
            }
        });
    }

    /** Answers for WeChat's and QQ's sign-in servers until close(). */
    public static SignInServers open() {
        try {
            return new SignInServers();
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("The sign-in servers stand-in could not start", e);
        }
    }

    /** The WeChat user with this unionid approves a sign-in: the code WeChat hands to the app. */
    public String approveWeChat(String unionid, String nickname) {
        String code = UUID.randomUUID().toString();
        codes.put(code, new Grant(WECHAT, "", openid(WECHAT, unionid), unionid, nickname));
        return code;
    }

    /** The QQ user with this unionid approves app appId: the answer QQ gives (ret, access_token, expires_in, openid). */
    public String approveQq(String appId, String unionid) {
        Grant grant = new Grant(QQ, appId, openid(QQ + appId, unionid), unionid, "");
        String token = issue(grant);
        return json("ret", 0, "access_token", token, "expires_in", "7776000", "openid", grant.openid());
    }

    private String openid(String scope, String unionid) {
        return openids.computeIfAbsent(scope + " " + unionid, k -> "o" + UUID.randomUUID().toString().replace("-", ""));
    }

    private String issue(Grant grant) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, grant);
        return token;
    }

    private String answer(String host, String path, Map<String, String> q) {
        Grant grant = tokens.get(q.getOrDefault("access_token", ""));
        if (WECHAT.equals(host) && path.equals("/sns/oauth2/access_token")) {
            Grant approved = codes.remove(q.getOrDefault("code", ""));
            if (approved == null) return json("errcode", 40029, "errmsg", "invalid code");
            return json("access_token", issue(approved), "expires_in", 7200, "openid", approved.openid(),
                    "scope", "snsapi_userinfo", "unionid", approved.unionid());
        }
        if (WECHAT.equals(host) && path.equals("/sns/userinfo")) {
            if (grant == null || !grant.host().equals(host) || !grant.openid().equals(q.get("openid"))) {
                return json("errcode", 40014, "errmsg", "invalid access_token");
            }
            return json("openid", grant.openid(), "nickname", grant.nickname(), "unionid", grant.unionid());
        }
        if (QQ.equals(host) && path.equals("/oauth2.0/me")) {
            if (grant == null || !grant.host().equals(host)) {
                return "callback( " + json("error", 100016, "error_description", "access token check failed") + " );";
            }
            return "callback( " + json("client_id", grant.client(), "openid", grant.openid(), "unionid", grant.unionid()) + " );";
        }
        return null;
    }

    private static String json(Object... pairs) {
        Map<Object, Object> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put(pairs[i], pairs[i + 1]);
        return new Gson().toJson(out);
    }

    private void acceptAll() {
        while (!gate.isClosed()) {
            try {
                Socket s = gate.accept();
                Thread serving = new Thread(() -> serve(s), "sign-in-servers-stand-in");
                serving.setDaemon(true);
                serving.start();
            } catch (IOException e) {
                // the gate was closed
            }
        }
    }

    /** One tunnel: "CONNECT host:443", then one HTTPS request. */
    private void serve(Socket plain) {
        try (plain) {
            plain.setSoTimeout(10_000);
            String host = head(plain.getInputStream()).split(" ")[1].split(":")[0].toLowerCase();
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            try (SSLSocket s = (SSLSocket) tls.createSocket(plain, host, plain.getPort(), false)) {
                s.setUseClientMode(false);
                URI target = URI.create(head(s.getInputStream()).split(" ")[1]);
                Map<String, String> q = new HashMap<>();
                for (String pair : target.getRawQuery() == null ? new String[0] : target.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
                String body = answer(host, target.getPath(), q);
                byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
                OutputStream out = s.getOutputStream();
                out.write(((body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                        + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(bytes);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the caller hung up, or asked something that is not HTTP
        }
    }

    /** Reads a request's head up to its blank line, byte by byte (TLS may follow); returns its first line. */
    private static String head(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && !head.toString().endsWith("\r\n\r")) head.append((char) c);
        return head.toString().split("\r\n")[0];
    }

    @Override
    public void close() {
        ProxySelector.setDefault(previous);
        for (int i = 0; i < TRUST.length; i++) {
            if (trustBefore[i] == null) System.clearProperty(TRUST[i]);
            else System.setProperty(TRUST[i], trustBefore[i]);
        }
        try {
            gate.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
