/*
 * Serves the app's API from memory on the JDK HTTP server, bound to the loopback address. Each
 * request is first looked up as a stored file, which is served only for GET. Otherwise it is
 * matched to a route that the Api classes registered, and when several routes fit, the one with
 * the fewest variable segments wins. Handlers run one at a time under the store's lock, after
 * store.tick(), and their result is wrapped in the code/msg/data envelope. A Fail is answered with
 * its own code and status, and any other exception with code and status 500.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend, which cannot be had: the endpoints RetrofitService declares, the
 * IM SDK stand-in's relay (/im/*) and the uploaded files (/files/*), on the JDK's HTTP server, in
 * memory, starting from the data of {@link Seed}. Answers use the envelope the app reads:
 * {"code":0,"msg":"…","data":…}. Start alone: java -cp &lt;test classpath&gt; stubserver.StubServer 8183
 */
public class StubServer {

    /** One endpoint's work; what it returns is the envelope's data. */
    interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    /** A refused request; the message is the envelope's msg, which the app shows. */
    static class Fail extends RuntimeException {
        final int code, status;

        Fail(String msg) {
            this(1, 200, msg);
        }

        Fail(int code, int status, String msg) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Store store = new Store();
    private final List<Object[]> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        AccountApi.routes(this);
        CatalogApi.routes(this);
        OrderApi.routes(this);
        OrgApi.routes(this);
        ImApi.routes(this);
        Seed.load(store, url());
    }

    /** Starts a server on 127.0.0.1 at port (0 = a free port), seeded. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8183);
        System.out.println("Backend stand-in listening at " + s.url() + "  (run the app with -Dpj.server=" + s.url() + ")");
    }

    /** The base URL, e.g. http://127.0.0.1:8183/ — the value for the pj.server property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    void get(String path, Handler h) {
        routes.add(new Object[]{"GET", path.split("/"), h});
    }

    void post(String path, Handler h) {
        routes.add(new Object[]{"POST", path.split("/"), h});
    }

    void put(String path, Handler h) {
        routes.add(new Object[]{"PUT", path.split("/"), h});
    }

    /** The route for a request; fixed segments win over {variables}. */
    private Handler match(Ctx c) {
        String[] seg = c.path.split("/");
        Handler best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Object[] r : routes) {
            String[] parts = (String[]) r[1];
            if (!r[0].equals(c.method) || parts.length != seg.length) continue;
            List<String> vars = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < seg.length && ok; i++) {
                if (parts[i].startsWith("{")) vars.add(seg[i]);
                else ok = parts[i].equals(seg[i]);
            }
            if (ok && vars.size() < bestVars) {
                best = (Handler) r[2];
                bestVars = vars.size();
                c.vars = vars;
            }
        }
        return best;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            String path = ex.getRequestURI().getPath();
            Object[] file;
            synchronized (store) {
                file = store.files.get(path);
            }
            if ("GET".equals(ex.getRequestMethod()) && file != null) {
                out = (byte[]) file[0];
                type = (String) file[1];
            } else {
                Ctx c = new Ctx(store, ex);
                Handler h = match(c);
                if (h == null) throw new Fail(404, 404, "接口不存在: " + c.method + " " + path);
                synchronized (store) {
                    store.tick();
                    Object data = h.handle(c);
                    out = envelope(0, c.msg, data);
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "服务端错误: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JSONObject body = Store.obj("code", code, "msg", msg, "data", data);
        return JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    /** One request: query, form and multipart fields in q, a JSON body in json, the uploaded file, the caller. */
    static final class Ctx {
        final Store s;
        final String method, path, base, auth;
        final Map<String, String> q = new HashMap<>();
        Object json;
        String fileName;
        byte[] file;
        List<String> vars = new ArrayList<>();
        /** The envelope's msg on success; handlers set a sentence where the app shows it. */
        String msg = "操作成功";

        Ctx(Store s, HttpExchange ex) throws IOException {
            this.s = s;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            base = "http://" + ex.getRequestHeaders().getFirst("Host");
            auth = ex.getRequestHeaders().getFirst("Authorization");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("multipart/form-data") && type.contains("boundary=")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
            } else if (type.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) json = JSON.parse(text);
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(b, sep, 0);
            while (i >= 0) {
                int start = i + sep.length;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(b, sep, headEnd);
                if (next < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), fn = attr(head, "filename");
                if (fn != null) {
                    fileName = fn;
                    file = content;
                } else if (name != null) {
                    q.put(name, new String(content, StandardCharsets.UTF_8));
                }
                i = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] part, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - part.length; i++) {
                for (int j = 0; j < part.length; j++) if (b[i + j] != part[j]) continue outer;
                return i;
            }
            return -1;
        }

        String p(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int n(String k, int def) {
            try {
                return Integer.parseInt(q.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The JSON object body, or an empty one. */
        JSONObject b() {
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        }

        /** The JSON array body, or an empty one. */
        JSONArray a() {
            return json instanceof JSONArray ? (JSONArray) json : new JSONArray();
        }

        String v(int i) {
            return vars.get(i);
        }

        String token() {
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        /** The caller when a valid Bearer token came, else null (public endpoints ignore stale tokens). */
        JSONObject userOpt() {
            return s.userByToken(token());
        }

        JSONObject user() {
            JSONObject u = userOpt();
            if (u == null) throw new Fail(401, 401, "登录已过期，请重新登录");
            return u;
        }

        String uid() {
            return user().getString("id");
        }

        /** A page of rows cut by current (1-based) and size. */
        JSONObject page(List<?> all) {
            int current = Math.max(1, n("current", 1)), size = Math.max(1, n("size", 10));
            int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
            return Store.obj("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size, "current", current,
                    "pages", (all.size() + size - 1) / size, "orders", new JSONArray(), "optimizeCountSql", true, "searchCount", true, "hitCount", false);
        }
    }

    /** The text or a refusal with msg when it is blank. */
    static String need(String value, String msg) {
        if (Store.blank(value)) throw new Fail(msg);
        return value.trim();
    }

    static <T> T found(T row, String msg) {
        if (row == null) throw new Fail(msg);
        return row;
    }
}
