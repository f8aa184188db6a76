// Stand-in for the app's backend: the readings of the devices it holds, and the alarms and statistics
// derived from them (a deterministic series per slave, sampled every ten minutes).
package standin.server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * A slave's reading at time t is base + amplitude × a three-per-day wave (phase from its id) plus a
 * small fixed wobble per ten-minute slot; a relay reads the number of its ways that are on. The danger
 * code is two digits: the slave's danger_type, then 0 normal, 1 level 1 / low, 2 level 2 / high.
 */
final class Readings {
    static final long STEP = 600;
    private static final int MAX_POINTS = 5000;

    private Readings() {
    }

    /** One reading. */
    static final class Point {
        final long time;
        final double value;

        Point(long time, double value) {
            this.time = time;
            this.value = value;
        }
    }

    /** One alarm: a run of readings with the same alarm code, cut at midnight. */
    static final class Event {
        final State.Slave slave;
        final String code;
        final long start;
        long recover;           // 0 while still in alarm at the end of the span
        double peak;

        Event(State.Slave slave, String code, long start, double value) {
            this.slave = slave;
            this.code = code;
            this.start = start;
            this.peak = value;
        }
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The time of the dot's latest reading: now (to the slot) when online, else when it went quiet. */
    static long lastTime(State.Dot d) {
        long now = nowSeconds() / STEP * STEP;
        if (d.online == 1 || d.offline_since <= 0) return now;
        return Math.min(now, d.offline_since / STEP * STEP);
    }

    static double value(State state, State.Slave s, long t) {
        if (s.code > 0) {
            int on = 0;
            for (State.Way w : state.waysOf(s)) if ("1".equals(w.current)) on++;
            return on;
        }
        int h = s.dot_slave_id().hashCode();
        double phase = (Math.floorMod(h, 1000) / 1000.0) * 2 * Math.PI;
        double wave = Math.sin(2 * Math.PI * Math.floorMod(t, 86400L) / 28800.0 + phase);
        long slot = Math.floorDiv(t, STEP);
        long mix = (slot * 0x9E3779B97F4A7C15L) ^ ((long) h * 0xC2B2AE3D27D4EB4FL);
        mix ^= (mix >>> 31);
        mix *= 0xBF58476D1CE4E5B9L;
        mix ^= (mix >>> 29);
        double wobble = (Math.floorMod(mix, 2001L) - 1000) / 1000.0;
        double v = s.base + s.amplitude * wave + s.amplitude * 0.15 * wobble;
        if (v < 0) v = 0;
        return Math.round(v * 100) / 100.0;
    }

    static double current(State state, State.Dot d, State.Slave s) {
        return value(state, s, lastTime(d));
    }

    static String format(double v) {
        if (v == Math.rint(v)) return String.valueOf((long) v);
        return String.valueOf(v);
    }

    static double parse(String text, double fallback) {
        if (text == null || text.trim().isEmpty()) return fallback;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String dangerCode(State.Slave s, double v) {
        if (s.code > 0) return "00";
        double nether = parse(s.nether_limit, Double.NaN);
        double upper = parse(s.upper_limit, Double.NaN);
        switch (s.danger_type) {
            case 1:
                if (!Double.isNaN(nether) && v < nether) return "11";
                if (!Double.isNaN(upper) && v > upper) return "12";
                return "10";
            case 2:
                return "20";
            default:
                if (!Double.isNaN(upper) && v >= upper) return "02";
                if (!Double.isNaN(nether) && v >= nether) return "01";
                return "00";
        }
    }

    static boolean isAlarm(String code) {
        return code.endsWith("1") || code.endsWith("2");
    }

    /** The readings in [start, end] (epoch seconds), up to the dot's latest reading. */
    static List<Point> history(State state, State.Dot d, State.Slave s, long start, long end) {
        List<Point> out = new ArrayList<>();
        end = Math.min(end, lastTime(d));
        if (end < start) return out;
        long step = STEP;
        long count = (end - start) / STEP + 1;
        if (count > MAX_POINTS) step = STEP * ((count + MAX_POINTS - 1) / MAX_POINTS);
        long t = Math.floorDiv(start + step - 1, step) * step;
        for (; t <= end; t += step) out.add(new Point(t, value(state, s, t)));
        return out;
    }

    /** The alarms of a slave whose readings in [start, end] are beyond its limits. */
    static List<Event> events(State state, State.Dot d, State.Slave s, long start, long end) {
        List<Event> out = new ArrayList<>();
        Event open = null;
        LocalDate openDay = null;
        ZoneId zone = ZoneId.systemDefault();
        for (Point p : history(state, d, s, start, end)) {
            String code = dangerCode(s, p.value);
            LocalDate day = java.time.Instant.ofEpochSecond(p.time).atZone(zone).toLocalDate();
            if (open != null && (!code.equals(open.code) || !day.equals(openDay))) {
                open.recover = p.time;
                open = null;
            }
            if (isAlarm(code)) {
                if (open == null) {
                    open = new Event(s, code, p.time, p.value);
                    openDay = day;
                    out.add(open);
                } else if ("11".equals(code) ? p.value < open.peak : p.value > open.peak) {
                    open.peak = p.value;
                }
            }
        }
        return out;
    }

    static long startOfDay(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static LocalDate day(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
