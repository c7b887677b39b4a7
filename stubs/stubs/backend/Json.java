/*
 * Stand-in backend (part of stubs.backend, see BackendServer): generic JSON through Moshi's
 * Map/List adapter, and small accessors over those maps. It uses none of the app's DTO classes.
 */
package stubs.backend;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;

final class Json {
    private static final com.squareup.moshi.JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {}

    /** Parses JSON into LinkedHashMap / ArrayList / Double / String / Boolean / null. */
    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return copy(ADAPTER.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new Fail(400, "Malformed JSON body: " + e.getMessage());
        }
    }

    /** Deep copy into mutable maps and lists. */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put(String.valueOf(k), copy(x)));
            return out;
        }
        if (v instanceof Collection<?> c) {
            List<Object> out = new ArrayList<>();
            c.forEach(x -> out.add(copy(x)));
            return out;
        }
        return v;
    }

    /** Writes a value tree; whole numbers are written without a fraction, so Int fields read them. */
    static byte[] write(Object value) {
        Buffer buffer = new Buffer();
        try (JsonWriter w = JsonWriter.of(buffer)) {
            w.setSerializeNulls(true);
            write(w, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readString(StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
    }

    private static void write(JsonWriter w, Object v) throws IOException {
        if (v == null) w.nullValue();
        else if (v instanceof Map<?, ?> m) {
            w.beginObject();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                w.name(String.valueOf(e.getKey()));
                write(w, e.getValue());
            }
            w.endObject();
        } else if (v instanceof Collection<?> c) {
            w.beginArray();
            for (Object x : c) write(w, x);
            w.endArray();
        } else if (v instanceof Boolean b) w.value(b);
        else if (v instanceof Number n) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) w.value((long) d);
            else w.value(d);
        } else w.value(v.toString());
    }

    /** A mutable object from key/value pairs (null values kept). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? null : v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : v.toString();
    }

    static Double numOrNull(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Number n) return n.doubleValue();
        if (v instanceof String s && !s.isBlank()) {
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, k + " must be a number");
            }
        }
        return null;
    }

    static double num(Map<String, ?> m, String k) {
        Double d = numOrNull(m, k);
        return d == null ? 0 : d;
    }

    static int integer(Map<String, ?> m, String k) {
        return (int) Math.round(num(m, k));
    }

    static boolean flag(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Boolean b ? b : v instanceof String s && Boolean.parseBoolean(s);
    }

    /** The list of maps under k, created empty if absent (so it can be added to). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (!(v instanceof List)) m.put(k, v = new ArrayList<>());
        return (List<Map<String, Object>>) v;
    }

    /** The list of strings under k, created empty if absent (so it can be added to). */
    @SuppressWarnings("unchecked")
    static List<String> strs(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (!(v instanceof List)) m.put(k, v = new ArrayList<>());
        return (List<String>) v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object v) {
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }
}
