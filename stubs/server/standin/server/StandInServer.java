// Stand-in for the app's backend: an in-memory HTTP server (JDK HttpServer + Gson) that answers the
// routes the app's requests call, started by the tests and the start command on 127.0.0.1.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Binds 127.0.0.1 on a free port. POST domain() + "route=X.y" with a JSON or multipart body; GET
 * /files/NAME serves what was uploaded. The route comes from the query's "route" or the body's.
 */
public final class StandInServer {

    /** The loopback address ("127.0.0.1"): the server is reachable from this machine only. */
    static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Route> routes = new HashMap<>();

    /** One route: reads the request, returns the reply's data or throws ApiError. */
    interface Route {
        Object handle(Req req) throws ApiError;
    }

    /** A refusal: reaches the app as code 1 with trans_msg = message. */
    static final class ApiError extends Exception {
        final String uniqid;

        ApiError(String uniqid, String message) {
            super(message);
            this.uniqid = uniqid;
        }
    }

    private StandInServer(HttpServer http) {
        this.http = http;
        this.state = new State("http://" + HOST + ":" + http.getAddress().getPort() + "/files/");
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        AccountRoutes.register(this, state);
        DotRoutes.register(this, state);
        ChartRoutes.register(this, state);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            StandInServer server = new StandInServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in server could not start", e);
        }
    }

    /** The domain the app prefixes to "route=X.y". */
    public String domain() {
        return "http://" + HOST + ":" + port() + "/index.php?";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The in-memory data the server answers from. */
    public State state() {
        return state;
    }

    /** The last captcha "sent" to this account (any type), or null. */
    public String lastCaptcha(String account) {
        return state.lastCaptcha(account);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String route, Route handler) {
        routes.put(route, handler);
    }

    /** A customer route: answers only with a known token, else "token错误". */
    void onCustomer(String route, CustomerRoute handler) {
        routes.put(route, req -> handler.handle(req, state.customerOf(req.get("token"))));
    }

    interface CustomerRoute {
        Object handle(Req req, State.Customer customer) throws ApiError;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, URLDecoder.decode(path.substring("/files/".length()), StandardCharsets.UTF_8));
                return;
            }
            Req req = parse(ex);
            JsonObject reply;
            Route route = routes.get(req.route);
            if (route == null) {
                reply = failure("E_ROUTE", "Unknown route: " + req.route);
            } else {
                try {
                    Object data;
                    synchronized (state) {
                        data = route.handle(req);
                    }
                    reply = success(data);
                } catch (ApiError e) {
                    reply = failure(e.uniqid, e.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject reply = failure("E_SERVER", "The server could not handle the request: " + e);
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        State.StoredFile file;
        synchronized (state) {
            file = state.files.get(name);
        }
        if (file == null) {
            send(ex, 404, "text/plain", ("No such file: " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, file.contentType, file.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static JsonObject success(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("msg", msg("", ""));
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject failure(String uniqid, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.add("msg", msg(uniqid, text));
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject msg(String uniqid, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("uniqid_msg", uniqid);
        m.addProperty("trans_msg", text);
        return m;
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Multipart.parse(type, body, req);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        // A phone account arrives as the country code label shows it ("+86-138…"); it is kept as "86-138…".
        req.params.computeIfPresent("account", (k, v) -> v.startsWith("+") ? v.substring(1) : v);
        String route = req.params.get("route");
        req.route = route == null ? "" : route;
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
