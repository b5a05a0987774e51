/*
 * Stand-in for the app's own HTTP API server, which is not to be had. It answers the 16 endpoints
 * of app.http2.ApiService on the loopback address, at a port chosen at start, from the data files
 * in stubs/apiserver/data, and serves the placeholder media of stubs/apiserver/media (covers,
 * videos, audio) with Range support. Like the real one it checks each call's `token` (401 when it
 * is missing or unknown, except general/init, which issues one) and `sign` (SHA-256 of the sorted
 * body parameters and the seconds, as com.dravavel.protector signs them), sends the `stamp` clock
 * header, answers general/upgrade from the app's `app-vcode` header against the latest and minimum
 * version codes in data/upgrade.json, keeps what the app sends (favourites, guide profile, ad id)
 * per user, and answers sub/verify unpaid unless a test's own markPaid call has marked that
 * purchase token paid (the user then counts as pro at general/init and video/course_action).
 *
 * Run: java -cp <the app's classes and dependencies> apiserver.ApiServer [port] [stubs/apiserver]
 * prints the base URL to hand the app as -Dapi.base.url.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {
    private static final int OK = 2000;
    private static final long SIGN_WINDOW_SECONDS = 300;

    private final HttpServer server;
    private final File root;
    private final Gson gson = new Gson();
    private final String cookieSecret = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
    private final Map<String, String> adIds = new ConcurrentHashMap<>();
    private final Set<String> paidPurchases = ConcurrentHashMap.newKeySet();
    private final Set<String> proUsers = ConcurrentHashMap.newKeySet();
    private final AtomicInteger initCalls = new AtomicInteger();

    private ApiServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on [port] (0 picks a free one), serving the files under [root] (stubs/apiserver). */
    public static ApiServer start(int port, File root) throws IOException {
        return new ApiServer(port, root);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/apiserver"));
        System.out.println(s.baseUrl());
    }

    public String baseUrl() {
        return host() + "api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A test's own call: this purchase token now counts as paid at sub/verify. */
    public void markPaid(String purchaseToken) {
        paidPurchases.add(purchaseToken);
    }

    /** A test's own call: no purchase counts as paid and no user as pro any more. */
    public void clearPaid() {
        paidPurchases.clear();
        proUsers.clear();
    }

    public int initCalls() {
        return initCalls.get();
    }

    public Map<String, Object> profile(String uid) {
        return profiles.get(uid);
    }

    public String adId(String uid) {
        return adIds.get(uid);
    }

    private String host() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            ex.getResponseHeaders().add("stamp", String.valueOf(System.currentTimeMillis()));
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                media(ex, path);
            } else if (path.startsWith("/api/") && "POST".equals(ex.getRequestMethod())) {
                api(ex, path.substring(5));
            } else {
                send(ex, 404, "{\"code\":404,\"message\":\"not found\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "{\"code\":500,\"message\":" + gson.toJson(String.valueOf(e)) + "}");
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String endpoint) throws Exception {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (!signed(ex.getRequestHeaders().getFirst("sign"), text)) {
            reply(ex, 4003, "sign mismatch", null);
            return;
        }
        if ("general/init".equals(endpoint)) {
            initCalls.incrementAndGet();
            String uid = str(body, "uid");
            String token = UUID.randomUUID().toString();
            tokens.put(token, uid);
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("uid", uid);
            login.put("token", token);
            login.put("pro", proUsers.contains(uid));
            reply(ex, OK, "", login);
            return;
        }
        String uid = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        if (uid == null) {
            send(ex, 401, "{\"code\":401,\"message\":\"token missing or unknown\"}");
            return;
        }
        switch (endpoint) {
            case "general/guide":
                profiles.put(uid, gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
                reply(ex, OK, "", "saved");
                break;
            case "general/android_config":
                reply(ex, OK, "", data("config.json"));
                break;
            case "general/force":
                reply(ex, OK, "", data("force_pay.json"));
                break;
            case "general/upgrade":
                reply(ex, OK, "", upgrade(ex.getRequestHeaders().getFirst("app-vcode")));
                break;
            case "general/user_adinfo":
                adIds.put(uid, str(body, "gaid"));
                reply(ex, OK, "", "saved");
                break;
            case "video/workout_library":
                library(ex, str(body, "ver"));
                break;
            case "video/personal_summary":
                JsonArray works = new JsonArray();
                for (JsonElement p : data("programs.json").getAsJsonArray()) {
                    JsonObject w = p.getAsJsonObject().deepCopy();
                    w.remove("courses");
                    works.add(w);
                }
                reply(ex, OK, "", works);
                break;
            case "video/course_basis":
                courseBasis(ex, uid, str(body, "course"));
                break;
            case "video/fast_workout":
                JsonObject fast = data("fast_workout.json").getAsJsonObject();
                fast.add("data", courses(uid, fast.remove("courses").getAsJsonArray(), false));
                reply(ex, OK, "", fast);
                break;
            case "video/course_action":
                courseAction(ex, uid, str(body, "course"), "1".equals(str(body, "rewarded")));
                break;
            case "video/course_fav":
                Set<String> favs = favourites.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
                if (body.has("fav") && body.get("fav").getAsBoolean()) favs.add(str(body, "id")); else favs.remove(str(body, "id"));
                reply(ex, OK, "", "saved");
                break;
            case "video/get_course_fav":
                JsonArray ids = new JsonArray();
                favourites.getOrDefault(uid, Collections.emptySet()).forEach(ids::add);
                reply(ex, OK, "", courses(uid, ids, false));
                break;
            case "sub/verify":
                int status = 0;
                if (body.has("purchase")) {
                    for (JsonElement p : body.getAsJsonArray("purchase")) {
                        if (paidPurchases.contains(str(p.getAsJsonObject(), "token"))) status = 1;
                    }
                }
                if (status == 1) proUsers.add(uid);
                reply(ex, OK, "", Collections.singletonMap("status", status));
                break;
            case "video/cf_cookie":
                Map<String, String> cookie = new LinkedHashMap<>();
                // Unlike CloudFront's signed cookies, which carry an RSA signature over a JSON
                // policy with an expiry, here the signature is a SHA-256 of this server's random
                // secret followed by the url, the policy is only the url in Base64, and the
                // key-pair id is a fixed name.
                cookie.put("CloudFront-Signature", sha256(cookieSecret + str(body, "url")));
                cookie.put("CloudFront-Key-Pair-Id", "apiserver");
                cookie.put("CloudFront-Policy", Base64.getEncoder().encodeToString(str(body, "url").getBytes(StandardCharsets.UTF_8)));
                reply(ex, OK, "", Base64.getEncoder().encodeToString(gson.toJson(cookie).getBytes(StandardCharsets.UTF_8)));
                break;
            default:
                send(ex, 404, "{\"code\":404,\"message\":\"no endpoint " + endpoint + "\"}");
        }
    }

    /** Upgrade when the app's version code is below the latest, force when below the minimum. */
    private JsonObject upgrade(String vcode) throws IOException {
        JsonObject answer = data("upgrade.json").getAsJsonObject();
        int code = vcode == null || vcode.isEmpty() ? 0 : Integer.parseInt(vcode);
        answer.addProperty("upgrade", code < answer.remove("latest").getAsInt());
        answer.addProperty("force", code < answer.remove("minimum").getAsInt());
        return answer;
    }

    /** An unchanged version gets an empty list, and the client keeps its cached library. */
    private void library(HttpExchange ex, String ver) throws IOException {
        JsonObject library = data("library.json").getAsJsonObject();
        JsonArray sections = new JsonArray();
        if (!library.get("ver").getAsString().equals(ver)) {
            for (JsonElement s : library.getAsJsonArray("workout")) {
                JsonObject section = s.getAsJsonObject();
                section.add("data", courses(null, section.remove("courses").getAsJsonArray(), false));
                sections.add(section);
            }
        }
        library.add("workout", sections);
        reply(ex, OK, "", library);
    }

    /** "pid-day": the program's course for that day, its list taken round when days outnumber it. */
    private void courseBasis(HttpExchange ex, String uid, String course) throws IOException {
        int dash = course.lastIndexOf('-');
        String pid = dash < 0 ? course : course.substring(0, dash);
        int day = dash < 0 ? 1 : Integer.parseInt(course.substring(dash + 1));
        for (JsonElement p : data("programs.json").getAsJsonArray()) {
            JsonObject program = p.getAsJsonObject();
            if (program.get("id").getAsString().equals(pid) && day >= 1 && day <= program.get("nums").getAsInt()) {
                JsonArray list = program.getAsJsonArray("courses");
                JsonArray one = new JsonArray();
                one.add(list.get((day - 1) % list.size()));
                reply(ex, OK, "", courses(uid, one, false).get(0));
                return;
            }
        }
        reply(ex, 4004, "no course " + course, null);
    }

    /** A pro course's videos are left out unless the user is pro or watched the reward ad. */
    private void courseAction(HttpExchange ex, String uid, String cid, boolean rewarded) throws IOException {
        JsonArray one = new JsonArray();
        one.add(cid);
        JsonArray found = courses(uid, one, true);
        if (found.isEmpty()) {
            reply(ex, 4004, "no course " + cid, null);
            return;
        }
        JsonObject course = found.get(0).getAsJsonObject();
        if (course.get("pro").getAsBoolean() && !rewarded && !proUsers.contains(uid)) {
            for (JsonElement a : course.getAsJsonArray("actions")) a.getAsJsonObject().remove("video");
        }
        reply(ex, OK, "", course);
    }

    /** The courses with these ids, in that order, with the user's favourite flag. */
    private JsonArray courses(String uid, JsonArray ids, boolean withActions) throws IOException {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (JsonElement c : data("courses.json").getAsJsonArray()) {
            all.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
        }
        Set<String> favs = uid == null ? Collections.emptySet() : favourites.getOrDefault(uid, Collections.emptySet());
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject c = all.get(id.getAsString());
            if (c == null) continue;
            c.addProperty("fav", favs.contains(id.getAsString()));
            if (!withActions) c.remove("actions");
            out.add(c);
        }
        return out;
    }

    /** Videos and audio need the cookie cf_cookie gave for their directory; covers do not. */
    private void media(HttpExchange ex, String path) throws IOException {
        File file = new File(root, path.substring(1)).getCanonicalFile();
        if (!file.getPath().startsWith(new File(root, "media").getCanonicalPath()) || !file.isFile()) {
            send(ex, 404, "");
            return;
        }
        if (!path.startsWith("/media/covers/")) {
            String dir = host() + path.substring(1, path.lastIndexOf('/'));
            String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
            // Only the signature is checked, and only as a substring of the Cookie header. The
            // policy, the key-pair id and any expiry play no part, unlike CloudFront, which
            // rejects a request whose signed policy has expired or does not verify.
            if (!cookie.contains("CloudFront-Signature=" + sha256(cookieSecret + dir))) {
                send(ex, 403, "");
                return;
            }
        }
        long length = file.length();
        long from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            // Only the start of a Range is read, so the reply always runs to the file's end
            // whatever end was asked. A suffix range such as bytes=-500 has an empty start and is
            // served from byte 0, where HTTP sends the last 500 bytes.
            String start = range.substring(6, range.indexOf('-'));
            from = start.isEmpty() ? 0 : Math.min(Long.parseLong(start), length);
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        byte[] bytes = new byte[(int) (length - from)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(from);
            in.readFully(bytes);
        }
        ex.sendResponseHeaders(range != null ? 206 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The client's rule: non-empty values as text, sorted by key, each key then its value. */
    private boolean signed(String sign, String body) {
        if (sign == null) return false;
        Map<String, String> params = new TreeMap<>();
        if (!body.isEmpty()) {
            Map<String, Object> map = gson.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (!"".equals(e.getValue())) params.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        StringBuilder joined = new StringBuilder();
        params.forEach((k, v) -> joined.append(k).append(v));
        long now = System.currentTimeMillis() / 1000;
        for (long s = now - SIGN_WINDOW_SECONDS; s <= now + SIGN_WINDOW_SECONDS; s++) {
            if (sha256(joined.toString() + s).equals(sign)) return true;
        }
        return false;
    }

    /** A data file, with {base} standing for this server's address in its media links. */
    private JsonElement data(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(root, "data/" + name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", host()));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private void reply(HttpExchange ex, int code, String message, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("data", data);
        send(ex, 200, gson.toJson(envelope));
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
