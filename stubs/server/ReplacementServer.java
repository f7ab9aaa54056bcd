// Stand-in for the servers the app calls and that can't be had: the news API (PostApi, AccountCommentApi) at
// the root, the push service (PushApi) under /push/, the media service (MediaApi) under /media/ and the
// com.welsara.android tracking service under /tracking/; data in memory, seeded from seed.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {

    public static final String SEED = "stubs/server/seed.json";

    private static final Pattern POST = Pattern.compile("/v3/posts/(\\d+)");
    private static final Pattern COMMENTS = Pattern.compile("/comments/(\\d+)");
    private static final Pattern DEVICE = Pattern.compile("/v2/users/([^/]+)");
    private static final Pattern GALLERY_RATE = Pattern.compile("galleryViewRate\\[(\\d+)]");

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final int portal;
    // posts by id, newest (highest id) first
    private final Map<Integer, JsonObject> posts = new TreeMap<>(Collections.reverseOrder());
    private final Map<Integer, JsonObject> images = new HashMap<>();
    private final Map<Integer, JsonArray> comments = new HashMap<>();
    private final Map<String, JsonObject> media = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> facebookUsers = new HashMap<>();
    // access token -> device registration, logged-in user, user properties
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, JsonObject> userProperties = new HashMap<>();
    private final JsonObject statistics = new JsonObject();
    private final Map<String, JsonObject> pushUsers = new LinkedHashMap<>();
    private final Map<String, JsonObject> pushStatistics = new HashMap<>();
    private final Map<String, JsonObject> trackingUsers = new HashMap<>();
    private final JsonArray trackingEvents = new JsonArray();
    private int nextId = 1000;
    private HttpServer http;

    public ReplacementServer() throws IOException {
        this(new File(SEED));
    }

    public ReplacementServer(File seedFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        portal = seed.get("portal").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject().deepCopy();
            posts.put(post.get("id").getAsInt(), post);
            comments.put(post.get("id").getAsInt(), new JsonArray());
            if (post.has("images")) {
                for (JsonElement image : post.getAsJsonArray("images")) {
                    images.put(image.getAsJsonObject().get("id").getAsInt(), image.getAsJsonObject());
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject comment = e.getAsJsonObject().deepCopy();
            comments.get(comment.remove("post_id").getAsInt()).add(comment);
        }
        for (Map.Entry<Integer, JsonArray> e : comments.entrySet()) {
            posts.get(e.getKey()).addProperty("count_comment", e.getValue().size());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.add(e.getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("media").entrySet()) {
            JsonObject content = new JsonObject();
            content.addProperty("videoMainUrl", e.getValue().getAsString());
            media.put(e.getKey(), content);
        }
        for (String name : new String[] {"views", "shares", "pushOpened", "galleryViewRate"}) {
            statistics.add(name, new JsonObject());
        }
    }

    /** Starts on 127.0.0.1 at the port given, or a free one for 0; returns the base URL ("http://127.0.0.1:N/"). */
    public String start(int port) throws IOException {
        // Only the loopback address is bound, so only programs on the same machine can connect,
        // whereas the servers this stands in for are reached by the app over the network.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The system properties that point the app's clients at a server started at baseUrl. */
    public static Map<String, String> urlProperties(String baseUrl) {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("briefly.api.url", baseUrl);
        properties.put("briefly.push.url", baseUrl + "push/");
        properties.put("briefly.media.url", baseUrl + "media/");
        properties.put("briefly.tracking.url", baseUrl + "tracking/");
        properties.put("briefly.instagram.url", baseUrl + "instagram/");
        return properties;
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = args.length > 1 ? new ReplacementServer(new File(args[1])) : new ReplacementServer();
        String base = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement server at " + base);
        for (Map.Entry<String, String> e : urlProperties(base).entrySet()) {
            System.out.println("  -D" + e.getKey() + "=" + e.getValue());
        }
    }

    private synchronized void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Map<String, List<String>> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), new Params(params));
        } catch (RuntimeException e) {
            status = e instanceof Failure ? ((Failure) e).status : 400;
            answer = new JsonObject();
            answer.getAsJsonObject().addProperty("error", String.valueOf(e.getMessage()));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(String method, String path, Params q) {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        Matcher m;
        if (path.startsWith("/push/")) {
            return push(method, path.substring("/push".length()), q);
        } else if (path.startsWith("/tracking/")) {
            return tracking(path.substring("/tracking/".length()), q);
        } else if (get && path.equals("/media/service/check_list_app/")) {
            JsonObject found = new JsonObject();
            for (String id : q.required("list").split(",")) {
                if (media.containsKey(id.trim())) found.add(id.trim(), media.get(id.trim()));
            }
            return found;
        } else if (get && path.equals("/v3/categories")) {
            return ownPortal(q, "portal") ? seed.get("categories") : new JsonArray();
        } else if (get && path.equals("/v3/series")) {
            return ownPortal(q, "portal") ? page(seed.getAsJsonArray("series"), q) : new JsonArray();
        } else if (get && path.equals("/post/deleted")) {
            return ownPortal(q, "portal") ? seed.get("deleted") : new JsonArray();
        } else if (get && path.equals("/v2/config/search")) {
            return ownPortal(q, "portal_id") ? seed.get("configs") : new JsonArray();
        } else if (get && path.equals("/v3/posts")) {
            return ownPortal(q, "portal") ? listPosts(q) : new JsonArray();
        } else if (get && (m = POST.matcher(path)).matches()) {
            return post(Integer.parseInt(m.group(1)));
        } else if (post && path.equals("/v3/statistic/images-reactions")) {
            JsonObject reacted = post(q.integer("postId", -1));
            react(reacted, q.all("likedIds[]"), 1);
            react(reacted, q.all("unlikedIds[]"), -1);
            return reacted.get("images");
        } else if (post && path.equals("/v3/user-properties")) {
            String token = issued(q.one("access-token"));
            userProperties.put(token, q.toJson("access-token"));
            return userProperties.get(token);
        } else if (post && path.equals("/v2/users")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            devices.put(token, q.toJson());
            return accessToken(token);
        } else if ("PUT".equals(method) && (m = DEVICE.matcher(path)).matches()) {
            String token = issued(m.group(1));
            for (Map.Entry<String, JsonElement> e : q.toJson().entrySet()) devices.get(token).add(e.getKey(), e.getValue());
            return accessToken(token);
        } else if (post && path.equals("/v2/statistics")) {
            return recordStatistics(q);
        } else if (get && (m = COMMENTS.matcher(path)).matches()) {
            post(Integer.parseInt(m.group(1)));
            JsonArray all = comments.get(Integer.parseInt(m.group(1)));
            JsonArray latest = new JsonArray();
            for (int i = Math.max(0, all.size() - q.integer("limit", 50)); i < all.size(); i++) latest.add(all.get(i));
            return latest;
        } else if (post && path.equals("/comment/add")) {
            return addComment(q);
        } else if (post && path.equals("/account/login")) {
            String token = issued(q.one("access-token"));
            JsonObject user = null;
            for (JsonObject u : users) if (u.get("name").getAsString().equals(q.required("name"))) user = u;
            if (user == null) user = newUser(q.required("name"));
            accounts.put(token, user);
            return user;
        } else if (post && path.equals("/account/facebook-login")) {
            String token = issued(q.one("access-token"));
            q.required("token");
            String clientId = q.required("client_id");
            if (!facebookUsers.containsKey(clientId)) facebookUsers.put(clientId, newUser("Facebook user " + clientId));
            accounts.put(token, facebookUsers.get(clientId));
            JsonObject profile = new JsonObject();
            profile.add("profile", facebookUsers.get(clientId));
            return profile;
        }
        throw new Failure(404, "no such endpoint: " + method + " " + path);
    }

    private JsonElement push(String method, String path, Params q) {
        if ("POST".equals(method) && path.equals("/v2/users")) {
            JsonObject registration = q.toJson();
            registration.addProperty("project_id", q.integer("project_id", -1));
            JsonObject known = pushUsers.get(q.required("token"));
            registration.addProperty("id", known != null ? known.get("id").getAsInt() : nextId++);
            pushUsers.put(q.required("token"), registration);
            return registration;
        } else if ("GET".equals(method) && path.matches("/v2/push-statistics/(opened|delivered)")) {
            String pushId = q.required("pushId");
            if (!pushStatistics.containsKey(pushId)) {
                JsonObject counts = new JsonObject();
                counts.addProperty("pushId", Long.parseLong(pushId));
                counts.addProperty("opened", 0);
                counts.addProperty("delivered", 0);
                pushStatistics.put(pushId, counts);
            }
            JsonObject counts = pushStatistics.get(pushId);
            String kind = path.substring(path.lastIndexOf('/') + 1);
            counts.addProperty(kind, counts.get(kind).getAsInt() + 1);
            return counts;
        }
        throw new Failure(404, "no such endpoint: " + method + " /push" + path);
    }

    /** For tests: the push service's registration of a push token, null if none. */
    public synchronized JsonObject pushUser(String token) {
        return pushUsers.containsKey(token) ? pushUsers.get(token).deepCopy() : null;
    }

    /**
     * install creates a user with its first session; the other events need that user's user_id and user_token
     * (the app's own "token" field is its push token, passed along in every event's parameters).
     */
    private JsonElement tracking(String event, Params q) {
        JsonObject user;
        if (event.equals("install")) {
            user = new JsonObject();
            user.addProperty("userId", String.valueOf(nextId++));
            user.addProperty("token", UUID.randomUUID().toString());
            user.addProperty("deviceToken", UUID.randomUUID().toString());
            user.addProperty("sessionId", UUID.randomUUID().toString());
            trackingUsers.put(user.get("userId").getAsString(), user);
        } else if (event.matches("session/start|session/end|ad-click|open-post")) {
            user = trackingUsers.get(q.required("user_id"));
            if (user == null || !user.get("token").getAsString().equals(q.one("user_token"))) {
                throw new Failure(401, "unknown tracking user or token");
            }
            if (event.equals("session/start")) user.addProperty("sessionId", UUID.randomUUID().toString());
            if (event.equals("session/end")) user.remove("sessionId");
        } else {
            throw new Failure(404, "no such endpoint: /tracking/" + event);
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("event", event);
        stored.addProperty("userId", user.get("userId").getAsString());
        stored.add("params", q.toJson());
        trackingEvents.add(stored);
        return event.equals("open-post") ? new JsonObject() : user;
    }

    /** For tests: the config entry key answers value from now on (added when there is none). */
    public synchronized void setConfig(String key, String value) {
        JsonObject config = null;
        for (JsonElement e : seed.getAsJsonArray("configs")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) config = e.getAsJsonObject();
        }
        if (config == null) {
            config = new JsonObject();
            config.addProperty("key", key);
            seed.getAsJsonArray("configs").add(config);
        }
        config.addProperty("value", value);
    }

    /** For tests: the statistics counted (views, shares, pushOpened, galleryViewRate) and a push's counts. */
    public synchronized JsonObject statistics() {
        return statistics.deepCopy();
    }

    public synchronized JsonObject pushStatistics(String pushId) {
        return pushStatistics.containsKey(pushId) ? pushStatistics.get(pushId).deepCopy() : null;
    }

    /** The tracking events stored, oldest first, and the tracking users by id (for tests). */
    public synchronized JsonArray trackingEvents() {
        return trackingEvents.deepCopy();
    }

    public synchronized JsonObject trackingUser(String userId) {
        return trackingUsers.get(userId).deepCopy();
    }

    /** The user properties stored, as the app sent them (for tests). */
    public synchronized List<JsonObject> userProperties() {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonObject properties : userProperties.values()) sent.add(properties.deepCopy());
        return sent;
    }

    private JsonArray listPosts(Params q) {
        String offset = q.one("offsetPostId");
        String category = q.one("category");
        String series = q.one("series");
        int perPage = q.integer("per-page", 20);
        JsonArray found = new JsonArray();
        for (JsonObject post : posts.values()) {
            if (found.size() >= perPage) break;
            if (offset != null && post.get("id").getAsLong() >= Long.parseLong(offset)) continue;
            if (category != null && !category.equals(post.get("category").getAsString())) continue;
            if (series != null && !(post.has("series") && post.getAsJsonObject("series").get("id").getAsString().equals(series))) continue;
            found.add(post);
        }
        return found;
    }

    /** Yii-style paging: page 1 (or less) is the first page. */
    private JsonArray page(JsonArray all, Params q) {
        int perPage = q.integer("per-page", 20);
        int from = Math.max(q.integer("page", 1) - 1, 0) * perPage;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + perPage); i++) page.add(all.get(i));
        return page;
    }

    private JsonObject post(int id) {
        if (!posts.containsKey(id)) throw new Failure(404, "no post " + id);
        return posts.get(id);
    }

    private void react(JsonObject post, List<String> imageIds, int change) {
        for (String id : imageIds) {
            JsonObject image = images.get(Integer.parseInt(id));
            if (image == null || !post.getAsJsonArray("images").contains(image)) throw new Failure(404, "no image " + id + " in this post");
            image.addProperty("likes", Math.max(0, image.get("likes").getAsInt() + change));
        }
    }

    private JsonObject recordStatistics(Params q) {
        for (String id : q.all("views[]")) {
            JsonObject viewed = posts.get(Integer.parseInt(id));
            if (viewed != null) viewed.addProperty("views", viewed.get("views").getAsInt() + 1);
        }
        count("views", q.all("views[]"));
        count("shares", q.all("shares[]"));
        count("pushOpened", q.all("pushOpened[]"));
        for (String name : q.names()) {
            Matcher m = GALLERY_RATE.matcher(name);
            if (m.matches()) statistics.getAsJsonObject("galleryViewRate").addProperty(m.group(1), q.integer(name, 0));
        }
        return statistics;
    }

    private void count(String kind, List<String> ids) {
        JsonObject counts = statistics.getAsJsonObject(kind);
        for (String id : ids) counts.addProperty(id, counts.has(id) ? counts.get(id).getAsInt() + 1 : 1);
    }

    private JsonObject addComment(Params q) {
        JsonObject user = accounts.get(issued(q.one("access-token")));
        if (user == null) throw new Failure(403, "log in before commenting");
        int postId = q.integer("post_id", -1);
        post(postId);
        JsonArray list = comments.get(postId);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        comment.addProperty("date", format.format(new Date()));
        comment.addProperty("msg", q.required("msg"));
        comment.addProperty("avatar", user.get("photo").getAsString());
        comment.add("sender", author(user));
        String to = q.one("user_to");
        for (JsonElement earlier : list) {
            if (to != null && earlier.getAsJsonObject().get("id").getAsString().equals(to)) {
                comment.add("recipient", earlier.getAsJsonObject().get("sender"));
            }
        }
        list.add(comment);
        posts.get(postId).addProperty("count_comment", list.size());
        return comment;
    }

    private JsonObject author(JsonObject user) {
        JsonObject author = new JsonObject();
        author.add("id", user.get("id"));
        author.add("name", user.get("name"));
        author.add("avatar", user.get("photo"));
        return author;
    }

    private JsonObject newUser(String name) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("name", name);
        user.addProperty("photo", "");
        users.add(user);
        return user;
    }

    /** The token itself when this server issued it; else the call is refused. */
    private String issued(String token) {
        if (token == null || !devices.containsKey(token)) throw new Failure(401, "unknown access token");
        return token;
    }

    private boolean ownPortal(Params q, String name) {
        return q.integer(name, -1) == portal;
    }

    private static JsonObject accessToken(String token) {
        JsonObject answer = new JsonObject();
        answer.addProperty("access-token", token);
        return answer;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parse(String encoded, Map<String, List<String>> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!into.containsKey(name)) into.put(name, new ArrayList<String>());
            into.get(name).add(value);
        }
    }

    /** Query and form parameters of one request. */
    private static final class Params {
        private final Map<String, List<String>> values;

        Params(Map<String, List<String>> values) {
            this.values = values;
        }

        String one(String name) {
            return values.containsKey(name) ? values.get(name).get(0) : null;
        }

        List<String> all(String name) {
            return values.containsKey(name) ? values.get(name) : Collections.<String>emptyList();
        }

        Iterable<String> names() {
            return values.keySet();
        }

        String required(String name) {
            if (one(name) == null || one(name).isEmpty()) throw new Failure(400, name + " is required");
            return one(name);
        }

        int integer(String name, int absent) {
            try {
                return one(name) == null ? absent : Integer.parseInt(one(name));
            } catch (NumberFormatException e) {
                throw new Failure(400, name + " must be a number");
            }
        }

        /** Every single-valued parameter but those left out, as strings. */
        JsonObject toJson(String... leftOut) {
            JsonObject json = new JsonObject();
            for (Map.Entry<String, List<String>> e : values.entrySet()) json.addProperty(e.getKey(), e.getValue().get(0));
            for (String name : leftOut) json.remove(name);
            return json;
        }
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
