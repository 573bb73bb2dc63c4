package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The lists the stand-in computes from the request: the match list kept by its league and odds filters, the
 * filter dialogs' counts from the same rows, the expert search by name, and the page of any list that the
 * request asks for by page (or offset) and page size.
 */
final class Lists {
    static final String MATCHES = "app/match/getNewMatchList";
    /** The match row's field that holds the value an index filter (index_type) picks: the handicap or the goal line. */
    static final Map<String, String> INDEX_FIELDS = Map.of("1", "handicap", "3", "goal_line");
    /** Routes whose pages count from 0; the others count from 1 (page 0 there is the first page as well). */
    static final Set<String> FROM_ZERO = Set.of("app/ai/getResourceAiList");
    /** The page size's name in the request (page_num beside page is the match list's), and the size when none is sent. */
    static final List<String> SIZES = List.of("pagesize", "page_size", "page_num", "limit");
    static final int DEFAULT_SIZE = 20;

    private Lists() {
    }

    /** Computes the reply's list from the request: filters, counts and search first, then the page. */
    static void compute(StubServer server, String route, Map<String, String> params, JsonObject reply) {
        if (route.equals(MATCHES) || route.equals("app/match/screenIndexList") || route.equals("app/match/getNewLeague")) {
            List<JsonObject> rows = rows(server, params);
            reply.add("data", route.equals(MATCHES) ? filtered(rows, params) : route.endsWith("screenIndexList")
                    ? indexCounts(rows, params.getOrDefault("index_type", "")) : leagueCounts(rows));
        } else if (route.equals("app/expert/searchExpert") && reply.get("data").isJsonObject()) {
            String name = params.getOrDefault("expert_name", "").toLowerCase(Locale.ROOT);
            JsonObject found = reply.getAsJsonObject("data");
            JsonArray experts = new JsonArray();
            for (JsonElement e : list(found)) {
                if (e.getAsJsonObject().get("expert_name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                    experts.add(e);
                }
            }
            found.add("data", experts);
            found.addProperty("total", experts.size());
        }
        page(route, params, reply);
    }

    /** The match rows of the request's tab and sport, as the match list's data holds them. */
    private static List<JsonObject> rows(StubServer server, Map<String, String> params) {
        JsonElement file = server.load(MATCHES, Map.of("match_type", params.getOrDefault("match_type", ""),
                "tab_type", params.getOrDefault("tab_type", "")));
        List<JsonObject> rows = new ArrayList<>();
        (file != null ? list(file) : new JsonArray()).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** The rows of the chosen leagues (league_num, comma separated) and, when indexs is given, of the chosen handicaps or goal lines. */
    private static JsonObject filtered(List<JsonObject> rows, Map<String, String> params) {
        List<String> leagues = chosen(params.get("league_num"));
        List<String> indexs = chosen(params.get("indexs"));
        String field = INDEX_FIELDS.get(params.getOrDefault("index_type", ""));
        JsonArray kept = new JsonArray();
        for (JsonObject row : rows) {
            if ((leagues.isEmpty() || leagues.contains(row.get("league_num").getAsString()))
                    && (indexs.isEmpty() || field != null && row.has(field) && indexs.contains(row.get(field).getAsString()))) {
                kept.add(row);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("total", kept.size());
        list.add("data", kept);
        return list;
    }

    /** The index filter's choices: each handicap (index_type 1) or goal line (3) of the rows, with its number of matches. */
    private static JsonArray indexCounts(List<JsonObject> rows, String indexType) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        String field = INDEX_FIELDS.get(indexType);
        for (JsonObject row : rows) {
            if (field != null && row.has(field)) {
                counts.merge(row.get(field).getAsString(), 1, Integer::sum);
            }
        }
        JsonArray choices = new JsonArray();
        counts.forEach((pan, count) -> {
            JsonObject choice = new JsonObject();
            choice.addProperty("pan", pan);
            choice.addProperty("match_count", count);
            choices.add(choice);
        });
        return choices;
    }

    /** The league filter's choices: the rows' leagues with their numbers of matches, under their initials in order. */
    private static JsonObject leagueCounts(List<JsonObject> rows) {
        Map<String, JsonObject> leagues = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject league = leagues.computeIfAbsent(row.get("league_num").getAsString(), num -> {
                JsonObject l = new JsonObject();
                String name = row.get("league_short_name").getAsString();
                l.addProperty("initial", name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT));
                l.addProperty("league_num", num);
                l.addProperty("league_short_name", name);
                l.addProperty("match_count", 0);
                return l;
            });
            league.addProperty("match_count", league.get("match_count").getAsInt() + 1);
        }
        Map<String, JsonArray> byInitial = new TreeMap<>();
        leagues.values().forEach(l -> byInitial.computeIfAbsent(l.get("initial").getAsString(), k -> new JsonArray()).add(l));
        JsonArray groups = new JsonArray();
        byInitial.forEach((initial, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("title", initial);
            group.add("data", list);
            groups.add(group);
        });
        JsonObject counts = new JsonObject();
        counts.addProperty("match_count", rows.size());
        counts.add("data", groups);
        return counts;
    }

    private static List<String> chosen(String values) {
        return values == null || values.isEmpty() ? List.of() : Arrays.asList(values.split(","));
    }

    /**
     * A request with a page (or an offset) gets that page of the reply's list: page size items from
     * (page - first page) * size, or from the offset; past the list's end the page is empty.
     */
    private static void page(String route, Map<String, String> params, JsonObject reply) {
        if (!params.containsKey("page") && !params.containsKey("offset") || !reply.has("data")) {
            return;
        }
        JsonArray list = list(reply.get("data"));
        int size = DEFAULT_SIZE;
        for (String key : SIZES) {
            if (number(params.get(key)) > 0) {
                size = number(params.get(key));
                break;
            }
        }
        int from = params.containsKey("offset") ? Math.max(number(params.get("offset")), 0)
                : Math.max(number(params.get("page")) - (FROM_ZERO.contains(route) ? 0 : 1), 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < list.size() && i < (long) from + size; i++) {
            page.add(list.get(i));
        }
        while (list.size() > 0) {
            list.remove(list.size() - 1);
        }
        list.addAll(page);
    }

    /** The list a reply's data holds: the data itself, or its array named list, data or ...List (an empty one when none). */
    private static JsonArray list(JsonElement data) {
        if (data.isJsonArray()) {
            return data.getAsJsonArray();
        }
        if (data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                if (e.getValue().isJsonArray() && (e.getKey().equals("list") || e.getKey().equals("data") || e.getKey().endsWith("List"))) {
                    return e.getValue().getAsJsonArray();
                }
            }
        }
        return new JsonArray();
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
