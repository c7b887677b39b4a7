/*
 * STAND-IN for the app's HTTP backend (the server behind app/api/AeonApi, ProductApi, CartApi,
 * TenantApi and VoucherApi), which is not to be had here. A small working replacement: real HTTP on
 * 127.0.0.1, every endpoint those interfaces declare, at the host root and under /api/ (the app's
 * base URL is baseUrl()), JSON in the shapes of the app's models and of models/network (errors are
 * {"statusCode":N,"message":"..."}; 750 = the selected mall is unavailable, 900 = the session is
 * invalid). State lives in memory, seeded from stubs/backend-seed.json; every answer is computed from
 * that state and the request. It reads the headers AuthInterceptor sends: "Authorization: Bearer
 * <session token>", "Mall-Slug: <mall id or slug>" (none: the first enabled mall) and
 * "Accept-Language" (kept as the signed-in user's languageCode). It logs each
 * request, and each OTP code it sends. Payment by a gateway is a billing service here: a transaction
 * stays unpaid until a test calls markPaid(tranId).
 *
 * Start: BackendServer.start(port) (0 picks a free port), or main with the port as args[0].
 */
package stubs.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class BackendServer {
    /** Route flags: the request is about the selected mall / needs a signed-in user / may have one. */
    static final int MALL = 1, USER = 2, OPTIONAL_USER = 4;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, int flags, Handler handler) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-backend");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + port() + "/", seedFile());
        new Catalog(store).register(this);
        new Account(store).register(this);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        log("listening on %s", baseUrl());
    }

    public static BackendServer start(int port) throws IOException {
        if (console == null) console = System.out;
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app uses; host-root paths (/auth/..., /otp/request) resolve beside it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test only: the gateway reports the transaction paid; its order leaves "pending". */
    public void markPaid(String tranId) {
        synchronized (store) {
            store.markPaid(tranId);
        }
        log("transaction %s marked paid", tranId);
    }

    /** For tests only: a live session for the seeded user with this phone number, as a sign-in would give. */
    public String sessionFor(String phone) {
        synchronized (store) {
            return store.newSession(store.userByPhone(phone));
        }
    }

    /** For tests only: the code last sent to this phone number, as a person reads it from their messages. */
    public String codeSentTo(String phone) {
        synchronized (store) {
            return store.otps.get(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        new CountDownLatch(1).await();
    }

    /** Where the log goes: standard output as it was when the first server started. */
    private static java.io.PrintStream console;

    static void log(String format, Object... args) {
        (console != null ? console : System.out).println("[backend] " + String.format(format, args));
    }

    void route(String method, String pattern, int flags, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), flags, handler));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        long started = System.nanoTime();
        String method = ex.getRequestMethod(), raw = ex.getRequestURI().getRawPath();
        String path = raw.startsWith("/api/") ? raw.substring(5) : raw.substring(1);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("images/")) {
                type = "image/png";
                out = Store.PLACEHOLDER_PNG;
            } else if (method.equals("GET") && path.startsWith("files/")) {
                synchronized (store) {
                    Map<String, Object> f = store.need("files", path.substring(6), "File");
                    type = Json.str(f, "type");
                    out = store.fileBytes.get(path.substring(6));
                }
            } else if (method.equals("GET") && path.startsWith("pay/")) {
                type = "text/html; charset=utf-8";
                out = payPage(path.substring(4)).getBytes(StandardCharsets.UTF_8);
            } else if (method.equals("GET") && path.startsWith("pages/") && path.endsWith(".html")) {
                type = "text/html; charset=utf-8";
                out = webPage(decode(path.substring(6, path.length() - 5))).getBytes(StandardCharsets.UTF_8);
            } else out = Json.write(dispatch(method, path, ex, body));
        } catch (Fail f) {
            status = f.code;
            out = Json.write(Json.obj("statusCode", f.code, "message", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(Json.obj("statusCode", 500, "message", "Internal error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        String query = ex.getRequestURI().getRawQuery();
        log("%s %s%s -> %d (%d ms)", method, raw, query == null ? "" : "?" + query, status, (System.nanoTime() - started) / 1_000_000);
    }

    /** The gateway's page for a transaction (the app opens the payment URL outside itself). */
    private String payPage(String tranId) {
        synchronized (store) {
            Map<String, Object> tx = store.transactions.get(tranId);
            if (tx == null) throw new Fail(404, "Transaction not found");
            return "<html><body><h1>Payment " + tranId + "</h1><p>Amount: $" + Json.str(tx, "amount") + "</p><p>Status: "
                    + (Json.flag(tx, "paid") ? "paid" : "unpaid") + "</p></body></html>";
        }
    }

    /** One of the app's web pages (pages/<name>.html: terms, privacy, return and refund policy): its name, from the path, as title and text. */
    private static String webPage(String name) {
        String title = Pattern.compile("\\b\\w").matcher(name.replace('-', ' ')).replaceAll(m -> m.group().toUpperCase())
                .replace("&", "&amp;").replace("<", "&lt;");
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>The " + title
                + " of the mall app (a stand-in page).</p></body></html>";
    }

    /** Picks the route that matches with the most literal segments, then checks mall and user. */
    private Object dispatch(String method, String path, HttpExchange ex, byte[] body) throws Exception {
        String[] parts = path.split("/");
        Route best = null;
        Map<String, String> bestVars = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            int literals = 0;
            for (int i = 0; i < parts.length && vars != null; i++) {
                if (r.parts[i].startsWith("{")) vars.put(r.parts[i].substring(1, r.parts[i].length() - 1), decode(parts[i]));
                else if (r.parts[i].equals(parts[i])) literals++;
                else vars = null;
            }
            if (vars != null && literals > bestLiterals) {
                best = r;
                bestVars = vars;
                bestLiterals = literals;
            }
        }
        if (best == null) throw new Fail(404, "No endpoint " + method + " /" + path);
        Req req = new Req(ex.getRequestHeaders(), query(ex.getRequestURI().getRawQuery()), bestVars, body);
        synchronized (store) {
            String key = req.header("Mall-Slug");
            if ((best.flags & MALL) != 0)
                req.mall = key == null || key.isBlank() || key.equals("null") ? store.firstEnabledMall() : store.availableMall(key);
            String auth = req.header("Authorization");
            req.token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
            if (req.token != null && (req.token.isEmpty() || req.token.equals("null"))) req.token = null;
            req.user = store.userBySession(req.token);
            String language = req.header("Accept-Language");
            if (req.user != null && language != null && language.matches("[A-Za-z]{2}.*")) req.user.put("languageCode", language.substring(0, 2).toLowerCase());
            if ((best.flags & USER) != 0 && req.user == null)
                throw req.token == null ? new Fail(401, "Sign in to continue") : new Fail(900, "The session is invalid or has expired");
            return best.handler.handle(req);
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq)).replace("[]", "");
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Path seedFile() {
        String prop = System.getProperty("backend.seed");
        if (prop != null) return Path.of(prop);
        List<Path> starts = new ArrayList<>(List.of(Path.of("").toAbsolutePath()));
        try {
            starts.add(Path.of(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | RuntimeException ignored) {
            // only the working directory is searched
        }
        for (Path start : starts)
            for (Path d = start; d != null; d = d.getParent())
                if (Files.isRegularFile(d.resolve("stubs/backend-seed.json"))) return d.resolve("stubs/backend-seed.json");
        throw new IllegalStateException("stubs/backend-seed.json not found; set -Dbackend.seed=<file>");
    }

    /** One request: path variables, query (repeated keys kept), headers, body, and who/where it is for. */
    static final class Req {
        final Headers headers;
        final Map<String, List<String>> query;
        final Map<String, String> vars;
        final byte[] body;
        Map<String, Object> user, mall;
        String token;

        Req(Headers headers, Map<String, List<String>> query, Map<String, String> vars, byte[] body) {
            this.headers = headers;
            this.query = query;
            this.vars = vars;
            this.body = body;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String var(String name) {
            return vars.get(name);
        }

        /** A query value; absent, empty and "null" all read as null. */
        String q(String name) {
            List<String> v = query.get(name);
            String s = v == null || v.isEmpty() ? null : v.get(0).trim();
            return s == null || s.isEmpty() || s.equals("null") ? null : s;
        }

        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of()))
                for (String s : v.split(",")) if (!s.isBlank() && !s.equals("null")) out.add(s.trim());
            return out;
        }

        Double qd(String name) {
            try {
                return q(name) == null ? null : Double.parseDouble(q(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, name + " must be a number");
            }
        }

        int qi(String name, int fallback) {
            Double d = qd(name);
            return d == null ? fallback : d.intValue();
        }

        /** {"count":N,"rows":[...]} of the offset/limit window. */
        Map<String, Object> page(List<?> rows) {
            int offset = Math.max(0, qi("offset", 0)), limit = Math.max(0, qi("limit", 20));
            int from = Math.min(offset, rows.size()), to = Math.min(rows.size(), from + limit);
            return Json.obj("count", rows.size(), "rows", new ArrayList<>(rows.subList(from, to)));
        }

        Object bodyJson() {
            return Json.parse(new String(body, StandardCharsets.UTF_8));
        }

        Map<String, Object> json() {
            Map<String, Object> m = Json.map(bodyJson());
            if (m == null) throw new Fail(400, "A JSON object body is required");
            return m;
        }

        /** A required, non-blank string field of the body object. */
        static String required(Map<String, Object> body, String field) {
            String s = Json.str(body, field);
            if (s == null || s.isBlank()) throw new Fail(400, field + " must not be empty");
            return s.trim();
        }

        record Part(String name, String filename, String contentType, byte[] data) {}

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            String ct = header("Content-Type");
            int b = ct == null ? -1 : ct.indexOf("boundary=");
            if (b < 0 || !ct.startsWith("multipart/")) throw new Fail(400, "A multipart body is required");
            String boundary = ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> out = new ArrayList<>();
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delimiter, start), headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) throw new Fail(400, "Malformed multipart body");
                String name = null, filename = null, type = "application/octet-stream";
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-type:")) type = line.substring(13).trim();
                    if (lower.startsWith("content-disposition:")) {
                        name = param(line, "name");
                        filename = param(line, "filename");
                    }
                }
                out.add(new Part(name, filename, type, Arrays.copyOfRange(body, headEnd + 4, next - 2)));
                at = next;
            }
            return out;
        }

        private static String param(String header, String key) {
            for (String p : header.split(";")) {
                String t = p.trim();
                if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] target, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
                for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
