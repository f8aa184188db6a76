// Stand-in for the app's backend: the device routes (CustomerDot, CustomerDotGroup, Screen), answered
// from the dots, slaves, ways and timers it holds and the readings derived from them.
package standin.server;

import com.google.gson.JsonArray;
import standin.server.StandInServer.ApiError;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.AccountRoutes.map;

/**
 * Answers the device routes from the shared State, with register binding each route name to a
 * handler. addDot and importDot turn a known Hardware entry into a Dot owned by the caller and
 * create its slaves, with four ways per slave for tcp hardware. delDot drops a dot together with
 * its slaves, ways and timers and frees the hardware for another owner. Dots are looked up through
 * State with the caller, and groups, contacts and timers are matched on the caller's customer id.
 * Live values, alarm codes, history and alarm events come from Readings. The statistics routes
 * pick their (dot, slave) pairs with slavesAsked and their epoch-second window with span.
 */
final class DotRoutes {
    private DotRoutes() {
    }

    // ---- JSON shapes ----

    static Map<String, Object> dotJson(State s, State.Dot d) {
        Map<String, Object> danger = new LinkedHashMap<>();
        List<String> nums = new ArrayList<>();
        int bad = 0;
        for (State.Slave x : s.slavesOf(d)) {
            String code = Readings.dangerCode(x, Readings.current(s, d, x));
            danger.put(x.slave_num, code);
            nums.add(x.slave_num);
            if (Readings.isAlarm(code)) bad++;
        }
        JsonArray contactIds = new JsonArray();
        for (String id : d.customer_contacts_ids) contactIds.add(id);
        return map("add_time", d.add_time, "bad", bad, "classify", d.classify,
                "company_authorization_group_id", d.company_authorization_group_id, "company_id", d.company_id,
                "content", d.content, "address", d.address, "address_all", d.address_all,
                "customer_contacts_ids", contactIds.toString(), "customer_dot_group_id", d.customer_dot_group_id,
                "customer_id", d.customer_id, "danger", danger,
                "dot_attr", map("collect_cycle", String.valueOf(d.collect_cycle), "repeat_num", "3", "sham_num", "0",
                        "storage_type", "1", "wait_reply", "5"),
                "dot_id", d.dot_id, "dot_slaves", nums, "gps", d.gps, "icon", d.icon, "name", d.name,
                "portable_name", d.portable_name, "online", d.online, "remark", d.remark, "sort", d.sort,
                "transport_protocol_id", d.transport_protocol_id, "transport_protocol_type", d.transport_protocol_type);
    }

    static Map<String, Object> slaveJson(State s, State.Dot d, State.Slave x) {
        double current = Readings.current(s, d, x);
        Object attr;
        if (x.code > 0) {
            attr = new ArrayList<>();
        } else {
            attr = map("current_rule", map("symbol", "*", "pos_formula_stubborn", 0, "readnum", 1, "attr_name", x.gas,
                            "byte_order", "AB", "coefficient", String.valueOf(x.coefficient), "bit", 16),
                    "danger_type", x.danger_type, "gas", x.gas, "max", x.max, "nether_limit", x.nether_limit,
                    "unit", x.unit, "upper_limit", x.upper_limit);
        }
        long last = Readings.lastTime(d);
        double hourMax = current;
        double hourMin = current;
        for (Readings.Point p : Readings.history(s, d, x, last - 3600, last)) {
            hourMax = Math.max(hourMax, p.value);
            hourMin = Math.min(hourMin, p.value);
        }
        boolean online = d.online == 1;
        return map("attr", attr, "code", x.code, "current", Readings.format(current), "danger_lock", x.danger_lock,
                "dot_id", d.dot_id, "dot_slave_id", x.dot_slave_id(),
                "dynamic_pool", map("control_continue_fail", 0, "control_flow_letter", x.code > 0 ? "YYYYYYYYYY" : "",
                        "hour_max", x.code > 0 ? "" : Readings.format(hourMax),
                        "hour_min", x.code > 0 ? "" : Readings.format(hourMin),
                        "sync_continue_fail", online ? 0 : 12, "sync_flow_letter", online ? "YYYYYYYYYY" : "NNNNNNNNNN"),
                "icon", x.icon, "is_danger", Readings.dangerCode(x, current), "name", x.name, "position", x.position,
                "slave_name", x.slave_name);
    }

    static Map<String, Object> wayJson(State.Way w) {
        return map("dot_id", w.dot_id, "dot_slave_id", w.dot_id + "-" + w.slave_num, "dot_slave_way_id", w.dot_slave_way_id,
                "icon", w.icon, "name", w.name, "way", w.way, "current", w.current);
    }

    static Map<String, Object> timerJson(State.Timer t) {
        return map("cron", t.cron, "customer_id", t.customer_id, "do_command", t.do_command, "do_num", t.do_num,
                "do_target", t.do_target, "dot_id", t.dot_id, "dot_slave_timer_id", t.dot_slave_timer_id, "name", t.name);
    }

    // ---- routes ----

    static void register(StandInServer server, State s) {
        server.onCustomer("CustomerDot.getDots", (req, c) -> {
            int company = req.integer("company_authorization_group_id", 0);
            int group = req.integer("customer_dot_group_id", 0);
            List<Object> out = new ArrayList<>();
            for (State.Dot d : sorted(s.dotsOf(c))) {
                if (company > 0 && !inCompanyGroup(s, d.company_authorization_group_id, company)) continue;
                if (group > 0 && d.customer_dot_group_id != group) continue;
                out.add(dotJson(s, d));
            }
            return out;
        });
        server.onCustomer("Screen.dotAtMap", (req, c) -> {
            List<Object> out = new ArrayList<>();
            for (State.Dot d : sorted(s.dotsOf(c))) if (!d.gps.isEmpty()) out.add(dotJson(s, d));
            return out;
        });
        server.onCustomer("CustomerDot.getDot", (req, c) -> dotJson(s, s.dot(c, req.need("dot_id"))));
        server.onCustomer("CustomerDot.isUidOnline", (req, c) -> known(s, req.need("dot_id")).online ? 1 : 0);
        server.onCustomer("CustomerDot.isMatched", (req, c) -> {
            State.Hardware h = known(s, req.need("dot_id"));
            if (h.owner != 0) return 2;
            return h.matched == 1 ? 1 : 0;
        });
        server.onCustomer("CustomerDot.transportProtocol", (req, c) -> known(s, req.need("dot_id")).protocol);
        server.onCustomer("CustomerDot.matching", (req, c) -> {
            State.Hardware h = known(s, req.need("dot_id"));
            if (!h.online) throw new ApiError("E_OFFLINE", "The device is offline");
            String num = State.normalizeSlaveNum(req.need("slave_num"));
            if (!h.slaveNums.contains(num)) throw new ApiError("E_MATCH", "No sensor answers at address " + num);
            return null;
        });
        server.onCustomer("CustomerDot.addDot", (req, c) -> {
            State.Hardware h = known(s, req.need("dot_id"));
            if (h.owner != 0) throw new ApiError("E_EXISTS", "This device has already been added");
            if (h.matched == 2) throw new ApiError("E_REFUSED", "This device cannot be added");
            List<String> nums = new ArrayList<>();
            if ("tcp".equals(h.protocol)) {
                nums.addAll(h.slaveNums);
            } else {
                for (String n : req.list("slave_nums")) nums.add(State.normalizeSlaveNum(n));
            }
            State.Dot d = newDot(s, c, h, req.has("name") ? req.get("name") : h.name, nums);
            d.gps = req.str("gps", "");
            d.content = req.str("content", "");
            d.collect_cycle = req.integer("collect_cycle", d.collect_cycle);
            return null;
        });
        server.onCustomer("CustomerDot.importDot", (req, c) -> {
            State.Hardware h = known(s, req.need("dot_id"));
            if (h.owner != 0) throw new ApiError("E_EXISTS", "This device has already been added");
            if (h.matched != 1) throw new ApiError("E_REFUSED", "This device cannot be imported");
            newDot(s, c, h, h.name, new ArrayList<>(h.slaveNums));
            return null;
        });
        server.onCustomer("CustomerDot.editDot", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            if (req.has("customer_dot_group_id")) {
                int g = req.integer("customer_dot_group_id", 0);
                if (g != 0 && group(s, c, g) == null) throw new ApiError("E_NOT_FOUND", "Group not found");
                d.customer_dot_group_id = g;
            }
            if (req.has("customer_contacts_ids")) {
                List<String> ids = new ArrayList<>();
                for (Integer id : req.ints("customer_contacts_ids")) {
                    if (id == 0) continue;
                    boolean mine = false;
                    for (State.Contact k : s.contacts) {
                        if (k.customer_id == c.customer_id && k.customer_contacts_id == id) mine = true;
                    }
                    if (!mine) throw new ApiError("E_NOT_FOUND", "Contact not found: " + id);
                    ids.add(String.valueOf(id));
                }
                d.customer_contacts_ids = ids;
            }
            if (req.has("name")) d.name = req.get("name");
            if (req.has("gps")) d.gps = req.get("gps");
            if (req.has("content")) d.content = req.get("content");
            if (req.has("collect_cycle")) d.collect_cycle = req.integer("collect_cycle", d.collect_cycle);
            Req.Upload icon = req.file("icon");
            if (icon != null) d.icon = s.store(icon);
            return null;
        });
        server.onCustomer("CustomerDot.delDot", (req, c) -> {
            List<String> ids = req.list("dot_ids");
            if (ids.isEmpty()) throw new ApiError("E_PARAM", "Choose the devices to delete");
            for (String id : ids) {
                State.Dot d = s.dot(c, id);
                s.dots.remove(d);
                s.slaves.removeIf(x -> x.dot_id.equals(d.dot_id));
                s.ways.removeIf(x -> x.dot_id.equals(d.dot_id));
                s.timers.removeIf(x -> x.dot_id.equals(d.dot_id));
                State.Hardware h = s.hardware(d.dot_id);
                if (h != null) h.owner = 0;
            }
            return null;
        });

        // ---- slaves and ways ----
        server.onCustomer("CustomerDot.getSlaves", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            List<String> nums = new ArrayList<>();
            for (String n : req.list("slave_nums")) nums.add(State.normalizeSlaveNum(n));
            List<Object> out = new ArrayList<>();
            for (State.Slave x : s.slavesOf(d)) if (nums.isEmpty() || nums.contains(x.slave_num)) out.add(slaveJson(s, d, x));
            return out;
        });
        server.onCustomer("CustomerDot.getSlave", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            return slaveJson(s, d, s.slave(d, req.need("slave_num")));
        });
        server.onCustomer("CustomerDot.getSlaves2Select", (req, c) -> {
            List<Object> out = new ArrayList<>();
            for (State.Dot d : sorted(s.dotsOf(c))) for (State.Slave x : s.slavesOf(d)) out.add(slaveJson(s, d, x));
            return out;
        });
        server.onCustomer("CustomerDot.addSlave", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            List<String> nums = req.list("slave_nums");
            if (nums.isEmpty()) throw new ApiError("E_PARAM", "Choose the sensors to add");
            for (String n : nums) {
                String num = State.normalizeSlaveNum(n);
                for (State.Slave x : s.slavesOf(d)) {
                    if (x.slave_num.equals(num)) throw new ApiError("E_EXISTS", "Sensor " + num + " is already on this device");
                }
                newSlave(s, d, num, 0);
            }
            return null;
        });
        server.onCustomer("CustomerDot.delSlave", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            List<String> nums = new ArrayList<>();
            for (String n : req.list("slave_ids")) nums.add(State.normalizeSlaveNum(n));
            if (nums.isEmpty()) throw new ApiError("E_PARAM", "Choose the sensors to delete");
            for (String num : nums) s.slave(d, num);
            s.slaves.removeIf(x -> x.dot_id.equals(d.dot_id) && nums.contains(x.slave_num));
            s.ways.removeIf(x -> x.dot_id.equals(d.dot_id) && nums.contains(x.slave_num));
            s.timers.removeIf(t -> t.dot_id.equals(d.dot_id) && nums.contains(targetSlave(t)));
            return null;
        });
        server.onCustomer("CustomerDot.editSlave", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            State.Slave x = s.slave(d, req.need("slave_num"));
            if (req.has("name")) x.name = req.get("name");
            if (req.has("position")) x.position = req.get("position");
            if (req.has("upper_limit")) x.upper_limit = req.get("upper_limit");
            if (req.has("nether_limit")) x.nether_limit = req.get("nether_limit");
            if (req.has("max")) x.max = req.get("max");
            if (req.has("coefficient")) {
                int k = req.integer("coefficient", x.coefficient);
                if (k < 0 || k > 3) throw new ApiError("E_PARAM", "The coefficient must be 0 to 3");
                x.coefficient = k;
            }
            if (req.has("unit")) x.unit = req.get("unit");
            if (req.has("gas")) {
                x.gas = req.get("gas");
                x.slave_name = x.gas + " detector " + x.slave_num;
            }
            if (req.has("danger_type")) {
                int t = req.integer("danger_type", x.danger_type);
                if (t < 0 || t > 2) throw new ApiError("E_PARAM", "Unknown alarm type");
                x.danger_type = t;
            }
            Req.Upload icon = req.file("icon");
            if (icon != null) x.icon = s.store(icon);
            calibrate(x);
            return null;
        });
        server.onCustomer("CustomerDot.getWay", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            List<Object> out = new ArrayList<>();
            for (State.Way w : s.waysOf(s.slave(d, req.need("slave_num")))) out.add(wayJson(w));
            return out;
        });
        server.onCustomer("CustomerDot.editWay", (req, c) -> {
            State.Way w = way(s, c, req);
            if (req.has("name")) w.name = req.get("name");
            Req.Upload icon = req.file("icon");
            if (icon != null) w.icon = s.store(icon);
            return null;
        });
        server.onCustomer("CustomerDot.slaveOnoff", (req, c) -> {
            State.Way w = way(s, c, req);
            if (s.dot(c, w.dot_id).online != 1) throw new ApiError("E_OFFLINE", "The device is offline");
            int bin = req.needInt("bin");
            if (bin != 0 && bin != 1) throw new ApiError("E_PARAM", "Switch value must be 1 or 0");
            w.current = String.valueOf(bin);
            return null;
        });

        // ---- timers ----
        server.onCustomer("CustomerDot.getDotSlaveTimers", (req, c) -> {
            String dotId = req.str("dot_id", "");
            String name = req.str("name", "").toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (State.Timer t : s.timers) {
                if (t.customer_id != c.customer_id) continue;
                if (!dotId.isEmpty() && !t.dot_id.equals(dotId)) continue;
                if (!name.isEmpty() && !t.name.toLowerCase(Locale.ROOT).contains(name)) continue;
                out.add(timerJson(t));
            }
            return out;
        });
        server.onCustomer("CustomerDot.addDotSlaveTimer", (req, c) -> {
            State.Timer t = new State.Timer();
            t.dot_slave_timer_id = s.newId();
            t.customer_id = c.customer_id;
            fillTimer(s, c, t, req);
            s.timers.add(t);
            return null;
        });
        server.onCustomer("CustomerDot.editDotSlaveTimer", (req, c) -> {
            fillTimer(s, c, timer(s, c, req.needInt("dot_slave_timer_id")), req);
            return null;
        });
        server.onCustomer("CustomerDot.delDotSlaveTimer", (req, c) -> {
            List<Integer> ids = req.ints("dot_slave_timer_ids");
            for (Integer id : ids) timer(s, c, id);
            s.timers.removeIf(t -> t.customer_id == c.customer_id && ids.contains(t.dot_slave_timer_id));
            return null;
        });

        // ---- own groups and the company's device types ----
        server.onCustomer("CustomerDotGroup.getDotgroups", (req, c) -> {
            List<Object> out = new ArrayList<>();
            for (State.DotGroup g : s.groups) {
                if (g.customer_id != c.customer_id) continue;
                List<String> images = new ArrayList<>();
                for (State.Dot d : sorted(s.dotsOf(c))) if (d.customer_dot_group_id == g.customer_dot_group_id) images.add(d.icon);
                out.add(map("customer_dot_group_id", g.customer_dot_group_id, "customer_id", g.customer_id, "images", images,
                        "name", g.name, "remark", g.remark, "sort", g.sort, "status", g.status));
            }
            return out;
        });
        server.onCustomer("CustomerDotGroup.addDotgroup", (req, c) -> {
            String name = req.need("name");
            for (State.DotGroup g : s.groups) {
                if (g.customer_id == c.customer_id && g.name.equals(name)) throw new ApiError("E_EXISTS", "A group with this name exists");
            }
            State.DotGroup g = new State.DotGroup();
            g.customer_dot_group_id = s.newId();
            g.customer_id = c.customer_id;
            g.name = name;
            g.sort = s.groups.size();
            s.groups.add(g);
            return g.customer_dot_group_id;
        });
        server.onCustomer("CustomerDotGroup.editDotgroup", (req, c) -> {
            State.DotGroup g = group(s, c, req.needInt("customer_dot_group_id"));
            if (g == null) throw new ApiError("E_NOT_FOUND", "Group not found");
            g.name = req.need("name");
            return null;
        });
        server.onCustomer("CustomerDotGroup.delDotgroup", (req, c) -> {
            List<Integer> ids = req.ints("customer_dot_group_ids");
            for (Integer id : ids) if (group(s, c, id) == null) throw new ApiError("E_NOT_FOUND", "Group not found");
            s.groups.removeIf(g -> g.customer_id == c.customer_id && ids.contains(g.customer_dot_group_id));
            for (State.Dot d : s.dotsOf(c)) if (ids.contains(d.customer_dot_group_id)) d.customer_dot_group_id = 0;
            return null;
        });
        server.onCustomer("CustomerDotGroup.getDottypes", (req, c) -> {
            List<State.Dot> mine = s.dotsOf(c);
            List<Object> roots = new ArrayList<>();
            for (State.CompanyGroup g : s.companyGroups) {
                if (g.parent_id == 0) {
                    Map<String, Object> node = groupNode(s, g, mine);
                    if (node != null) roots.add(node);
                }
            }
            if (roots.isEmpty()) return null;
            return map("1", map("company_name", s.companyName, "group_struct", roots));
        });

        // ---- live readings and statistics ----
        server.onCustomer("Screen.current", (req, c) -> {
            String dotId = req.str("dot_id", "");
            List<String> nums = new ArrayList<>();
            for (String n : req.list("slave_nums")) nums.add(State.normalizeSlaveNum(n));
            Map<String, Object> out = new LinkedHashMap<>();
            for (State.Dot d : sorted(s.dotsOf(c))) {
                if (!dotId.isEmpty() && !d.dot_id.equals(dotId)) continue;
                for (State.Slave x : s.slavesOf(d)) {
                    if (!nums.isEmpty() && !nums.contains(x.slave_num)) continue;
                    double v = Readings.current(s, d, x);
                    out.put(x.dot_slave_id(), map("code", x.code, "current", Readings.format(v), "dot_id", d.dot_id,
                            "dot_slave_id", x.dot_slave_id(), "gas", x.gas, "icon", x.icon,
                            "is_danger", Readings.dangerCode(x, v), "is_online", d.online == 1 ? "1" : "0",
                            "name", x.name.isEmpty() ? x.slave_name : x.name, "position", x.position, "remark", d.name,
                            "sync_time", State.time(Readings.lastTime(d)), "unit", x.unit));
                }
            }
            return out;
        });
        server.onCustomer("Screen.dotNumber", (req, c) -> {
            int total = 0;
            int online = 0;
            int error = 0;
            for (State.Dot d : s.dotsOf(c)) {
                total++;
                if (d.online == 1) online++;
                boolean alarm = false;
                for (State.Slave x : s.slavesOf(d)) alarm |= Readings.isAlarm(Readings.dangerCode(x, Readings.current(s, d, x)));
                if (d.online == 1 && alarm) error++;
            }
            return map("total_res", total, "online_res", online, "error_res", error);
        });
        server.onCustomer("CustomerDot.gasPercent", (req, c) -> {
            Map<String, Integer> out = new LinkedHashMap<>();
            for (State.Dot d : sorted(s.dotsOf(c))) {
                for (State.Slave x : s.slavesOf(d)) if (x.code == 0 && !x.gas.isEmpty()) out.merge(x.gas, 1, Integer::sum);
            }
            return out;
        });
        server.onCustomer("CustomerDot.iaqi", (req, c) -> {
            // the worst sensor decides: 100 at its first limit, 200 at its second (an O2 reading counts by its
            // distance from the middle of its range)
            double worst = 0;
            long time = 0;
            for (State.Dot d : s.dotsOf(c)) {
                if (d.online != 1) continue;
                for (State.Slave x : s.slavesOf(d)) {
                    if (x.code > 0) continue;
                    double v = Readings.current(s, d, x);
                    double nether = Readings.parse(x.nether_limit, 0);
                    double upper = Readings.parse(x.upper_limit, 0);
                    double index;
                    if (x.danger_type == 1) {
                        double mid = (nether + upper) / 2;
                        double half = (upper - nether) / 2;
                        index = half > 0 ? 100 * Math.abs(v - mid) / half : 0;
                    } else if (x.danger_type == 0 && nether > 0) {
                        index = v < nether ? 100 * v / nether
                                : upper > nether ? 100 + 100 * (v - nether) / (upper - nether) : 100;
                    } else {
                        continue;
                    }
                    worst = Math.max(worst, index);
                    time = Math.max(time, Readings.lastTime(d));
                }
            }
            int value = (int) Math.min(500, Math.round(worst));
            String tit = value < 50 ? "Excellent" : value < 100 ? "Good" : value < 150 ? "Lightly polluted"
                    : value < 200 ? "Moderately polluted" : value < 300 ? "Heavily polluted" : "Severely polluted";
            return map("time", State.time(time == 0 ? Readings.nowSeconds() : time), "tit", tit, "value", value);
        });
        server.onCustomer("CustomerDot.currentDangers", (req, c) -> {
            List<Object> out = new ArrayList<>();
            for (State.Dot d : sorted(s.dotsOf(c))) {
                if (d.online != 1) continue;
                for (State.Slave x : s.slavesOf(d)) {
                    double v = Readings.current(s, d, x);
                    String code = Readings.dangerCode(x, v);
                    if (!Readings.isAlarm(code)) continue;
                    out.add(map("alarm_number", Readings.format(v), "color", code.endsWith("2") ? "#e20707" : "#ed8907",
                            "danger_type", code, "dot_id", d.dot_id, "dot_slave_id", x.dot_slave_id(), "gas", x.gas,
                            "icon", x.icon, "max", x.max, "name", x.name.isEmpty() ? d.name : x.name,
                            "nether_limit", x.nether_limit, "unit", x.unit, "upper_limit", x.upper_limit));
                }
            }
            return AccountRoutes.nullIfEmpty(out);
        });
        server.onCustomer("CustomerDot.todayDangersStatistics", (req, c) -> Statistics.today(s, c, req));
        server.onCustomer("CustomerDot.history", (req, c) -> {
            long[] span = span(req);
            List<Object> out = new ArrayList<>();
            for (Object[] ds : slavesAsked(s, c, req)) {
                State.Dot d = (State.Dot) ds[0];
                State.Slave x = (State.Slave) ds[1];
                for (Readings.Point p : Readings.history(s, d, x, span[0], span[1])) {
                    out.add(map("dot_id", d.dot_id, "sync_slave_num", x.slave_num, "time", State.time(p.time), "value", p.value));
                }
            }
            return out;
        });
        server.onCustomer("CustomerDot.historyNumsbydate", (req, c) -> {
            long[] span = span(req);
            Map<String, Integer> out = days(span);
            for (Object[] ds : slavesAsked(s, c, req)) {
                for (Readings.Point p : Readings.history(s, (State.Dot) ds[0], (State.Slave) ds[1], span[0], span[1])) {
                    out.merge(Readings.day(p.time).toString(), 1, Integer::sum);
                }
            }
            return out;
        });
        server.onCustomer("CustomerDot.dangers", (req, c) -> {
            long[] span = span(req);
            List<Readings.Event> events = new ArrayList<>();
            Map<State.Slave, State.Dot> dotOf = new LinkedHashMap<>();
            for (Object[] ds : slavesAsked(s, c, req)) {
                dotOf.put((State.Slave) ds[1], (State.Dot) ds[0]);
                events.addAll(Readings.events(s, (State.Dot) ds[0], (State.Slave) ds[1], span[0], span[1]));
            }
            events.sort(Comparator.comparingLong((Readings.Event e) -> e.start).reversed());
            List<Object> out = new ArrayList<>();
            for (Readings.Event e : events) {
                State.Slave x = e.slave;
                out.add(map("add_time", State.time(e.start), "alarm_number", Readings.format(e.peak),
                        "content", map("danger_code", e.code, "gas", x.gas, "nether_limit", x.nether_limit, "unit", x.unit,
                                "upper_limit", x.upper_limit),
                        "dot_id", dotOf.get(x).dot_id, "recover_time", e.recover == 0 ? "" : State.time(e.recover),
                        "slave_num", x.slave_num, "status", e.recover == 0 ? 0 : 1));
            }
            return out;
        });
        server.onCustomer("CustomerDot.dangerNumsbydate", (req, c) -> {
            long[] span = span(req);
            Map<String, Integer> out = days(span);
            for (Object[] ds : slavesAsked(s, c, req)) {
                for (Readings.Event e : Readings.events(s, (State.Dot) ds[0], (State.Slave) ds[1], span[0], span[1])) {
                    out.merge(Readings.day(e.start).toString(), 1, Integer::sum);
                }
            }
            return out;
        });
        server.onCustomer("CustomerDot.dotStatistics", (req, c) -> {
            State.Dot d = s.dot(c, req.need("dot_id"));
            State.Slave x = s.slave(d, req.need("slave_num"));
            long last = Readings.lastTime(d);
            long added = addedAt(d);
            long days = Math.max(0, (last - added) / 86400);
            // days since the latest reading beyond the limits (looking back at most 90 days)
            long lastAlarm = -1;
            for (Readings.Point p : Readings.history(s, d, x, Math.max(added, last - 90L * 86400), last)) {
                if (Readings.isAlarm(Readings.dangerCode(x, p.value))) lastAlarm = p.time;
            }
            long quiet = lastAlarm < 0 ? Math.min(days, 90) : (last - lastAlarm) / 86400;
            return map("access_time", d.add_time, "continue_monitored", String.valueOf(days), "no_alarm_time", String.valueOf(quiet));
        });
    }

    // ---- helpers ----

    static List<State.Dot> sorted(List<State.Dot> dots) {
        dots.sort(Comparator.comparingInt((State.Dot d) -> d.sort).thenComparing(d -> d.dot_id));
        return dots;
    }

    private static State.Hardware known(State s, String dotId) throws ApiError {
        State.Hardware h = s.hardware(dotId);
        if (h == null) throw new ApiError("E_UID", "Unknown device code: " + dotId);
        return h;
    }

    private static boolean inCompanyGroup(State s, int groupId, int wanted) {
        int id = groupId;
        for (int guard = 0; id != 0 && guard < 50; guard++) {
            if (id == wanted) return true;
            State.CompanyGroup g = s.companyGroup(id);
            id = g == null ? 0 : g.parent_id;
        }
        return false;
    }

    /** A node of the device type tree with its children; null when none of the customer's dots is under it. */
    private static Map<String, Object> groupNode(State s, State.CompanyGroup g, List<State.Dot> mine) {
        int num = 0;
        for (State.Dot d : mine) if (inCompanyGroup(s, d.company_authorization_group_id, g.company_authorization_group_id)) num++;
        if (num == 0) return null;
        List<Object> children = new ArrayList<>();
        for (State.CompanyGroup child : s.companyGroups) {
            if (child.parent_id == g.company_authorization_group_id) {
                Map<String, Object> node = groupNode(s, child, mine);
                if (node != null) children.add(node);
            }
        }
        return map("company_authorization_group_id", g.company_authorization_group_id, "icon", g.icon, "name", g.name,
                "parent_id", g.parent_id, "status", g.status, "children", children.isEmpty() ? null : children, "num", num);
    }

    private static State.DotGroup group(State s, State.Customer c, int id) {
        for (State.DotGroup g : s.groups) if (g.customer_id == c.customer_id && g.customer_dot_group_id == id) return g;
        return null;
    }

    private static State.Dot newDot(State s, State.Customer c, State.Hardware h, String name, List<String> nums) {
        State.Dot d = new State.Dot();
        d.dot_id = h.dot_id;
        d.customer_id = c.customer_id;
        d.name = name;
        d.classify = h.classify;
        d.transport_protocol_type = h.protocol;
        d.transport_protocol_id = "tcp".equals(h.protocol) ? 2 : 1;
        d.company_authorization_group_id = h.company_authorization_group_id;
        State.CompanyGroup g = s.companyGroup(h.company_authorization_group_id);
        if ("portable".equals(h.classify) && g != null) d.portable_name = g.name;
        d.online = h.online ? 1 : 0;
        if (!h.online) d.offline_since = Readings.nowSeconds();
        d.add_time = State.now();
        d.sort = s.dots.size();
        s.dots.add(d);
        h.owner = c.customer_id;
        for (String num : nums) newSlave(s, d, num, "tcp".equals(h.protocol) ? 4 : 0);
        return d;
    }

    private static void newSlave(State s, State.Dot d, String num, int ways) {
        State.Slave x = new State.Slave();
        x.dot_id = d.dot_id;
        x.slave_num = num;
        x.code = ways;
        x.slave_name = ways > 0 ? "Relay " + num : "Detector " + num;
        x.icon = d.icon;
        s.slaves.add(x);
        for (int i = 1; i <= ways; i++) {
            State.Way w = new State.Way();
            w.dot_slave_way_id = s.newId();
            w.dot_id = d.dot_id;
            w.slave_num = num;
            w.way = i;
            w.name = "Way " + i;
            s.ways.add(w);
        }
    }

    /** A sensor given its limits for the first time reads inside its normal range from then on. */
    private static void calibrate(State.Slave x) {
        if (x.code > 0 || x.base != 0 || x.amplitude != 0) return;
        double nether = Readings.parse(x.nether_limit, Double.NaN);
        double upper = Readings.parse(x.upper_limit, Double.NaN);
        if (x.danger_type == 1 && !Double.isNaN(nether) && !Double.isNaN(upper) && upper > nether) {
            x.base = (nether + upper) / 2;
            x.amplitude = (upper - nether) / 8;
        } else if (x.danger_type == 0 && !Double.isNaN(nether) && nether > 0) {
            x.base = nether * 0.3;
            x.amplitude = nether * 0.2;
        }
    }

    private static State.Way way(State s, State.Customer c, Req req) throws ApiError {
        State.Dot d = s.dot(c, req.need("dot_id"));
        State.Slave x = s.slave(d, req.need("slave_num"));
        int n = req.needInt("way");
        for (State.Way w : s.waysOf(x)) if (w.way == n) return w;
        throw new ApiError("E_WAY", "Way " + n + " not found");
    }

    private static State.Timer timer(State s, State.Customer c, int id) throws ApiError {
        for (State.Timer t : s.timers) if (t.customer_id == c.customer_id && t.dot_slave_timer_id == id) return t;
        throw new ApiError("E_NOT_FOUND", "Timer not found");
    }

    private static String targetSlave(State.Timer t) {
        String first = t.do_target.split(",")[0];
        return first.substring(first.lastIndexOf('-') + 1);
    }

    private static void fillTimer(State s, State.Customer c, State.Timer t, Req req) throws ApiError {
        State.Dot d = s.dot(c, req.need("dot_id"));
        State.Slave x = s.slave(d, req.need("slave_num"));
        int way = req.needInt("way");
        boolean found = false;
        for (State.Way w : s.waysOf(x)) found |= w.way == way;
        if (!found) throw new ApiError("E_WAY", "Way " + way + " not found");
        String cron = req.need("cron").trim();
        if (cron.split("\\s+").length != 5) throw new ApiError("E_CRON", "The schedule is not valid");
        String command = req.need("do_command");
        // open, close, other, or a pulse given as its length in whole seconds
        if (!command.equals("open") && !command.equals("close") && !command.equals("other") && !command.matches("[1-9][0-9]*")) {
            throw new ApiError("E_PARAM", "Unknown action: " + command);
        }
        t.dot_id = d.dot_id;
        t.name = req.need("name");
        t.cron = cron;
        t.do_command = command;
        t.do_num = req.integer("do_num", 1);
        t.do_target = x.dot_slave_id() + "," + way;
    }

    /** [start, end] in epoch seconds from starttime / endtime (seconds or milliseconds); the last day when missing. */
    static long[] span(Req req) throws ApiError {
        long end = (long) Readings.parse(req.get("endtime"), Readings.nowSeconds());
        long start = (long) Readings.parse(req.get("starttime"), end - 86400);
        if (end > 100_000_000_000L) end /= 1000;
        if (start > 100_000_000_000L) start /= 1000;
        if (end < start) throw new ApiError("E_PARAM", "The start time is after the end time");
        return new long[]{start, end};
    }

    /** Every date of the span, counted from 0. */
    private static Map<String, Integer> days(long[] span) {
        Map<String, Integer> out = new LinkedHashMap<>();
        LocalDate last = Readings.day(span[1]);
        int guard = 0;
        for (LocalDate d = Readings.day(span[0]); !d.isAfter(last) && guard < 400; d = d.plusDays(1), guard++) {
            out.put(d.toString(), 0);
        }
        return out;
    }

    /** The (dot, slave) pairs a statistics request names: one slave, a dot's slaves, or all the customer's. */
    static List<Object[]> slavesAsked(State s, State.Customer c, Req req) throws ApiError {
        List<Object[]> out = new ArrayList<>();
        if (req.has("dot_id")) {
            State.Dot d = s.dot(c, req.get("dot_id"));
            if (req.has("slave_num")) {
                out.add(new Object[]{d, s.slave(d, req.get("slave_num"))});
            } else {
                for (State.Slave x : s.slavesOf(d)) if (x.code == 0) out.add(new Object[]{d, x});
            }
        } else {
            for (State.Dot d : sorted(s.dotsOf(c))) for (State.Slave x : s.slavesOf(d)) if (x.code == 0) out.add(new Object[]{d, x});
        }
        return out;
    }

    private static long addedAt(State.Dot d) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(d.add_time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return Readings.nowSeconds();
        }
    }
}
