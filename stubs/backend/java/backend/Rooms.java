package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The live rooms as their hosts change them: a title and notice set (app/live/notice), a live closed (closeLive,
 * live_status 2) or started (liveStart with a room_id, live_status 1) read back in getLiveInfo and the live list;
 * a viewer muted or unmuted (groupChat/forbidden) or blacklisted (addBlacklist) moves between the room's user lists
 * (getRoomUserList by user_status: 1 online, 2 muted, 3 blacklisted), which come out of the room's viewers in the data.
 */
final class Rooms {
    private final StubServer server;
    /** What the hosts changed, by room id. */
    private final Map<String, JsonObject> rooms = new HashMap<>();
    /** What the hosts changed of their viewers, by room id and user id. */
    private final Map<String, JsonObject> viewers = new HashMap<>();

    Rooms(StubServer server) {
        this.server = server;
    }

    void reset() {
        rooms.clear();
        viewers.clear();
    }

    JsonObject reply(String route, Map<String, String> params, JsonObject reply) {
        String room = params.get("room_id");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        switch (route) {
            case "app/live/notice":
                for (String key : new String[] {"title", "notice"}) {
                    if (params.containsKey(key)) {
                        changed(rooms, room).addProperty(key, params.get(key));
                    }
                }
                break;
            case "app/live/closeLive":
                changed(rooms, room).addProperty("live_status", 2);
                break;
            case "app/live/liveStart":
                if (room != null) {
                    changed(rooms, room).addProperty("live_status", 1);
                }
                break;
            case "app/groupChat/forbidden":
                JsonObject muted = changed(viewers, room + ":" + params.get("forbidden_user"));
                muted.addProperty("is_forbidden", Integer.parseInt(params.get("is_forbidden")));
                muted.addProperty("forbidden_option", Integer.parseInt(params.getOrDefault("forbidden_option", "0")));
                muted.addProperty("forbidden_time", params.get("is_forbidden").equals("1") ? now : "");
                muted.addProperty("add_forbidden_time", params.get("is_forbidden").equals("1") ? now : "");
                break;
            case "app/groupChat/addBlacklist":
                JsonObject black = changed(viewers, room + ":" + params.get("black_user"));
                black.addProperty("is_blacklist", Integer.parseInt(params.get("is_blacklist")));
                black.addProperty("add_blacklist_time", params.get("is_blacklist").equals("1") ? now : "");
                if (params.get("is_blacklist").equals("1")) {
                    // a blacklisted viewer is put out of the room
                    black.addProperty("is_online", 0);
                }
                break;
            case "app/groupChat/getRoomUserList":
                reply.add("data", users(room, params.getOrDefault("user_status", "1")));
                break;
            default:
                break;
        }
        if (route.equals("app/live/getLiveInfo") || route.equals("app/live/liveStart")) {
            JsonElement data = reply.get("data");
            for (JsonElement r : data.isJsonArray() ? data.getAsJsonArray() : single(data)) {
                JsonObject changes = r.isJsonObject() && r.getAsJsonObject().has("id") ? rooms.get(r.getAsJsonObject().get("id").getAsString()) : null;
                if (changes != null) {
                    changes.entrySet().forEach(e -> r.getAsJsonObject().add(e.getKey(), e.getValue()));
                }
            }
        }
        return reply;
    }

    /** A room's online (1), muted (2) or blacklisted (3) viewers, with their count (backend.Lists gives the requested page). */
    private JsonObject users(String room, String status) {
        JsonArray listed = new JsonArray();
        for (JsonElement e : server.load("app/groupChat/getRoomUserList", Map.of()).getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            JsonObject changes = viewers.get(room + ":" + user.get("user_id").getAsString());
            if (changes != null) {
                changes.entrySet().forEach(c -> user.add(c.getKey(), c.getValue()));
            }
            boolean shown = status.equals("2") ? flag(user, "is_forbidden")
                    : status.equals("3") ? flag(user, "is_blacklist") : flag(user, "is_online") && !flag(user, "is_blacklist");
            if (user.get("room_id").getAsString().equals(room) && shown) {
                listed.add(user);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", listed);
        data.addProperty("totalCount", listed.size());
        return data;
    }

    private static boolean flag(JsonObject user, String name) {
        return user.get(name).getAsInt() == 1;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray one = new JsonArray();
        one.add(element);
        return one;
    }

    private static JsonObject changed(Map<String, JsonObject> all, String key) {
        return all.computeIfAbsent(key, k -> new JsonObject());
    }
}
