// Stand-in for the app's backend (not to be had): a small HTTP server on 127.0.0.1 that serves the
// paths of api.ShareApi from data.json beside it, with real paging, serves the placeholder pictures
// under /images/, and records the posts it receives (stats, shares, game requests), answering them.
// Start: WallpaperServer.start(port) (0 takes a free port) or main [port] (default -Dserver.port or 8765).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class WallpaperServer {

    /**
     * Keyed by the port actually bound, not the one asked for, so a server started with 0 is found
     * again under its real port.
     */
    private static final Map<Integer, WallpaperServer> RUNNING = new ConcurrentHashMap<>();
    /**
     * HTML escaping is off, so the & and = in the built page links are written as they are rather
     * than as unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    /**
     * The whole parsed data.json; stats posts change counters inside it in memory, and lookups
     * hand out its own objects, not copies.
     */
    private final JsonObject data;
    /** Posts received, in order: "path body". */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    /**
     * Loads data.json from beside the class before binding, then serves every path through handle;
     * the server is already running when the constructor returns.
     */
    private WallpaperServer(int port) throws IOException {
        try (InputStream in = WallpaperServer.class.getResourceAsStream("data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The four handler threads are daemons, so this pool by itself does not keep the JVM
        // alive.
        http.setExecutor(Executors.newFixedThreadPool(4, run -> {
            Thread thread = new Thread(run, "wallpaper-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 for a free one) and returns its port. */
    public static int start(int port) throws IOException {
        WallpaperServer server = new WallpaperServer(port);
        // Read back from the bound address because a requested port of 0 is replaced by a free
        // one.
        int bound = server.http.getAddress().getPort();
        RUNNING.put(bound, server);
        return bound;
    }

    public static void stop(int port) {
        WallpaperServer server = RUNNING.remove(port);
        if (server != null) {
            // A delay of 0 closes the server without waiting for exchanges still in progress.
            server.http.stop(0);
        }
    }

    /** The posts the server on this port has received, each "path body". */
    public static List<String> received(int port) {
        // Returns a copy, so later posts do not change the caller's list; the port must be one
        // that start returned and stop has not yet removed.
        return new ArrayList<>(RUNNING.get(port).received);
    }

    public static void main(String[] args) throws IOException {
        // The first argument wins over the server.port property, which wins over 8765; a value
        // that is not a number throws NumberFormatException before anything starts.
        int port = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8765")));
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            // Absolute links in answers are built from the Host header, so they point back at
            // whatever address and port the client used.
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            Object answer;
            // Every POST goes to post whatever its path; only the other methods are split between
            // images and listings.
            if ("POST".equals(exchange.getRequestMethod())) {
                answer = post(path, new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                answer = image(path.substring("/images/".length()));
                type = "image/png";
            } else {
                answer = get(path, query, host);
            }
            // image, get and post all use null for an unknown path, page or file, and it becomes a
            // 404 with a detail message.
            if (answer == null) {
                status = 404;
                answer = detail("Not found.");
            }
            body = answer instanceof byte[] ? (byte[]) answer : GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            status = 400;
            body = GSON.toJson(detail(e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Synchronized with post, so a listing never reads counters while a stat is raising them.
     */
    private synchronized JsonElement get(String path, Map<String, String> query, String host) {
        String game = query.get("game");
        int page = number(query.getOrDefault("page", "1"), "page");
        String url = host + path + "?" + (game != null ? "game=" + URLEncoder.encode(game, StandardCharsets.UTF_8) + "&" : "");
        if (path.equals("/api/pictures/")) {
            String order = query.getOrDefault("order_by", "recent");
            String category = query.get("category");
            List<JsonObject> pictures;
            // A category replaces the game filter, though game still stays in the links; an
            // unknown category id is a 404.
            if (category != null) {
                int id = number(category, "category");
                if (collection(id) == null) {
                    return null;
                }
                url += "category=" + id + "&";
                pictures = pictures(p -> p.get("collection").getAsInt() == id);
            } else {
                // With neither category nor game no picture matches, since equals(null) is false,
                // and the answer is an empty page 1.
                pictures = pictures(p -> game(p).equals(game));
            }
            url += "order_by=" + order + "&";
            // popular sorts by views, downloads by downloads, and any other order_by, recent
            // included, by created; the raw value is still echoed into the links.
            String key = order.equals("popular") ? "views" : order.equals("downloads") ? "downloads" : "created";
            // Descending; List.sort is stable, so ties keep their data.json order.
            pictures.sort(Comparator.comparingLong((JsonObject p) -> p.get(key).getAsLong()).reversed());
            return page(pictures(pictures, host), page, size("pictures"), url, "previous");
        } else if (path.equals("/api/catalog/")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("game").getAsString().equals(game)) {
                    JsonObject row = new JsonObject();
                    int id = c.get("id").getAsInt();
                    List<JsonObject> items = pictures(p -> p.get("collection").getAsInt() == id);
                    long views = 0;
                    for (JsonObject p : items) {
                        views += p.get("views").getAsLong();
                    }
                    row.addProperty("id", id);
                    row.addProperty("name", c.get("name").getAsString());
                    row.addProperty("image", host + "/images/" + c.get("image").getAsString() + ".png");
                    // The sum of views over all pictures of the collection, sent as a string.
                    row.addProperty("total_view", String.valueOf(views));
                    row.addProperty("type", c.get("type").getAsInt());
                    row.add("package_name", c.get("package_name"));
                    // Only the first catalog_items pictures in data.json order are shown,
                    // unsorted, while total_view counts all of them.
                    row.add("items", GSON.toJsonTree(pictures(items.subList(0, Math.min(items.size(), size("catalog_items"))), host)));
                    rows.add(row);
                }
            }
            return page(rows, page, size("catalog"), url, "previous");
        } else if (path.equals("/api/games/")) {
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("games")) {
                JsonObject g = e.getAsJsonObject();
                String slug = g.get("slug").getAsString();
                JsonObject row = new JsonObject();
                row.add("id", g.get("id"));
                row.add("name", g.get("name"));
                row.addProperty("slug", slug);
                row.addProperty("image", host + "/images/" + g.get("image").getAsString() + ".png");
                row.addProperty("picture_count", pictures(p -> game(p).equals(slug)).size());
                int catalogs = 0;
                for (JsonElement c : data.getAsJsonArray("collections")) {
                    catalogs += c.getAsJsonObject().get("game").getAsString().equals(slug) ? 1 : 0;
                }
                row.addProperty("catalog_count", catalogs);
                games.add(row);
            }
            // The games page names its back link prev where the other listings use previous.
            return page(games, page, size("games"), url, "prev");
        }
        return null;
    }

    /** Records a post; a stat also counts a view (0) or a download (1) on its picture. */
    private synchronized JsonElement post(String path, String body) {
        JsonObject json;
        try {
            // Malformed JSON and JSON that is not an object throw a RuntimeException here and
            // become a 400; an empty body parses to null instead, handled below.
            json = GSON.fromJson(body, JsonObject.class);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Body is not JSON.");
        }
        if (json == null) {
            throw new IllegalArgumentException("Body is empty.");
        }
        JsonObject answer = new JsonObject();
        if (path.equals("/api/stats/")) {
            // A missing request_type becomes -1 and is rejected below; a missing picture_id looks
            // up id -1.
            JsonObject picture = picture(json.has("picture_id") ? json.get("picture_id").getAsInt() : -1);
            int type = json.has("request_type") ? json.get("request_type").getAsInt() : -1;
            if (picture == null || type < 0 || type > 2) {
                throw new IllegalArgumentException("Unknown picture or request_type.");
            }
            // request_type 2 raises favorites, which the answer does not report. A counter the
            // picture lacks starts at 0, so the first stat sets it to 1, and the change lands on
            // the live object in data, so the next listing shows it.
            String key = type == 0 ? "views" : type == 1 ? "downloads" : "favorites";
            picture.addProperty(key, (picture.has(key) ? picture.get(key).getAsInt() : 0) + 1);
            answer.add("picture_id", picture.get("id"));
            answer.add("view_count", picture.get("views"));
            answer.add("download_count", picture.get("downloads"));
        } else if (path.equals("/api/shares/")) {
            if (!json.has("share_content")) {
                throw new IllegalArgumentException("share_content is required.");
            }
        } else if (path.equals("/api/games/requests/")) {
            if (!json.has("game_name") || json.get("game_name").getAsString().trim().isEmpty()) {
                throw new IllegalArgumentException("game_name is required.");
            }
        } else {
            // Unknown post paths give null, a 404, and are not recorded.
            return null;
        }
        // Only posts that passed their checks are recorded, in the order they were handled, since
        // post is synchronized.
        received.add(path + " " + body);
        answer.addProperty("status", "ok");
        return answer;
    }

    private JsonObject page(List<JsonObject> all, int page, int size, String url, String previousName) {
        // Ceiling division with at least one page, so an empty list still has a valid page 1. With
        // 25 items and size 10, pages is 3: page 3 holds items 20 to 24, next and next_number get
        // no value and previous ends in page=2, while page 0 or 4 gives null, a 404.
        int pages = Math.max(1, (all.size() + size - 1) / size);
        if (page < 1 || page > pages) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", all.size());
        result.addProperty("next", page < pages ? url + "page=" + (page + 1) : null);
        result.addProperty(previousName, page > 1 ? url + "page=" + (page - 1) : null);
        result.addProperty("next_number", page < pages ? page + 1 : null);
        JsonArray results = new JsonArray();
        for (JsonObject item : all.subList((page - 1) * size, Math.min(all.size(), page * size))) {
            results.add(item);
        }
        result.add("results", results);
        return result;
    }

    /** The pictures as the API shows them, with absolute image URLs. */
    private List<JsonObject> pictures(List<JsonObject> pictures, String host) {
        // Builds new objects rather than changing data, copying only these fields and renaming
        // downloads, views and rewarded to the names the API shows.
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : pictures) {
            JsonObject item = new JsonObject();
            item.add("id", p.get("id"));
            item.addProperty("image", host + "/images/" + p.get("image").getAsString() + ".png");
            item.addProperty("image_sm", host + "/images/" + p.get("image").getAsString() + "_sm.png");
            item.add("download_count", p.get("downloads"));
            item.add("view_count", p.get("views"));
            item.add("is_rewarded", p.get("rewarded"));
            shown.add(item);
        }
        return shown;
    }

    /**
     * Returns the objects held in data itself, not copies, which lets post raise counters through
     * picture.
     */
    private List<JsonObject> pictures(Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("pictures")) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject picture(int id) {
        List<JsonObject> found = pictures(p -> p.get("id").getAsInt() == id);
        // The first picture with that id, or null when none has it.
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject collection(int id) {
        for (JsonElement e : data.getAsJsonArray("collections")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String game(JsonObject picture) {
        // Every picture's collection id must name a collection in data.json, or this throws.
        return collection(picture.get("collection").getAsInt()).get("game").getAsString();
    }

    /**
     * Page sizes come by name from the page_size object of data.json: pictures, catalog,
     * catalog_items or games.
     */
    private int size(String name) {
        return data.getAsJsonObject("page_size").get(name).getAsInt();
    }

    private byte[] image(String name) throws IOException {
        // Only lowercase letters and underscores may come before .png, so a name holds no slash or
        // dot-dot and can only name a file directly in the images resource folder; pic_sm.png
        // passes, Pic1.png gets a 404.
        if (!name.matches("[a-z_]+\\.png")) {
            return null;
        }
        try (InputStream in = WallpaperServer.class.getResourceAsStream("images/" + name)) {
            // A name that matches but has no resource also gives null and so a 404.
            return in == null ? null : read(in);
        }
    }

    private static JsonObject detail(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("detail", message);
        return json;
    }

    private static int number(String value, String name) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Becomes the 400 message, for example Invalid page. for page=x.
            throw new IllegalArgumentException("Invalid " + name + ".");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            // Pairs without = or with an empty name are skipped, a repeated name keeps its last
            // value and + decodes to a space: game=a+b&page=2&x gives game "a b" and page "2".
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads to the end of the stream; the caller closes it.
        in.transferTo(out);
        return out.toByteArray();
    }
}
