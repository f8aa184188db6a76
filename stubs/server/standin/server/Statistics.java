// Stand-in for the app's backend: today's alarm statistics (CustomerDot.todayDangersStatistics), counted
// from the alarms in the readings of the devices it holds.
package standin.server;

import standin.server.StandInServer.ApiError;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.AccountRoutes.map;

/**
 * Builds today's alarm summary from the events of each dot and slave the request selects. It sorts
 * them by start, counts codes ending in 1 as low and the rest as high, and finds the peak
 * extremes, the slaves with the most and fewest events, and up to ten busiest slaves. It then
 * compares today's count with yesterday's, giving 100 percent when yesterday had none.
 */
final class Statistics {
    private Statistics() {
    }

    static Map<String, Object> today(State s, State.Customer c, Req req) throws ApiError {
        long now = Readings.nowSeconds();
        LocalDate today = Readings.day(now);
        long todayStart = Readings.startOfDay(today);
        long yesterdayStart = Readings.startOfDay(today.minusDays(1));
        List<Readings.Event> events = new ArrayList<>();
        Map<State.Slave, State.Dot> dotOf = new LinkedHashMap<>();
        int yesterday = 0;
        for (Object[] ds : DotRoutes.slavesAsked(s, c, req)) {
            State.Dot d = (State.Dot) ds[0];
            State.Slave x = (State.Slave) ds[1];
            dotOf.put(x, d);
            events.addAll(Readings.events(s, d, x, todayStart, now));
            yesterday += Readings.events(s, d, x, yesterdayStart, todayStart - 1).size();
        }
        events.sort(Comparator.comparingLong(e -> e.start));

        int low = 0;
        int high = 0;
        Readings.Event max = null;
        Readings.Event min = null;
        Map<State.Slave, List<Readings.Event>> bySlave = new LinkedHashMap<>();
        for (Readings.Event e : events) {
            if (e.code.endsWith("1")) low++;
            else high++;
            if (max == null || e.peak > max.peak) max = e;
            if (min == null || e.peak < min.peak) min = e;
            bySlave.computeIfAbsent(e.slave, k -> new ArrayList<>()).add(e);
        }

        Map.Entry<State.Slave, List<Readings.Event>> most = null;
        Map.Entry<State.Slave, List<Readings.Event>> least = null;
        for (Map.Entry<State.Slave, List<Readings.Event>> e : bySlave.entrySet()) {
            if (most == null || e.getValue().size() > most.getValue().size()) most = e;
            if (least == null || e.getValue().size() < least.getValue().size()) least = e;
        }

        List<Map.Entry<State.Slave, List<Readings.Event>>> ranked = new ArrayList<>(bySlave.entrySet());
        ranked.sort((a, b) -> b.getValue().size() - a.getValue().size());
        Map<String, Object> top10 = new LinkedHashMap<>();
        for (Map.Entry<State.Slave, List<Readings.Event>> e : ranked.subList(0, Math.min(10, ranked.size()))) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            counts.put("total", e.getValue().size());
            for (Readings.Event ev : e.getValue()) counts.merge(ev.code, 1, Integer::sum);
            top10.put(e.getKey().dot_slave_id(), counts);
        }

        int total = events.size();
        String symbol = total >= yesterday ? "up" : "down";
        long percent = yesterday == 0 ? (total > 0 ? 100 : 0) : Math.round(Math.abs(total - yesterday) * 100.0 / yesterday);

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("firstly", events.isEmpty() ? null : alarm(events.get(0), dotOf));
        out.put("lately", events.isEmpty() ? null : alarm(events.get(events.size() - 1), dotOf));
        out.put("max", max == null ? null : alarm(max, dotOf));
        out.put("min", min == null ? map("add_time", "", "alarm_number", "0", "danger_code", "", "dot_id", "", "gas", "",
                "slave_num", "", "unit", "") : alarm(min, dotOf));
        out.put("mininum_alarm", least == null ? null : counted(least, dotOf));
        out.put("most_alarm", most == null ? null : counted(most, dotOf));
        out.put("onelevelorlow_total", low);
        out.put("today_yesterday_percent", map("symbol", symbol, "value", String.valueOf(percent)));
        out.put("top10", top10);
        out.put("total", total);
        out.put("twolevelorupp_total", high);
        return out;
    }

    private static Map<String, Object> alarm(Readings.Event e, Map<State.Slave, State.Dot> dotOf) {
        return map("add_time", State.time(e.start), "alarm_number", Readings.format(e.peak), "danger_code", e.code,
                "dot_id", dotOf.get(e.slave).dot_id, "gas", e.slave.gas, "slave_num", e.slave.slave_num, "unit", e.slave.unit);
    }

    private static Map<String, Object> counted(Map.Entry<State.Slave, List<Readings.Event>> e, Map<State.Slave, State.Dot> dotOf) {
        State.Slave x = e.getKey();
        List<Readings.Event> list = e.getValue();
        return map("danger_code", list.get(list.size() - 1).code, "dot", dotOf.get(x).dot_id, "gas", x.gas,
                "nums", list.size(), "slave", x.slave_num, "unit", x.unit);
    }
}
