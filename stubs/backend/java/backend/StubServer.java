package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Stand-in for the app's backend (no real backend can be had here): one HTTP server and one WebSocket
 * server on this machine. HTTP routes (method + path, and index.php by its p/c/do values) answer from
 * JSON files under DATA/http, wrapped in the envelope {code, message, msg, data}; the state that jobs
 * change (login tokens, follows, comments, settings) is kept in memory; orders are only recorded, so
 * they stay unpaid; every request is recorded. The WebSocket sends init with a client_id, then plays DATA/ws/script.json.
 *
 * <p>Run by itself: {@code java backend.StubServer DATA_DIR [HTTP_PORT] [WS_PORT]} (README).
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Match follows: is_attention in app/match replies follows attentMatch; the followed list keeps the followed. */
    static final String MATCH_FOLLOW = "app/match/attentMatch";
    static final String FOLLOWED_MATCHES = "app/match/getAttentionList";
    /** Routes whose reply carries a newly issued login token. */
    static final Set<String> LOGIN_ROUTES = Set.of("app/login/login", "app/login/flashLogin", "app/login/wxLogin", "app/login/bind");
    /** Routes that switch a follow (or collect, subscribe) on and off, by the id they are given. */
    static final Set<String> TOGGLE_ROUTES = Set.of("app/expert/folowExpert", "app/match/attentMatch",
            "app/resource/setAttentStatus", "app/resource/resourceSubscribe", "app/chat/follow", "app/fabulous");
    /** Routes that store settings, and the routes that read them back. */
    static final Map<String, String> SETTING_READERS = Map.of("app/user/modifyPushConfig", "app/user/pushConfigInfo",
            "app/match/updateMatchConfig", "app/match/getMatchConfigInfo",
            "index.php?p=user&c=login&do=updateUserInfo", "app/user/userInfo");
    /** A setting sent for one sport (match_type) is read back inside that sport's object, where it holds the key. */
    static final Map<String, String> SPORT_SETTINGS = Map.of("1", "soccer_config", "2", "basketball_config");

    private final File data;
    private File faults;
    /** A test's own data files, laid over DATA/http (set by overlayFrom, forgotten by reset). */
    private File overlay;
    private final HttpServer http;
    private final Ws ws;
    private final Timer timer = new Timer(true);
    private final List<Map<String, Object>> requests = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    /** Phones that asked for a login code (sendMessage). */
    private final Set<String> codesSent = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, Set<String>> toggles = new HashMap<>();
    /** Stored settings: reader route, then the id of the record they were stored for ("" when none). */
    private final Map<String, Map<String, JsonObject>> settings = new HashMap<>();
    /** Experts whose follow the app switched (or followed in bulk): lists show their state from then on. */
    private final Set<String> followsTouched = new HashSet<>();
    private final Map<String, JsonArray> comments = new HashMap<>();
    /** Upload tokens and files (Qiniu's upload host). */
    private final Uploads uploads = new Uploads(this);
    /** The user's gold and coupons, and the rooms as their hosts change them. */
    private final Wallet wallet = new Wallet(this);
    private final Rooms rooms = new Rooms(this);

    public StubServer(File data, int httpPort, int wsPort) throws IOException {
        this.data = data;
        this.faults = new File(data, "faults.json");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        ws = new Ws(new InetSocketAddress("127.0.0.1", wsPort));
        ws.setReuseAddr(true);
    }

    public static StubServer start(File data) throws Exception {
        return start(data, 0, 0);
    }

    public static StubServer start(File data, int httpPort, int wsPort) throws Exception {
        StubServer server = new StubServer(data, httpPort, wsPort);
        server.http.start();
        server.ws.start();
        server.ws.started.await();
        return server;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(new File(args.length > 0 ? args[0] : "stubs/backend/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080, args.length > 2 ? Integer.parseInt(args[2]) : 7272);
        System.out.println("Backend stand-in: " + server.httpUrl() + " and " + server.wsUrl());
        Thread.currentThread().join();
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.getPort();
    }

    public void stop() throws InterruptedException {
        timer.cancel();
        http.stop(0);
        ws.stop(1000);
    }

    /** What the app sent, oldest first: route, params and token of each request, and each socket text. */
    public List<Map<String, Object>> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Fails routes on purpose from this file instead of DATA/faults.json (the tests' faults). */
    public StubServer faultsFrom(File file) {
        faults = file;
        return this;
    }

    /** Until reset(), answers from the data files in this directory before DATA/http's of the same name (a test's purchase). */
    public synchronized StubServer overlayFrom(File dir) {
        overlay = dir;
        return this;
    }

    /** Forgets what earlier runs changed and sent (tokens, follows, settings, comments, uploads, the wallet, the rooms, recorded requests). */
    public synchronized void reset() {
        overlay = null;
        requests.clear();
        tokens.clear();
        codesSent.clear();
        toggles.clear();
        settings.clear();
        followsTouched.clear();
        comments.clear();
        uploads.clear();
        wallet.reset();
        rooms.reset();
    }

    /** Sends a frame to every connected socket now. */
    public void push(String frame) {
        ws.broadcast(frame);
    }

    void record(String route, Map<String, String> params, String token) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("route", route);
        entry.put("params", params);
        entry.put("token", token);
        requests.add(entry);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            if (uploads.take(exchange, path, bytes)) {
                return;
            }
            String body = new String(bytes, StandardCharsets.UTF_8);
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseQuery(body, params);
            }
            if (path.startsWith("__stub/")) {
                control(exchange, path, body);
                return;
            }
            if (path.startsWith("static/")) {
                File file = new File(data, path);
                exchange.getResponseHeaders().set("Content-Type", String.valueOf(java.net.URLConnection.guessContentTypeFromName(file.getName())));
                send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            String route = path.equals("index.php")
                    ? "index.php?p=" + params.get("p") + "&c=" + params.get("c") + "&do=" + params.get("do") : path;
            String token = exchange.getRequestHeaders().getFirst("token");
            record(route, params, token);
            JsonObject fault = fault(route);
            if (fault != null && fault.has("drop")) {
                exchange.close();
                return;
            }
            if (fault != null && fault.has("status")) {
                send(exchange, fault.get("status").getAsInt(), "error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = reply(route, params, token == null || token.isEmpty() ? params.get("token") : token);
            if (fault != null && fault.has("code")) {
                reply.addProperty("code", fault.get("code").getAsInt());
            }
            // files named "static/..." in the data are served here, so they go out as this server's URLs
            send(exchange, 200, reply.toString().replace("\"static/", "\"" + httpUrl() + "static/").getBytes(StandardCharsets.UTF_8));
            if (reply.get("code").getAsInt() == 200) {
                echo(route, params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void control(HttpExchange exchange, String path, String body) throws IOException {
        if (path.equals("__stub/requests")) {
            send(exchange, 200, GSON.toJson(requests()).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("__stub/ws/push")) {
            push(body);
            send(exchange, 200, new byte[0]);
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    /** The reply of one route: its data file (or the stored state), in the envelope. */
    synchronized JsonObject reply(String route, Map<String, String> params, String token) {
        JsonElement file = load(route, params);
        JsonObject reply;
        if (file != null && file.isJsonObject() && file.getAsJsonObject().has("code")) {
            reply = file.getAsJsonObject();
        } else {
            reply = envelope(200, "success", file == null ? new JsonObject() : file);
        }
        if (route.equals("app/login/sendMessage")) {
            codesSent.add(params.get("mobile"));
        }
        if ((route.equals("app/login/login") || route.equals("app/login/bind")) && (!codesSent.contains(params.get("mobile"))
                || params.getOrDefault("mobile_code", "").isEmpty() || params.get("mobile_code").equals("0"))) {
            reply = envelope(1000104, "wrong phone or code", new JsonObject());
        } else if (LOGIN_ROUTES.contains(route) && reply.get("code").getAsInt() == 200) {
            String issued = UUID.randomUUID().toString().replace("-", "");
            tokens.add(issued);
            JsonObject user = reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
            user.addProperty("token", issued);
            reply.add("data", user);
        } else if (route.equals("app/user/userInfo") && (token == null || !tokens.contains(token))) {
            reply = envelope(102, "token invalid", new JsonObject());
        } else if (route.equals(Uploads.TOKEN_ROUTE)) {
            reply.add("data", uploads.issue());
        } else if (route.equals("app/user/cancelAccount")) {
            tokens.remove(token);
        } else if (TOGGLE_ROUTES.contains(route)) {
            Set<String> on = toggles.computeIfAbsent(route, k -> new HashSet<>());
            String id = idOf(params);
            int status = on.remove(id) ? 0 : 1;
            if (status == 1) {
                on.add(id);
            }
            JsonObject state = reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
            state.addProperty("status", status);
            reply.add("data", state);
            if (route.equals("app/expert/folowExpert")) {
                followsTouched.add(id);
            }
        } else if (route.equals("app/expert/batchFollowExpert")) {
            for (JsonElement id : JsonParser.parseString(params.getOrDefault("expert_ids", "[]")).getAsJsonArray()) {
                toggles.computeIfAbsent("app/expert/folowExpert", k -> new HashSet<>()).add(id.getAsString());
                followsTouched.add(id.getAsString());
            }
        } else if (route.equals("app/resource/isSubscribe") && reply.get("data").isJsonObject()) {
            reply.getAsJsonObject("data").addProperty("isSubscribe", isOn("app/resource/resourceSubscribe", idOf(params)));
        } else if (SETTING_READERS.containsKey(route)) {
            // per sport (a push setting's match_type) or per record (id), else for the whole reader
            String sport = SPORT_SETTINGS.get(params.getOrDefault("match_type", ""));
            JsonObject stored = settings.computeIfAbsent(SETTING_READERS.get(route), k -> new HashMap<>())
                    .computeIfAbsent(sport != null ? sport : params.getOrDefault("id", ""), k -> new JsonObject());
            params.forEach((k, v) -> {
                if (!k.equals("token") && !k.equals("user_id")) {
                    stored.addProperty(k, v);
                }
            });
        } else if (settings.containsKey(route) && reply.get("data").isJsonObject()) {
            JsonObject read = reply.getAsJsonObject("data");
            settings.get(route).forEach((key, stored) -> {
                if (read.has(key) && read.get(key).isJsonObject()) {
                    // a sport's own object: what it holds goes there, the rest to the top
                    JsonObject inner = read.getAsJsonObject(key);
                    stored.entrySet().forEach(e -> (inner.has(e.getKey()) ? inner : read).add(e.getKey(), e.getValue()));
                } else if (key.isEmpty() || read.has("id") && key.equals(read.get("id").getAsString())) {
                    stored.entrySet().forEach(e -> readBack(read, e.getKey(), e.getValue()));
                }
            });
        } else if (route.equals("app/comment/releaseComent") || route.equals("app/comment/commentReply")) {
            // A reply belongs to its comment's thread, a comment to its topic; the post carries the poster's name
            // (the user data's) and, for a reply, the name of the comment it answers.
            JsonObject post = GSON.toJsonTree(params).getAsJsonObject();
            JsonElement user = load("app/user/userInfo", Map.of());
            JsonElement answered = load("app/comment/commentInfo", Map.of("comment_id", String.valueOf(params.get("comment_id"))));
            post.add("nick_name", user != null && user.isJsonObject() ? user.getAsJsonObject().get("nick_name") : null);
            post.add("to_nick_name", answered != null && answered.isJsonObject() ? answered.getAsJsonObject().get("nick_name") : null);
            post.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            comments.computeIfAbsent(route.endsWith("commentReply") ? "reply:" + params.get("comment_id") : params.get("topic_id"), k -> new JsonArray())
                    .add(post);
        } else if (route.equals("app/comment/commentList")) {
            postsFirst(reply, comments.get(params.get("topic_id")), "commentList", "commentCount");
        } else if (route.equals("app/comment/replyList")) {
            postsFirst(reply, comments.get("reply:" + params.get("comment_id")), "replyList", "totalCount");
        }
        // the wallet's and the rooms' state; then filters, search and the requested page come out of the route's data
        reply = rooms.reply(route, params, wallet.reply(route, params, reply));
        Lists.compute(this, route, params, reply);
        if (route.startsWith("app/comment/") || route.contains("getNewsInfo")) {
            liked(reply.get("data"), params.getOrDefault("topic_id", params.get("nid")));
        }
        if (route.startsWith("app/match/")) {
            markFollowed(reply.get("data"));
            if (route.equals(FOLLOWED_MATCHES) && reply.get("data").isJsonArray()) {
                JsonArray followed = new JsonArray();
                reply.getAsJsonArray("data").forEach(m -> {
                    if (m.isJsonObject() && isOn(MATCH_FOLLOW, m.getAsJsonObject().get("match_num").getAsString())) {
                        followed.add(m);
                    }
                });
                reply.add("data", followed);
            }
        }
        showFollows(reply.get("data"));
        return reply;
    }

    /** Puts the stored posts, newest first, ahead of the listed ones (in data or in data's list field) and counts them. */
    private static void postsFirst(JsonObject reply, JsonArray added, String listField, String countField) {
        if (added == null) {
            return;
        }
        JsonObject holder = reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
        JsonArray listed = holder != null && holder.has(listField) ? holder.getAsJsonArray(listField)
                : reply.get("data").isJsonArray() ? reply.getAsJsonArray("data") : new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = added.size() - 1; i >= 0; i--) {
            list.add(added.get(i));
        }
        list.addAll(listed);
        if (holder == null) {
            reply.add("data", list);
            return;
        }
        holder.add(listField, list);
        if (holder.has(countField)) {
            holder.addProperty(countField, holder.get(countField).getAsInt() + added.size());
        }
    }

    /** Likes read back: an object with is_fabulous that the stand-in holds liked (app/fabulous, by its id, else the topic's) shows it and counts it. */
    private void liked(JsonElement element, String topic) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> liked(e, null));
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject o = element.getAsJsonObject();
        String id = o.has("id") ? o.get("id").getAsString() : o.has("nid") ? o.get("nid").getAsString() : topic;
        if (o.has("is_fabulous") && id != null && isOn("app/fabulous", id)) {
            o.addProperty("is_fabulous", 1);
            o.addProperty("fabulous_id", id);
            for (String count : new String[] {"prase_count", "fabulous"}) {
                if (o.has(count)) {
                    o.addProperty(count, o.get(count).getAsInt() + 1);
                }
            }
        }
        o.entrySet().forEach(e -> {
            if (e.getValue().isJsonArray()) {
                liked(e.getValue(), null);
            }
        });
    }

    /** What the server sends on the socket when a chat message or a plan is posted: group_say, message, resource. */
    private void echo(String route, Map<String, String> params) {
        JsonObject frame = new JsonObject();
        JsonObject body = new JsonObject();
        if (route.equals("app/groupChat/onMessage")) {
            frame.addProperty("type", "group_say");
            for (String key : new String[] {"content", "from_uid", "headimgurl", "nick_name", "room_id", "type"}) {
                body.addProperty(key, params.getOrDefault(key, ""));
            }
            body.addProperty("gmid", UUID.randomUUID().toString());
            body.addProperty("user_type", params.getOrDefault("is_live", "0"));
            body.addProperty("is_system_msg", 0);
            frame.add("data", body);
        } else if (route.equals("app/chat/onMessage") && "login".equals(params.get("type"))) {
            // a client bound to its user gets that user's friend list, as the script's first friendsList frame has it
            for (JsonElement step : read(new File(data, "ws/script.json")).getAsJsonArray()) {
                JsonElement listed = step.getAsJsonObject().get("frame");
                if (listed.isJsonObject() && "friendsList".equals(listed.getAsJsonObject().get("type").getAsString())) {
                    push(listed.toString());
                    return;
                }
            }
            return;
        } else if (route.equals("app/chat/onMessage") && "say".equals(params.get("type"))) {
            frame.addProperty("type", "message");
            frame.addProperty("take_id", Integer.parseInt(params.get("from_uid")));
            frame.addProperty("to_uid", Integer.parseInt(params.get("to_uid")));
            body.addProperty("contentType", Integer.parseInt(params.getOrDefault("contentType", "1")));
            body.addProperty("createdAt", System.currentTimeMillis());
            body.addProperty("text", params.get("text"));
            body.add("user", params.containsKey("user") ? JsonParser.parseString(params.get("user")) : new JsonObject());
            body.addProperty("_id", UUID.randomUUID().toString());
            JsonArray list = new JsonArray();
            list.add(body);
            frame.add("data", list);
        } else if (route.equals("app/groupChat/pushResource")) {
            frame.addProperty("type", "resource");
            frame.add("data", findResource(new File(StubServer.this.data, "http"), params.get("resource_id")));
            frame.addProperty("room_id", Integer.parseInt(params.get("room_id")));
            frame.addProperty("recommend_type", Integer.parseInt(params.getOrDefault("recommend_type", "0")));
            frame.addProperty("user_id", Integer.parseInt(params.getOrDefault("operator", "0")));
            frame.addProperty("nick_name", "");
        } else {
            return;
        }
        push(frame.toString());
    }

    /** A plan (an object with this resource_id and its expert) as some data file lists it. */
    private static JsonElement findResource(File dir, String id) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            JsonElement found = findResource(read(file), id);
            if (found != null) {
                return found;
            }
        }
        return new JsonObject();
    }

    private static JsonElement findResource(JsonElement json, String id) {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("expert") && object.has("resource_id") && object.get("resource_id").getAsString().equals(id)) {
                return object;
            }
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonElement found = findResource(e.getValue(), id);
                if (found != null) {
                    return found;
                }
            }
        } else if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                JsonElement found = findResource(e, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A stored setting goes where the reader has it: at the top, or inside the object that holds that name. */
    static void readBack(JsonObject read, String key, JsonElement value) {
        for (Map.Entry<String, JsonElement> e : read.entrySet()) {
            if (!read.has(key) && e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(key)) {
                e.getValue().getAsJsonObject().add(key, value);
                return;
            }
        }
        read.add(key, value);
    }

    /** Sets is_attention of every match (an object with match_num) to whether it is followed. */
    private void markFollowed(JsonElement data) {
        if (data.isJsonArray()) {
            data.getAsJsonArray().forEach(this::markFollowed);
        } else if (data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            if (object.has("match_num") && object.has("is_attention")) {
                object.addProperty("is_attention", isOn(MATCH_FOLLOW, object.get("match_num").getAsString()) ? 1 : 0);
            }
            object.entrySet().forEach(e -> markFollowed(e.getValue()));
        }
    }

    /** Puts the kept follow state of each expert the app followed or unfollowed into the reply's expert objects. */
    private void showFollows(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::showFollows);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            JsonElement id = object.get("expert_id");
            if (id != null && id.isJsonPrimitive() && followsTouched.contains(id.getAsString())) {
                int on = isOn("app/expert/folowExpert", id.getAsString()) ? 1 : 0;
                for (String field : new String[] {"isFollowExpert", "is_follow_expert", "isFolowExpert", "is_follow"}) {
                    if (object.has(field)) {
                        object.addProperty(field, on);
                    }
                }
            }
            object.entrySet().forEach(e -> showFollows(e.getValue()));
        }
    }

    /** Whether the stand-in holds this follow, collect or subscribe switched on. */
    public synchronized boolean isOn(String route, String id) {
        return toggles.getOrDefault(route, Set.of()).contains(id);
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("msg", message);
        reply.add("data", data);
        return reply;
    }

    static String idOf(Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().endsWith("_id") && !e.getKey().equals("user_id") || e.getKey().equals("id") || e.getKey().equals("match_num")) {
                return e.getValue();
            }
        }
        return "";
    }

    static String fileName(String route) {
        return route.replace("index.php?", "index.php@").replace("/", "__").replace("?", "@");
    }

    /** The route's data file: the first variant ROUTE@k=v&k2=v2.json whose params match, else ROUTE.json. */
    JsonElement load(String route, Map<String, String> params) {
        File dir = new File(data, "http");
        String base = fileName(route);
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        File plain = null;
        File best = null;
        int bestSize = 0;
        for (File file : files) {
            String name = file.getName();
            if (name.equals(base + ".json")) {
                plain = file;
            } else if (name.startsWith(base + "@") && name.endsWith(".json")) {
                Map<String, String> wanted = new HashMap<>();
                parseQuery(name.substring(base.length() + 1, name.length() - 5), wanted);
                // the variant that matches the most params wins
                if (params.entrySet().containsAll(wanted.entrySet()) && wanted.size() > bestSize) {
                    best = file;
                    bestSize = wanted.size();
                }
            }
        }
        return best != null ? read(overlaid(best)) : plain == null ? null : read(overlaid(plain));
    }

    /** The overlay's file of this name when it has one, else this file. */
    private File overlaid(File file) {
        File over = overlay == null ? null : new File(overlay, file.getName());
        return over != null && over.isFile() ? over : file;
    }

    private JsonObject fault(String route) {
        if (!faults.isFile()) {
            return null;
        }
        JsonObject all = read(faults).getAsJsonObject();
        return all.has(route) ? all.getAsJsonObject(route) : null;
    }

    static JsonElement read(File file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The socket: init with a client_id on open, then the script; pings are answered by the app. */
    class Ws extends WebSocketServer {
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        final AtomicInteger clients = new AtomicInteger();

        Ws(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            JsonObject init = new JsonObject();
            init.addProperty("type", "init");
            init.addProperty("client_id", "c" + clients.incrementAndGet());
            conn.send(init.toString());
            File script = new File(data, "ws/script.json");
            if (script.isFile()) {
                for (JsonElement step : read(script).getAsJsonArray()) {
                    JsonObject s = step.getAsJsonObject();
                    String frame = s.get("frame").isJsonPrimitive() ? s.get("frame").getAsString() : s.get("frame").toString();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (conn.isOpen()) {
                                conn.send(frame);
                            }
                        }
                    }, s.has("after_ms") ? s.get("after_ms").getAsLong() : 0);
                }
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            record("ws", Map.of("text", message), null);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
