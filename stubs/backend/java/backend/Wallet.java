package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The user's gold and coupons, kept as the server keeps them: the start data's balance (userInfo's gold_balance) and
 * unused coupons (userCoupons) changed by sign-ins, claimed task rewards, gold exchanges, composed coupons and
 * received online packages, and read back wherever they show (a reply's gold_balance, the unused coupons, the
 * compose list's counts, the sign-in days, the claimed tasks). A request the user cannot afford is refused.
 */
final class Wallet {
    /** The code of a refused request (its message is what the app toasts). */
    static final int REFUSED = 1001;

    private final StubServer server;
    private int goldChange;
    /** Days signed in through app/task/sign: the sign-in list shows that many more days signed. */
    private int signedDays;
    private final Set<String> rewardsClaimed = new HashSet<>();
    private final Set<String> packagesReceived = new HashSet<>();
    /** Start-data coupons composed away, by id. */
    private final Set<String> couponsTaken = new HashSet<>();
    /** Coupons the user got, oldest first. */
    private final List<JsonObject> couponsAdded = new ArrayList<>();
    /** Coupons issued so far (their ids follow on from 1000). */
    private int issued;

    Wallet(StubServer server) {
        this.server = server;
    }

    void reset() {
        goldChange = 0;
        signedDays = 0;
        rewardsClaimed.clear();
        packagesReceived.clear();
        couponsTaken.clear();
        couponsAdded.clear();
        issued = 0;
    }

    /** The reply of a route that reads or changes the wallet; any other reply shows the kept gold where it has gold_balance. */
    JsonObject reply(String route, Map<String, String> params, JsonObject reply) {
        JsonElement data = reply.get("data");
        switch (route) {
            case "app/task/sign":
                return sign(reply);
            case "app/task/signList":
                markSigned(data);
                break;
            case "app/task/receiveReward":
                return claim(params.get("task_id"), reply);
            case "app/task/taskList":
                data.getAsJsonArray().forEach(t -> {
                    if (rewardsClaimed.contains(t.getAsJsonObject().get("id").getAsString())) {
                        t.getAsJsonObject().addProperty("is_receive", 1);
                    }
                });
                break;
            case "app/task/goldExchange":
                return exchange(find("app/task/getGoldExchange", Map.of(), params.get("id")), reply);
            case "app/task/composeCoupon":
                return compose(find("app/task/getComposeList", Map.of(), params.get("id")), reply);
            case "app/task/getComposeList":
                data.getAsJsonArray().forEach(c -> c.getAsJsonObject().addProperty("user_coupon_count", held(c.getAsJsonObject()).size()));
                break;
            case "app/coupon/receiveCoupon":
                return receive(params.get("package_id"), reply);
            case "app/coupon/onlinePackage":
                data.getAsJsonArray().asList().removeIf(p -> packagesReceived.contains(p.getAsJsonObject().get("id").getAsString()));
                break;
            case "app/coupon/userCoupons":
                // the unused ones (status 0) of the user's own list; a tip's usable coupons (resource_id) come from its file
                if (params.getOrDefault("status", "0").equals("0") && params.getOrDefault("resource_id", "0").equals("0")) {
                    reply.add("data", unused());
                }
                break;
            default:
                break;
        }
        if (data.isJsonObject() && data.getAsJsonObject().has("gold_balance")) {
            data.getAsJsonObject().addProperty("gold_balance", gold());
        }
        return reply;
    }

    private int gold() {
        return server.load("app/user/userInfo", Map.of()).getAsJsonObject().get("gold_balance").getAsInt() + goldChange;
    }

    /** Signs in the first day not yet signed and adds its gold (reward_type 1). */
    private JsonObject sign(JsonObject reply) {
        JsonElement days = server.load("app/task/signList", Map.of());
        markSigned(days);
        for (JsonElement day : days.getAsJsonArray()) {
            JsonObject d = day.getAsJsonObject();
            if (!d.get("is_sign").getAsBoolean()) {
                signedDays++;
                goldChange += d.get("reward_type").getAsInt() == 1 ? d.get("reward").getAsInt() : 0;
                return reply;
            }
        }
        return StubServer.envelope(REFUSED, "Every day is signed in already", new JsonObject());
    }

    private void markSigned(JsonElement days) {
        int left = signedDays;
        for (JsonElement day : days.getAsJsonArray()) {
            if (left > 0 && !day.getAsJsonObject().get("is_sign").getAsBoolean()) {
                day.getAsJsonObject().addProperty("is_sign", true);
                left--;
            }
        }
    }

    /** A task's reward: its gold, once, when the task is done. */
    private JsonObject claim(String taskId, JsonObject reply) {
        JsonObject task = find("app/task/taskList", Map.of("welfare_type", "0"), taskId);
        task = task != null ? task : find("app/task/taskList", Map.of("welfare_type", "1"), taskId);
        if (task == null) {
            return StubServer.envelope(REFUSED, "No such task", new JsonObject());
        }
        if (task.get("is_receive").getAsInt() == 1 || rewardsClaimed.contains(taskId)) {
            return StubServer.envelope(REFUSED, "The reward is claimed already", new JsonObject());
        }
        if (task.get("complete_count").getAsInt() < task.get("task_count").getAsInt()) {
            return StubServer.envelope(REFUSED, "The task is not done yet", new JsonObject());
        }
        rewardsClaimed.add(taskId);
        goldChange += task.get("gold").getAsInt();
        return reply;
    }

    /** An exchange item's coupon for its gold. */
    private JsonObject exchange(JsonObject item, JsonObject reply) {
        if (item == null) {
            return StubServer.envelope(REFUSED, "No such exchange", new JsonObject());
        }
        if (gold() < item.get("gold").getAsInt()) {
            return StubServer.envelope(REFUSED, "Not enough gold: " + item.get("gold").getAsInt() + " needed, " + gold() + " held", new JsonObject());
        }
        goldChange -= item.get("gold").getAsInt();
        couponsAdded.add(coupon(item.get("full").getAsInt(), item.get("reduce").getAsInt()));
        return reply;
    }

    /** count unused coupons of a compose entry's kind (full, reduce) make one of its target kind. */
    private JsonObject compose(JsonObject entry, JsonObject reply) {
        if (entry == null) {
            return StubServer.envelope(REFUSED, "No such compose", new JsonObject());
        }
        List<JsonObject> kind = held(entry);
        int count = entry.get("count").getAsInt();
        if (kind.size() < count) {
            return StubServer.envelope(REFUSED, "Not enough coupons: " + count + " needed, " + kind.size() + " held", new JsonObject());
        }
        for (JsonObject used : kind.subList(0, count)) {
            if (!couponsAdded.remove(used)) {
                couponsTaken.add(used.get("id").getAsString());
            }
        }
        couponsAdded.add(coupon(entry.get("target_full").getAsInt(), entry.get("target_reduce").getAsInt()));
        return reply;
    }

    /** An online package's coupon, once. */
    private JsonObject receive(String packageId, JsonObject reply) {
        String user = server.load("app/user/userInfo", Map.of()).getAsJsonObject().get("user_id").getAsString();
        JsonObject pack = find("app/coupon/onlinePackage", Map.of("user_id", user), packageId);
        if (pack == null || packagesReceived.contains(packageId)) {
            return StubServer.envelope(REFUSED, "No such coupon to receive", new JsonObject());
        }
        packagesReceived.add(packageId);
        couponsAdded.add(coupon(pack.get("full").getAsInt(), pack.get("reduce").getAsInt()));
        return reply;
    }

    /** The unused coupons: the ones got, newest first, then the start data's that are left. */
    private JsonArray unused() {
        JsonArray coupons = new JsonArray();
        for (int i = couponsAdded.size() - 1; i >= 0; i--) {
            coupons.add(couponsAdded.get(i));
        }
        server.load("app/coupon/userCoupons", Map.of("status", "0")).getAsJsonArray().forEach(c -> {
            if (!couponsTaken.contains(c.getAsJsonObject().get("id").getAsString())) {
                coupons.add(c);
            }
        });
        return coupons;
    }

    /** The unused coupons of a compose entry's kind (its full and reduce), in list order. */
    private List<JsonObject> held(JsonObject entry) {
        List<JsonObject> kind = new ArrayList<>();
        unused().forEach(c -> {
            JsonObject coupon = c.getAsJsonObject();
            if (coupon.get("full").getAsInt() == entry.get("full").getAsInt()
                    && coupon.get("discount").getAsInt() == entry.get("reduce").getAsInt()) {
                kind.add(coupon);
            }
        });
        return kind;
    }

    /** A new unused coupon, valid for 30 days from today. */
    private JsonObject coupon(int full, int reduce) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", 1000 + ++issued);
        coupon.addProperty("discount", String.valueOf(reduce));
        coupon.addProperty("full", full);
        coupon.addProperty("pname", full > 0 ? "Tip coupon" : "No-threshold coupon");
        coupon.addProperty("start_time", day.format(new Date()));
        coupon.addProperty("end_time", day.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))));
        coupon.addProperty("status", 0);
        coupon.addProperty("type", full > 0 ? 1 : 0);
        coupon.addProperty("type_text", full > 0 ? "Over " + full + " coins" : "");
        return coupon;
    }

    /** The object with this id in a route's data list. */
    private JsonObject find(String route, Map<String, String> params, String id) {
        for (JsonElement e : server.load(route, params).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
