// Stand-in for the app's backend: one request as the routes read it (text fields and uploaded files).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The fields of a request body (JSON values or multipart text, all as text) and its file parts. */
final class Req {
    String route = "";
    final Map<String, String> params = new LinkedHashMap<>();
    /** File parts by field name ("icon", "pic", "image", "image[]"). */
    final Map<String, List<Upload>> files = new LinkedHashMap<>();

    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    String get(String key) {
        return params.get(key);
    }

    boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty();
    }

    String str(String key, String fallback) {
        String v = params.get(key);
        return v == null ? fallback : v;
    }

    /** A required field: refused when missing or empty. */
    String need(String key) throws StandInServer.ApiError {
        String v = params.get(key);
        if (v == null || v.isEmpty()) {
            throw new StandInServer.ApiError("E_PARAM", "Missing field: " + key);
        }
        return v;
    }

    /** A whole number ("12", "12.0"), or the fallback when missing, empty or not a number. */
    int integer(String key, int fallback) {
        String v = params.get(key);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    int needInt(String key) throws StandInServer.ApiError {
        String v = need(key);
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError("E_PARAM", "Not a number: " + key);
        }
    }

    /** A comma list of text ("3,7"); empty when missing. */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        String v = params.get(key);
        if (v == null) return out;
        for (String s : v.split(",")) {
            s = s.trim();
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** A comma list of whole numbers; parts that are not numbers are skipped. */
    List<Integer> ints(String key) {
        List<Integer> out = new ArrayList<>();
        for (String s : list(key)) {
            try {
                out.add((int) Double.parseDouble(s));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    /** The first file of the named field, or null. */
    Upload file(String field) {
        List<Upload> l = files.get(field);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** Every file sent, whatever its field. */
    List<Upload> allFiles() {
        List<Upload> out = new ArrayList<>();
        for (List<Upload> l : files.values()) out.addAll(l);
        return out;
    }
}
