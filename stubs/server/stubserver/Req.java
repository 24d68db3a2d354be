// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One parsed request: query + form fields, JSON body, multipart files, and the caller's token. */
public final class Req {
    public final String method, path;
    public final Map<String, String> query;
    public final Map<String, Object> json;
    public final Map<String, byte[]> files;
    /** Client file names of the multipart file parts, by part name. */
    public final Map<String, String> fileNames;
    public final String token;
    public final Long userId;

    Req(String method, String path, Map<String, String> query, Map<String, Object> json,
        Map<String, byte[]> files, Map<String, String> fileNames, String token, Long userId) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.json = json;
        this.files = files;
        this.fileNames = fileNames;
        this.token = token;
        this.userId = userId;
    }

    /** Query/form value, else the JSON body value as a String, else null. */
    public String q(String name) {
        String v = query.get(name);
        if (v != null) return v;
        return str(json.get(name));
    }

    /** Like q but "" becomes null. */
    public String qn(String name) {
        String v = q(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public int qi(String name, int def) {
        try {
            String v = qn(name);
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** JSON numbers arrive as Double; integral values are rendered without ".0". */
    public static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double) {
            double d = (Double) o;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        return o.toString();
    }

    static Req parse(HttpExchange ex, String path, Store store, Gson gson) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        Map<String, Object> json = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        String lct = ct.toLowerCase();
        if (body.length > 0) {
            if (lct.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
                if (m.find()) parseMultipart(body, m.group(1), query, files, names);
            } else if (lct.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), query);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonElement el = JsonParser.parseString(text);
                    Map<String, Object> m = gson.fromJson(el, new TypeToken<LinkedHashMap<String, Object>>() {
                    }.getType());
                    if (m != null) json.putAll(m);
                }
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = null;
        if (auth != null && auth.startsWith("Bearer ")) token = auth.substring(7).trim();
        Long userId = store.userOfToken(token);
        return new Req(ex.getRequestMethod(), path, query, json, files, names, token, userId);
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                               Map<String, byte[]> files, Map<String, String> names) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, sep, start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher n = NAME.matcher(headers);
            Matcher f = FILENAME.matcher(headers);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) {
                files.put(name, content);
                names.put(name, f.group(1));
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
