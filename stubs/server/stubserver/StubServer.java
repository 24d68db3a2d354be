// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small working replacement of the app's backend: JSON over HTTP on 127.0.0.1, data in memory.
 * Endpoints live under /api/ (paths the app writes with a leading slash, e.g.
 * "/apiDriver/deleteDriverBank", resolve to the server root and are served too).
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Store store = new Store();

    private StubServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        route("common/sendSmsCode", req -> {
            String phone = req.qn("phone");
            if (phone == null) return Res.err("手机号不能为空");
            String code = store.newSmsCode(phone);
            System.out.println("[stubserver] sms code for " + phone + ": " + code);
            return Res.ok();
        });
        route("common/upload", req -> {
            byte[] data = req.files.get("file");
            if (data == null) return Res.err("上传文件不能为空");
            String name = req.fileNames.getOrDefault("file", "file");
            Store.StoredFile f = store.addFile(name, contentType(name), data);
            Map<String, Object> m = Res.ok();
            m.put("url", baseUrl() + "files/" + f.id);
            m.put("fileName", "/api/files/" + f.id);
            m.put("newFileName", String.valueOf(f.id));
            m.put("originalFilename", name);
            return m;
        });
        LoginRoutes.register(this);
        CarrierRoutes.register(this);
        DriverRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers (or replaces) the handler of a path relative to /api/, for any HTTP method. */
    public void route(String path, Handler h) {
        routes.put(trim(path), h);
    }

    /** The handler registered for a path, else null. */
    Handler handler(String path) {
        return routes.get(trim(path));
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getPath();
            String path = trim(raw.startsWith("/api/") ? raw.substring(4) : raw);
            if (path.startsWith("files/")) {
                Store.StoredFile f;
                synchronized (store) {
                    f = store.fileOfUrl(path);
                }
                if (f == null) {
                    send(ex, 404, Res.err("文件不存在"));
                } else {
                    ex.getResponseHeaders().set("Content-Type", f.contentType);
                    ex.sendResponseHeaders(200, f.data.length == 0 ? -1 : f.data.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(f.data);
                    }
                }
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                Map<String, Object> m = Res.err("接口不存在: " + path);
                m.put("code", 404);
                send(ex, 404, m);
                return;
            }
            Object out;
            synchronized (store) {
                Req req = Req.parse(ex, path, store, GSON);
                out = h.handle(req);
            }
            send(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Res.err(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer s = start(port);
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
