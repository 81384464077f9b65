package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's company backend: the SSO, PlatFormAPI, PurchaseAPI, Prescription,
 * chainpharmacies and platformcore services that net/NetServices talks to, plus the SMS gateway
 * (lastSms) and the file host for images and app packages. It runs on 127.0.0.1 with the JDK's
 * HttpServer, holds its state in memory (Gson trees) loaded from the one seed file seed.json, and
 * answers every call from that state and the request in the envelope {"Code","Message","Data"}
 * (Code 0 = success). A call that needs a signed-in user and has no live token answers HTTP 401
 * with Message "未授权的请求", which the app's observers treat as an expired login.
 *
 * Seeded accounts (password 123456 each; an SMS code from SendMobileCode works as well):
 *   13800138001  张敏  RoleType 4 (店长)  康宁大药房(科技园店) [current], 仁和堂药店(福田店) and 康宁大药房(西丽店)
 *   13800138002  李娜  RoleType 6 (店员)  康宁大药房(科技园店)
 *   13800138003  王强  RoleType 4 (店长)  仁和堂药店(福田店)
 *   13800138004  赵磊  RoleType 6 (店员)  康宁大药房(科技园店), disabled: login is refused
 *   13800138005  刘洋  RoleType 5        康宁大药房(科技园店)
 * 康宁大药房 (Id 11, OrgId 101) has store modules 1 and 2 open and is certified (CheckStatus 2);
 * 仁和堂药店 (Id 12, OrgId 102) has them closed and is not certified (CheckStatus 0);
 * 康宁大药房(西丽店) (Id 13, OrgId 103) is certified and has module 1 (prescriptions) closed.
 *
 * Adding endpoints: write a class server.XxxApi with a static register(Backend b) that calls
 * b.get(path, route) / b.post(path, route) for each path exactly as NetServices spells it, and
 * add one line calling it in register() below. A route gets a Req (r.str, r.num, r.all, r.body,
 * r.me) and returns what becomes Data (or a Raw body); it throws Backend.fail(message) for a
 * Code != 0 answer. Tables are b.table(name); b.find/b.need look rows up by id; page(), pageOf()
 * and filter() page and search lists; b.now() and b.nextId() help writes.
 */
public final class Backend {

    /** One endpoint. Its return value is the envelope's Data (null gives "Data":null). */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (a file). */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A refused request: HTTP status, envelope Code and Message. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final int code;

        ApiError(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    static final String UNAUTHORIZED = "未授权的请求";

    private static void register(Backend b) {
        AccountApi.register(b);
        HomeApi.register(b);
        MessageApi.register(b);
        OrgApi.register(b);
        TaskApi.register(b);
        PatientApi.register(b);
        FindApi.register(b);
        GoodsApi.register(b);
        OrderApi.register(b);
        ScanApi.register(b);
        WebApi.register(b);
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private final java.util.concurrent.atomic.AtomicLong requests = new java.util.concurrent.atomic.AtomicLong();
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private static Backend shared;

    /** The one backend of this JVM (the phone's server setting points at it), started on first use. */
    public static synchronized Backend shared() {
        if (shared == null) {
            shared = start(Integer.getInteger("backend.port", 0));
        }
        return shared;
    }

    /** A fresh backend on an ephemeral port, its state read from seed.json. */
    public static Backend start() {
        return start(0);
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        reset();
        get("/img/*", r -> new Raw("image/png", png(r.path.substring(5).replace(".png", ""))));
        get("/files/*", r -> {
            JsonObject f = find("Files", "Name", r.path.substring(7));
            if (f == null) {
                throw new ApiError(404, 404, "文件不存在");
            }
            return new Raw("image/jpeg", java.util.Base64.getDecoder().decode(f.get("Base64").getAsString()));
        });
        register(this);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Back to the seed data: state, sessions and SMS codes. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("server/seed.json is not on the class path");
            }
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // "{base}" in the seed is this server's address, so seeded links point here.
            db = JsonParser.parseString(seed.replace("{base}", url())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sms.clear();
    }

    /** How many requests came in so far (the phone waits until this stops moving). */
    public long requests() {
        return requests.get();
    }

    /** Whether a request is being answered now. */
    public boolean busy() {
        return busy.get() > 0;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS stand-in: the last code sent to this phone, null if none. */
    public String lastSms(String phone) {
        return sms.get(phone);
    }

    /** The live state (for checks in tests). */
    public JsonObject db() {
        return db;
    }

    public void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    public void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private synchronized void answer(HttpExchange ex) throws IOException {
        Object data;
        int http = 200;
        String body;
        try {
            Req r = new Req(this, ex);
            Route route = routes.get(ex.getRequestMethod() + " " + r.path);
            if (route == null) {
                String prefix = ex.getRequestMethod() + " " + r.path.substring(0, r.path.lastIndexOf('/') + 1) + "*";
                route = routes.get(prefix);
            }
            if (route == null) {
                throw new ApiError(404, 404, "接口不存在：" + r.path);
            }
            data = route.handle(r);
            if (data instanceof Raw) {
                Raw raw = (Raw) data;
                ex.getResponseHeaders().set("Content-Type", raw.type);
                send(ex, 200, raw.bytes);
                return;
            }
            body = envelope(0, "成功", data);
        } catch (ApiError e) {
            http = e.http;
            body = envelope(e.code, e.getMessage(), null);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            body = envelope(1, "参数错误", null);
        } catch (Exception e) {
            e.printStackTrace();
            http = 500;
            body = envelope(500, "服务器内部错误", null);
        }
        if (Boolean.getBoolean("backend.log")) {
            System.err.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + http + " " + body);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, http, body.getBytes(StandardCharsets.UTF_8));
    }

    private String envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        o.add("Data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return gson.toJson(o);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ helpers for routes

    public static ApiError fail(String message) {
        return new ApiError(200, 1, message);
    }

    static ApiError unauthorized() {
        return new ApiError(401, 401, UNAUTHORIZED);
    }

    /** A table of the state; created empty when the seed has none. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row whose key equals value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        JsonArray rows = where(table, key, value);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** As find, but an unknown id answers Code 1 with the given message. */
    public JsonObject need(String table, String key, Object value, String message) {
        JsonObject o = find(table, key, value);
        if (o == null) {
            throw fail(message);
        }
        return o;
    }

    /** The rows whose key equals value. */
    public JsonArray where(String table, String key, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    public int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) {
                max = Math.max(max, o.get(key).getAsInt());
            }
        }
        return max + 1;
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An absolute address for a path this server stores relative ("files/..."). */
    public String full(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return url() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Rows of list whose fields contain the keyword (all rows when it is empty). */
    public static JsonArray filter(JsonArray list, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            for (String f : fields) {
                JsonElement v = e.getAsJsonObject().get(f);
                if (v != null && !v.isJsonNull() && v.getAsString().contains(keyword.trim())) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** The page the request asks for: PageIndex from 1, PageSize (default 10). */
    public static JsonArray page(JsonArray list, Req r) {
        int page = r.num("PageIndex", 1);
        int size = r.num("PageSize", 10);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < list.size() && out.size() < size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** {totalKey: list size, listKey: the requested page}. */
    public static JsonObject pageOf(JsonArray list, Req r, String listKey, String totalKey) {
        JsonObject o = new JsonObject();
        o.addProperty(totalKey, list.size());
        o.add(listKey, page(list, r));
        return o;
    }

    /** The rows sorted by a numeric or text field. */
    public static JsonArray sorted(JsonArray list, String key, boolean descending) {
        List<JsonElement> rows = new ArrayList<>();
        list.forEach(rows::add);
        rows.sort((a, b) -> {
            JsonElement x = a.getAsJsonObject().get(key);
            JsonElement y = b.getAsJsonObject().get(key);
            int c = x.getAsJsonPrimitive().isNumber()
                    ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            return descending ? -c : c;
        });
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    // ------------------------------------------------------------------ sign-in state

    /** Records and returns a new 4-digit code for the phone (the SMS stand-in). */
    public String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(phone, code);
        return code;
    }

    /** Checks a code sent to the phone; a matching code is used up. */
    public void checkSms(String phone, String code) {
        String sent = sms.get(phone);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw fail("验证码错误");
        }
        sms.remove(phone);
    }

    /** Opens a session for the doctor and returns its token. */
    public String issueToken(JsonObject doctor, Req r) {
        JsonObject s = new JsonObject();
        s.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
        s.addProperty("DoctorId", doctor.get("DoctorId").getAsInt());
        s.addProperty("Client", r.header("Access-Client"));
        s.addProperty("Platform", r.header("Access-Platform"));
        s.addProperty("RegistrationId", r.header("Access-RegistrationId"));
        s.addProperty("LoginTime", now());
        table("Sessions").add(s);
        return s.get("Token").getAsString();
    }

    /** The live session of a token, or HTTP 401 "未授权的请求". */
    public JsonObject session(String token) {
        if (token != null && token.startsWith("Bearer ")) {
            token = token.substring(7);
        }
        JsonObject s = token == null || token.isEmpty() ? null : find("Sessions", "Token", token);
        if (s == null) {
            throw unauthorized();
        }
        return s;
    }

    // ------------------------------------------------------------------ placeholder images

    /** A 48x48 PNG of one colour (hex RRGGBB), for the seeded picture links. */
    static byte[] png(String hex) throws IOException {
        int rgb = Integer.parseInt(hex, 16);
        int w = 48;
        byte[] raw = new byte[w * (w * 3 + 1)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int p = y * (w * 3 + 1) + 1 + x * 3;
                raw[p] = (byte) (rgb >> 16);
                raw[p + 1] = (byte) (rgb >> 8);
                raw[p + 2] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ the request

    /** One request: query, form, JSON or multipart parameters, headers and the signed-in user. */
    public static final class Req {
        final Backend b;
        public final String path;
        private final HttpExchange ex;
        private final Map<String, List<String>> params = new LinkedHashMap<>();
        /** Files of a multipart body, by field name. */
        public final Map<String, byte[]> files = new HashMap<>();
        private JsonElement json;

        Req(Backend b, HttpExchange ex) throws IOException {
            this.b = b;
            this.ex = ex;
            this.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                json = text.isEmpty() ? null : JsonParser.parseString(text);
            } else {
                parseForm(text);
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    files.put(name.group(1), bytes);
                } else {
                    params.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** Every value sent under the name (query, form or multipart), in order. */
        public List<String> all(String key) {
            List<String> v = params.get(key);
            if (v == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(key)
                    && json.getAsJsonObject().get(key).isJsonPrimitive()) {
                v = List.of(json.getAsJsonObject().get(key).getAsString());
            }
            return v == null ? List.of() : v;
        }

        /** The first value of a parameter (or top-level JSON field), null if absent. */
        public String str(String key) {
            List<String> v = all(key);
            return v.isEmpty() ? null : v.get(0);
        }

        public int num(String key, int def) {
            String v = str(key);
            return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
        }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /**
         * The signed-in doctor (token in the Authorization header), or HTTP 401. When the
         * request names a doctor id under idKey, it must be the signed-in one.
         */
        public JsonObject me(String idKey) {
            JsonObject s = b.session(header("Authorization"));
            JsonObject doctor = b.need("Doctors", "DoctorId", s.get("DoctorId").getAsInt(), "医生不存在");
            String id = idKey == null ? null : str(idKey);
            if (id != null && !id.trim().isEmpty() && !id.trim().equals(doctor.get("DoctorId").getAsString())) {
                throw fail("无权操作其他账号的数据");
            }
            return doctor;
        }
    }
}
