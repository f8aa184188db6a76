// Stand-in for the app's backend: the monitoring board routes (CustomerCharts): boards, their modules,
// and the catalogues of themes and module kinds.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.server.StandInServer.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.AccountRoutes.map;

/**
 * Answers the monitoring-board routes from the shared State, with register binding each route name
 * to a handler. Customer routes list, add, change and delete the caller's boards and their
 * modules. The two catalogue routes are registered without a customer and list themes and module
 * kinds filtered by a case-insensitive name fragment. Each board lookup goes through chart, which
 * matches both the board id and the caller's customer id, and module checks its board the same
 * way. Deletes look up every id before removing anything, and deleting a board also drops its
 * modules.
 */
final class ChartRoutes {
    private ChartRoutes() {
    }

    static Map<String, Object> chartJson(State.Chart ch) {
        return map("customer_charts_id", ch.customer_charts_id, "customer_id", ch.customer_id, "image", ch.image,
                "name", ch.name, "param", ch.param, "status", ch.status);
    }

    static Map<String, Object> moduleJson(State.ChartModule m) {
        return map("customer_charts_id", m.customer_charts_id, "customer_charts_modules_id", m.customer_charts_modules_id,
                "height", m.height, "name", m.name, "param", m.param, "width", m.width, "x", m.x, "y", m.y);
    }

    static void register(StandInServer server, State s) {
        server.onCustomer("CustomerCharts.getCustomerChartses", (req, c) -> {
            String name = req.str("name", "").toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (State.Chart ch : s.charts) {
                if (ch.customer_id != c.customer_id) continue;
                if (!name.isEmpty() && !ch.name.toLowerCase(Locale.ROOT).contains(name)) continue;
                out.add(chartJson(ch));
            }
            return out;
        });
        server.onCustomer("CustomerCharts.addCustomerCharts", (req, c) -> {
            State.Chart ch = new State.Chart();
            ch.customer_charts_id = s.newId();
            ch.customer_id = c.customer_id;
            ch.name = req.need("name");
            ch.param = req.has("param") ? object(req.get("param")) : State.defaultChartParam();
            s.charts.add(ch);
            return ch.customer_charts_id;
        });
        server.onCustomer("CustomerCharts.modifyCustomerCharts", (req, c) -> {
            State.Chart ch = chart(s, c, req.needInt("customer_charts_id"));
            if (req.has("name")) ch.name = req.get("name");
            if (req.has("param")) ch.param = object(req.get("param"));
            Req.Upload image = req.file("image");
            if (image != null) ch.image = s.store(image);
            return null;
        });
        server.onCustomer("CustomerCharts.delCustomerCharts", (req, c) -> {
            List<Integer> ids = req.ints("customer_charts_ids");
            if (ids.isEmpty()) throw new ApiError("E_PARAM", "Choose the boards to delete");
            for (Integer id : ids) chart(s, c, id);
            s.charts.removeIf(ch -> ids.contains(ch.customer_charts_id));
            s.chartModules.removeIf(m -> ids.contains(m.customer_charts_id));
            return null;
        });
        server.onCustomer("CustomerCharts.getCustomerChartsModules", (req, c) -> {
            State.Chart ch = chart(s, c, req.needInt("customer_charts_id"));
            String name = req.str("name", "").toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (State.ChartModule m : s.chartModules) {
                if (m.customer_charts_id != ch.customer_charts_id) continue;
                if (!name.isEmpty() && !m.name.toLowerCase(Locale.ROOT).contains(name)) continue;
                out.add(moduleJson(m));
            }
            return out;
        });
        server.onCustomer("CustomerCharts.addCustomerChartsModules", (req, c) -> {
            State.Chart ch = chart(s, c, req.needInt("customer_charts_id"));
            State.ChartModule m = new State.ChartModule();
            m.customer_charts_modules_id = s.newId();
            m.customer_charts_id = ch.customer_charts_id;
            m.name = req.str("name", "");
            m.param = req.has("param") ? object(req.get("param")) : new JsonObject();
            place(m, req);
            s.chartModules.add(m);
            return m.customer_charts_modules_id;
        });
        server.onCustomer("CustomerCharts.modifyCustomerChartsModules", (req, c) -> {
            State.ChartModule m = module(s, c, req.needInt("customer_charts_modules_id"));
            if (req.has("name")) m.name = req.get("name");
            if (req.has("param")) m.param = object(req.get("param"));
            place(m, req);
            return null;
        });
        server.onCustomer("CustomerCharts.delCustomerChartsModules", (req, c) -> {
            List<Integer> ids = req.ints("customer_charts_modules_ids");
            if (ids.isEmpty()) throw new ApiError("E_PARAM", "Choose the modules to delete");
            for (Integer id : ids) module(s, c, id);
            s.chartModules.removeIf(m -> ids.contains(m.customer_charts_modules_id));
            return null;
        });
        server.on("CustomerCharts.getChartsThemeses", req -> {
            List<Object> out = new ArrayList<>();
            for (State.CatalogueItem t : catalogue(s.themes, req)) {
                out.add(map("charts_themes_id", t.id, "code", t.code, "goods_id", t.goods_id, "image", t.image,
                        "name", t.name, "status", t.status));
            }
            return out;
        });
        server.on("CustomerCharts.getChartsModuleses", req -> {
            List<Object> out = new ArrayList<>();
            for (State.CatalogueItem t : catalogue(s.moduleKinds, req)) {
                out.add(map("animate_image", t.animate_image, "charts_modules_id", t.id, "code", t.code,
                        "goods_id", t.goods_id, "image", t.image, "name", t.name, "status", t.status));
            }
            return out;
        });
    }

    private static List<State.CatalogueItem> catalogue(List<State.CatalogueItem> items, Req req) {
        String name = req.str("name", "").toLowerCase(Locale.ROOT);
        List<State.CatalogueItem> out = new ArrayList<>();
        for (State.CatalogueItem t : items) if (name.isEmpty() || t.name.toLowerCase(Locale.ROOT).contains(name)) out.add(t);
        return out;
    }

    private static void place(State.ChartModule m, Req req) {
        m.x = req.integer("x", m.x);
        m.y = req.integer("y", m.y);
        m.width = req.integer("width", m.width);
        m.height = req.integer("height", m.height);
    }

    private static JsonObject object(String text) throws ApiError {
        try {
            JsonElement e = JsonParser.parseString(text);
            // The board editor hands its settings on already written as JSON text, so they may come encoded twice.
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new ApiError("E_PARAM", "The settings could not be read");
    }

    private static State.Chart chart(State s, State.Customer c, int id) throws ApiError {
        for (State.Chart ch : s.charts) if (ch.customer_id == c.customer_id && ch.customer_charts_id == id) return ch;
        throw new ApiError("E_NOT_FOUND", "Board not found");
    }

    private static State.ChartModule module(State s, State.Customer c, int id) throws ApiError {
        for (State.ChartModule m : s.chartModules) {
            if (m.customer_charts_modules_id == id) {
                chart(s, c, m.customer_charts_id);
                return m;
            }
        }
        throw new ApiError("E_NOT_FOUND", "Module not found");
    }
}
