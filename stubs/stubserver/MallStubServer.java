/*
 * Stand-in for the mall's back ends, which this machine cannot reach: the mall server
 * (app/api2/MallApiService, base string mall_api_base_url), the content and auth server
 * (app/auth/ApiService, base auth_api_base_url), the shop server (app/api/EcApi, base
 * ec_api_base_url) and the collect-events server (app/network/CollectApi, base
 * collect_api_base_url). It serves what the app calls at start-up and on the home screen, keeps its
 * state in memory and seeds it from stubs/stubserver/mall-data.json.
 *
 * The base URLs name 127.0.0.1:8080 while this server listens on a free port; the start and the
 * tests call routeAppTraffic() so that the JVM's HTTP clients send every request here as a proxy
 * request. Routing therefore looks only at the request URI's path and query, whatever host and
 * port an absolute URI names.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class MallStubServer {
    /** Where the seed is read from when the system property stub.data is not set. */
    public static final String DEFAULT_DATA = "stubs/stubserver/mall-data.json";

    /** First path segments of the base URLs (res/values/strings.xml). */
    static final String MALL = "mall/";
    static final String AUTH = "auth/";
    static final String EC = "ec-api/";
    static final String COLLECT = "collect-api/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject mall;
    private final JsonObject rifartek;
    private final JsonObject ec;
    private final JsonObject collect;
    /** Issued access tokens and the epoch millisecond at which each expires. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** Requests served per routed path (without leading slash), for tests. */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    /** The push tokens of guest devices, in the order they were registered. */
    private final List<String> deviceTokens = new ArrayList<>();
    /** The push tokens bound to a member: member_id and shop_code of each. */
    private final Map<String, JsonObject> memberTokens = new ConcurrentHashMap<>();
    /** Open collect sessions by their X-Authorization token. */
    private final Map<String, CollectSession> sessions = new ConcurrentHashMap<>();
    /** Event bodies the collect server accepted, oldest first; guarded by itself. */
    private final List<JsonObject> events = new ArrayList<>();
    private final int tokenLifetimeSeconds;
    /** Config values published since the seed (key to value), as the mall's back office would; reset drops them. */
    private final Map<String, String> publishedConfig = new ConcurrentHashMap<>();
    /** Requests being answered, and when the last one was. */
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswered;
    /** Paths whose next reply a test has asked to come late, and by how many milliseconds. */
    private final Map<String, Long> lateReplies = new ConcurrentHashMap<>();
    /** The other back ends, each a class of its own beside this one, asked in turn after this one's routes. */
    private final List<Backend> backends = new java.util.concurrent.CopyOnWriteArrayList<>();

    private MallStubServer(JsonObject seed, int port) throws IOException {
        this.mall = object(seed, "mall");
        this.rifartek = object(seed, "rifartek");
        this.ec = object(seed, "ec");
        this.collect = object(seed, "collect");
        this.tokenLifetimeSeconds = rifartek.has("token_lifetime_seconds") ? rifartek.get("token_lifetime_seconds").getAsInt() : 3600;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            inFlight.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                lastAnswered = System.currentTimeMillis();
                inFlight.decrementAndGet();
            }
        });
        addBackends();
    }

    private void addBackends() {
        // the other back ends, one class each
        backends.add(new TagCloudBackend(this));
        backends.add(new MemberBackend(this));
        backends.add(new ParkingBackend(this));
        backends.add(new ProfileBackend(this));
        backends.add(new RestaurantBackend(this));
        backends.add(new ReserveBackend(this));
        backends.add(new ActivityBackend(this));
        backends.add(new PointsBackend(this));
        backends.add(new MessageBackend(this));
        backends.add(new CouponBackend(this));
        backends.add(new ExchangeBackend(this));
        backends.add(new CardBackend(this));
        backends.add(new BankBackend(this));
        backends.add(new WebPagesBackend(this));
    }

    /**
     * Waits until no request has been answered for quietMillis (at most timeoutMillis), so that
     * what an earlier test asked for has come back.
     */
    public void awaitQuiet(long quietMillis, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end
                && (inFlight.get() > 0 || System.currentTimeMillis() - lastAnswered < quietMillis)) {
            Thread.sleep(20);
        }
    }

    /**
     * Back to the seed's state for the next test: the other back ends are seeded again, and the
     * push registrations, events and request counts are dropped. The access tokens and collect
     * sessions stay valid, as the app keeps them in memory from one test to the next.
     */
    public void reset() {
        hits.clear();
        clearEvents();
        synchronized (deviceTokens) {
            deviceTokens.clear();
        }
        memberTokens.clear();
        publishedConfig.clear();
        lateReplies.clear();
        backends.clear();
        addBackends();
    }

    /** The back end of the given class, for the other back ends and for tests. */
    public <T extends Backend> T backend(Class<T> type) {
        for (Backend b : backends) {
            if (type.isInstance(b)) {
                return type.cast(b);
            }
        }
        throw new IllegalArgumentException("no back end " + type.getName());
    }

    // ---- life cycle -------------------------------------------------------------------------

    /** Starts a server on a free port of 127.0.0.1, seeded from the data file (property stub.data). */
    public static MallStubServer start() throws IOException {
        return start(System.getProperty("stub.data", DEFAULT_DATA));
    }

    public static MallStubServer start(String dataFile) throws IOException {
        return start(dataFile, Integer.getInteger("stub.port", 0));
    }

    public static MallStubServer start(String dataFile, int port) throws IOException {
        MallStubServer stub = new MallStubServer(readSeed(dataFile), port);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Sends the JVM's plain-HTTP traffic (OkHttp, HttpURLConnection) to the stub on the given port
     * as proxy requests, for every host, 127.0.0.1 and localhost included.
     */
    public static void routeAppTraffic(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** Same as {@link #routeAppTraffic(int)} with this server's port. */
    public void routeAppTraffic() {
        routeAppTraffic(port());
    }

    public static void main(String[] args) throws Exception {
        String data = args.length > 0 ? args[0] : System.getProperty("stub.data", DEFAULT_DATA);
        MallStubServer stub = start(data);
        System.out.println(stub.port());
        System.out.flush();
        System.err.println("MallStubServer: listening on http://127.0.0.1:" + stub.port()
                + "/ (seed " + data + "); use it as the HTTP proxy for http://127.0.0.1:8080/...");
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }

    // ---- state access for tests -------------------------------------------------------------

    /** How many requests reached a path, e.g. "auth/auth" or "auth/v1/www/getBannerList". */
    public int requestCount(String path) {
        AtomicInteger n = hits.get(path.startsWith("/") ? path.substring(1) : path);
        return n == null ? 0 : n.get();
    }

    /** The next request to path (as for requestCount) is answered millis late, as over a slow network. */
    public void delayNextReply(String path, long millis) {
        lateReplies.put(path, millis);
    }

    /**
     * Copies of the event bodies the collect server accepted (POST app/events), oldest first, as
     * the app sent them: event_type ("1" app, "7" notification), behavior_type ("5" launch, "4"
     * first run, "3" version change with previous_app_version, "6" to background), event_id,
     * data_time, app_name, app_version, screen_name and, for a notification, type.
     */
    private List<JsonObject> events() {
        List<JsonObject> copy = new ArrayList<>();
        synchronized (events) {
            for (JsonObject e : events) {
                copy.add(e.deepCopy());
            }
        }
        return copy;
    }

    /** The accepted events whose behavior_type is the given one, e.g. "4", oldest first. */
    public List<JsonObject> events(String behaviorType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : events()) {
            if (behaviorType.equals(str(e, "behavior_type"))) {
                found.add(e);
            }
        }
        return found;
    }

    public void clearEvents() {
        synchronized (events) {
            events.clear();
        }
    }

    // ---- dispatch ---------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath() != null && exchange.getRequestURI().getPath().startsWith("/static/")) {
            serveImage(exchange);
            return;
        }
        int status = 200;
        JsonObject reply;
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            Request req = new Request(exchange.getRequestMethod(), path, parseQuery(uri.getRawQuery()),
                    exchange.getRequestHeaders(), body, parseBody(body));
            hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            Long late = lateReplies.remove(path);
            if (late != null) {
                try {
                    Thread.sleep(late);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            reply = route(req);
            if (reply == null) {
                status = 404;
                reply = new JsonObject();
                reply.addProperty("error", "no route for " + req.method + " /" + path);
            } else if (reply.has("_status")) {
                status = reply.remove("_status").getAsInt();
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = new JsonObject();
            reply.addProperty("error", String.valueOf(e));
        }
        // A page rather than JSON: "_text" is the body and "_type" its content type.
        String type = reply.has("_text") ? str(reply, "_type") : "application/json; charset=utf-8";
        byte[] out = (reply.has("_text") ? str(reply, "_text") : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        if (Boolean.getBoolean("stub.log")) {
            System.err.println("stub: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + new String(out, StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The seed's image URLs (banners, popup ads, products) all point under /static/: each gets
     * the same plain placeholder picture, stubs/stubserver/static-placeholder.png.
     */
    private void serveImage(HttpExchange exchange) throws IOException {
        hits.computeIfAbsent(exchange.getRequestURI().getPath().substring(1), p -> new AtomicInteger()).incrementAndGet();
        byte[] image;
        try (InputStream in = openFile(System.getProperty("stub.image", "stubs/stubserver/static-placeholder.png"), "/stubserver/static-placeholder.png")) {
            image = in.readAllBytes();
        }
        if (Boolean.getBoolean("stub.log")) {
            System.err.println("stub: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> 200 (placeholder picture)");
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, image.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(image);
        }
    }

    private JsonObject ownRoute(Request req) {
        String p = req.path;
        if (p.startsWith(MALL)) {
            switch (p.substring(MALL.length())) {
                case "app/config-info/list":
                    return onlyPost(req, () -> configInfoList(req));
                case "web/district_app.json":
                    return onlyGet(req, () -> cityList(req));
                case "app/fire-base/before-login":
                    return onlyPost(req, () -> beforeLogin(req));
                case "app/fire-base/after-login":
                case "app/fire-base/bind-favourite-shop-code":
                    return onlyPost(req, () -> bindPushToken(req));
                case "app/fire-base/unbind-favourite-shop-code":
                    return onlyPost(req, () -> unbindPushToken(req));
                case "app/fire-base/trash":
                    return onlyPost(req, () -> trashPushTokens(req));
                default:
                    return null;
            }
        }
        if (p.startsWith(AUTH)) {
            String rest = p.substring(AUTH.length());
            if (rest.equals("auth")) {
                return onlyPost(req, () -> auth(req));
            }
            if (!rest.startsWith("v1/www/")) {
                return null;
            }
            Handler h;
            switch (rest.substring("v1/www/".length())) {
                case "getBranchList": h = () -> branchList(req); break;
                case "getBannerList": h = () -> bannerList(req); break;
                case "getPageTag": h = () -> pageTags(req); break;
                case "getPageList": h = () -> pageList(req); break;
                case "getPopupAdList": h = () -> popupAds(req); break;
                case "getShortLinkList": h = () -> shortLinks(req); break;
                case "getAPPIndexBtnList": h = () -> indexButtons(req); break;
                default: return null;
            }
            return onlyPost(req, () -> {
                String denied = checkBearer(req);
                return denied != null ? rifartekError("02", denied) : h.reply();
            });
        }
        if (p.equals(EC + "omo/event/hotproducts")) {
            return onlyGet(req, () -> hotProducts(req));
        }
        if (p.startsWith(COLLECT)) {
            switch (p.substring(COLLECT.length())) {
                case "app/token":
                    return onlyPost(req, () -> appToken(req));
                case "app/events":
                    return onlyPost(req, () -> appEvents(req));
                default:
                    return null;
            }
        }
        return null;
    }

    /** This server's own routes first, then each other back end in turn. */
    private JsonObject route(Request req) {
        JsonObject reply = ownRoute(req);
        for (int i = 0; reply == null && i < backends.size(); i++) {
            reply = backends.get(i).route(req);
        }
        return reply;
    }

    interface Handler {
        JsonObject reply();
    }

    static JsonObject onlyPost(Request req, Handler h) {
        return methodIs(req, "POST") ? h.reply() : methodNotAllowed(req);
    }

    static JsonObject onlyGet(Request req, Handler h) {
        return methodIs(req, "GET") ? h.reply() : methodNotAllowed(req);
    }

    static boolean methodIs(Request req, String method) {
        return method.equalsIgnoreCase(req.method);
    }

    static JsonObject methodNotAllowed(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("_status", 405);
        o.addProperty("error", req.method + " not allowed on /" + req.path);
        return o;
    }

    // ---- mall server (OLResponse: code "ok", msg, results) ----------------------------------

    /**
     * ApiHelper's interceptor sends header token = md5("global" + request_time), request_time
     * being the field it adds to a JSON body; a body-less GET carries the header only.
     */
    String checkMallToken(Request req) {
        String token = req.headers.getFirst("token");
        if (token == null || token.isEmpty()) {
            return "missing token header";
        }
        if (methodIs(req, "POST")) {
            String time = str(req.json, "request_time");
            if (time.isEmpty()) {
                return "missing request_time";
            }
            String salt = mall.has("token_salt") ? str(mall, "token_salt") : "global";
            if (!hex("MD5", salt + time).equalsIgnoreCase(token)) {
                return "token does not match request_time";
            }
        }
        return null;
    }

    static JsonObject olReply(String code, String msg, JsonElement results) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("results", results);
        return o;
    }

    private JsonObject configInfoList(Request req) {
        String denied = checkMallToken(req);
        if (denied != null) {
            return olReply("token_error", denied, null);
        }
        JsonObject results = new JsonObject();
        synchronized (mall) {
            results.add("config_info", array(mall, "config_info").deepCopy());
        }
        for (JsonElement e : array(results, "config_info")) {
            String key = str(e.getAsJsonObject(), "key");
            if (publishedConfig.containsKey(key)) {
                e.getAsJsonObject().addProperty("value", publishedConfig.get(key));
            }
        }
        return olReply("ok", "success", results);
    }

    /** Publishes a config value (app/config-info/list), such as a newer android_app_latest_version. */
    public void publishConfig(String key, String value) {
        publishedConfig.put(key, value);
    }

    /**
     * A guest device's push token, kept once; record "success" tells the app that it was taken.
     */
    private JsonObject beforeLogin(Request req) {
        String denied = checkMallToken(req);
        if (denied != null) {
            return olReply("token_error", denied, null);
        }
        String token = req.json == null ? "" : str(req.json, "registration_tokens");
        if (token.isEmpty()) {
            return olReply("param_error", "registration_tokens is required", null);
        }
        JsonObject results = new JsonObject();
        synchronized (deviceTokens) {
            if (!deviceTokens.contains(token)) {
                deviceTokens.add(token);
            }
            // BeforeLoginCallback keeps the token as the device's push token on "success" only.
            results.addProperty("record", "success");
        }
        return olReply("ok", "success", results);
    }

    /**
     * A member's push token (after-login, and bind-favourite-shop-code with the member's
     * favourite shop): the token is bound to member_id and shop_code, replacing an earlier binding
     * of the same token.
     */
    private JsonObject bindPushToken(Request req) {
        String denied = checkMallToken(req);
        if (denied != null) {
            return olReply("token_error", denied, null);
        }
        String token = str(req.json, "registration_tokens");
        String member = str(req.json, "member_id");
        if (token.isEmpty() || member.isEmpty()) {
            return olReply("param_error", "registration_tokens and member_id are required", null);
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("member_id", member);
        binding.addProperty("shop_code", str(req.json, "shop_code"));
        memberTokens.put(token, binding);
        JsonObject results = new JsonObject();
        results.addProperty("record", "success");
        return olReply("ok", "success", results);
    }

    /** Logout: the token is no longer bound to a member. */
    private JsonObject unbindPushToken(Request req) {
        String denied = checkMallToken(req);
        if (denied != null) {
            return olReply("token_error", denied, null);
        }
        String token = str(req.json, "registration_tokens");
        if (token.isEmpty()) {
            return olReply("param_error", "registration_tokens is required", null);
        }
        memberTokens.remove(token);
        return olReply("ok", "success", new JsonObject());
    }

    /** A deleted account: the device's token and every token bound to the member are dropped. */
    private JsonObject trashPushTokens(Request req) {
        String denied = checkMallToken(req);
        if (denied != null) {
            return olReply("token_error", denied, null);
        }
        String member = str(req.json, "member_id");
        if (member.isEmpty()) {
            return olReply("param_error", "member_id is required", null);
        }
        memberTokens.remove(str(req.json, "device_token"));
        memberTokens.values().removeIf(binding -> member.equals(str(binding, "member_id")));
        return olReply("ok", "success", new JsonObject());
    }

    /** The member binding of a push token (member_id, shop_code), or null when it has none. */
    public JsonObject pushBinding(String token) {
        return memberTokens.get(token);
    }

    /** All cities with their towns; an optional city_code query parameter narrows the list. */
    private JsonObject cityList(Request req) {
        String denied = checkMallToken(req);
        if (denied != null) {
            return olReply("token_error", denied, null);
        }
        String city = req.query.getOrDefault("city_code", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(mall, "cities")) {
            if (city.isEmpty() || city.equalsIgnoreCase(str(e.getAsJsonObject(), "city_code"))) {
                out.add(e.deepCopy());
            }
        }
        return olReply("ok", "success", out);
    }

    // ---- content and auth server (RifartekResponse: respCode "00", respMsg) -----------------

    static JsonObject rifartekReply(JsonElement respMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", "00");
        o.add("respMsg", respMsg);
        return o;
    }

    static JsonObject rifartekError(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", code);
        o.addProperty("respMsg", message);
        o.addProperty("errMsg", message);
        return o;
    }

    /** Checks the client id and secret against the seed and issues a token with an expiry. */
    private JsonObject auth(Request req) {
        String id = str(req.json, "client_id");
        String secret = str(req.json, "client_secret");
        boolean known = false;
        for (JsonElement e : array(rifartek, "clients")) {
            JsonObject c = e.getAsJsonObject();
            if (!id.isEmpty() && id.equals(str(c, "client_id")) && secret.equals(str(c, "client_secret"))) {
                known = true;
                break;
            }
        }
        if (!known) {
            return rifartekError("01", "invalid client_id or client_secret");
        }
        long now = System.currentTimeMillis();
        tokens.values().removeIf(expiry -> expiry < now);
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xFF));
        }
        int lifetime = tokenLifetimeSeconds;
        tokens.put(token.toString(), now + lifetime * 1000L);
        JsonObject o = rifartekReply(new com.google.gson.JsonPrimitive("success"));
        o.addProperty("access_token", token.toString());
        o.addProperty("expire_in", lifetime);
        return o;
    }

    /**
     * AuthManager's interceptor sends Authorization: Bearer token and Digest = sha256(body +
     * secret) in hex; the token must be one this server issued and not yet expired.
     */
    String checkBearer(Request req) {
        String header = req.headers.getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return "missing bearer token";
        }
        Long expiry = tokens.get(header.substring("Bearer ".length()).trim());
        if (expiry == null) {
            return "unknown token";
        }
        if (System.currentTimeMillis() > expiry) {
            return "token expired";
        }
        String secret = str(rifartek, "digest_secret");
        if (!secret.isEmpty()) {
            String digest = req.headers.getFirst("Digest");
            if (digest == null || !digest.equalsIgnoreCase(hex("SHA-256", req.body + secret))) {
                return "digest does not match the body";
            }
        }
        return null;
    }

    /** Branches; a store_code (or city_code) in the body narrows the list, empty means all. */
    private JsonObject branchList(Request req) {
        String store = str(req.json, "store_code");
        String city = str(req.json, "city_code");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(rifartek, "branches")) {
            JsonObject b = e.getAsJsonObject();
            if ((store.isEmpty() || store.equals(str(b, "code"))) && (city.isEmpty() || city.equals(str(b, "city_code")))) {
                out.add(b.deepCopy());
            }
        }
        return rifartekReply(out);
    }

    /** The store's banners plus those for every store (empty store_code), by display_sn. */
    private JsonObject bannerList(Request req) {
        String store = str(req.json, "store_code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(rifartek, "banners")) {
            JsonObject b = e.getAsJsonObject();
            String own = str(b, "store_code");
            if (own.isEmpty() || own.equals(store)) {
                found.add(b.deepCopy());
            }
        }
        return rifartekReply(sorted(found, "display_sn"));
    }

    private JsonObject pageTags(Request req) {
        String store = str(req.json, "store_code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(rifartek, "page_tags")) {
            JsonObject t = e.getAsJsonObject();
            if (store.equals(str(t, "store_code"))) {
                found.add(t.deepCopy());
            }
        }
        return rifartekReply(sorted(found, "display_sn"));
    }

    /**
     * Pages of the store with the tag (tag_code "all" or none: every tag), of the display area
     * when one is named, whose date window overlaps the requested one (none given: today).
     */
    private JsonObject pageList(Request req) {
        String store = str(req.json, "store_code");
        String tag = str(req.json, "tag_code");
        String area = str(req.json, "display_area_code");
        String from = day(str(req.json, "date_start"));
        String to = day(str(req.json, "date_end"));
        if (from.isEmpty() && to.isEmpty()) {
            from = to = LocalDate.now().toString();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(rifartek, "pages")) {
            JsonObject page = e.getAsJsonObject();
            if (!store.isEmpty() && !store.equals(str(page, "store_code"))) {
                continue;
            }
            if (!area.isEmpty() && !area.equals(str(page, "display_area_code"))) {
                continue;
            }
            if (!tag.isEmpty() && !tag.equals("all") && !hasTag(page, tag)) {
                continue;
            }
            if (!overlaps(day(str(page, "date_start")), day(str(page, "date_end")), from, to)) {
                continue;
            }
            found.add(page.deepCopy());
        }
        JsonObject info = new JsonObject();
        info.add("page_list", sorted(found, "display_sn"));
        JsonArray out = new JsonArray();
        out.add(info);
        return rifartekReply(out);
    }

    private JsonObject popupAds(Request req) {
        String today = LocalDate.now().toString();
        JsonArray out = new JsonArray();
        for (JsonElement e : array(rifartek, "popup_ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (overlaps(day(str(ad, "date_start")), day(str(ad, "date_end")), today, today)) {
                out.add(ad.deepCopy());
            }
        }
        return rifartekReply(out);
    }

    private JsonObject shortLinks(Request req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(rifartek, "short_links")) {
            found.add(e.getAsJsonObject().deepCopy());
        }
        return rifartekReply(sorted(found, "display_sn"));
    }

    private JsonObject indexButtons(Request req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(rifartek, "index_buttons")) {
            found.add(e.getAsJsonObject().deepCopy());
        }
        return rifartekReply(sorted(found, "display_sn"));
    }

    // ---- shop server (ECResponse: resp_code "000", resp_msg, resp_data) ---------------------

    /**
     * Products with a positive hot_rank, best first, at most hot_product_limit (or the query's
     * limit). The app sends Authorization: Basic secret.
     */
    private JsonObject hotProducts(Request req) {
        JsonObject o = new JsonObject();
        String secret = str(ec, "basic_secret");
        String header = req.headers.getFirst("Authorization");
        if (!secret.isEmpty() && !("Basic " + secret).equals(header)) {
            o.addProperty("resp_code", "401");
            o.addProperty("resp_msg", "unauthorized");
            return o;
        }
        int limit = ec.has("hot_product_limit") ? ec.get("hot_product_limit").getAsInt() : 10;
        try {
            if (req.query.containsKey("limit")) {
                limit = Integer.parseInt(req.query.get("limit"));
            }
        } catch (NumberFormatException ignored) {
            // keep the seed's limit
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(ec, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("hot_rank") && p.get("hot_rank").getAsInt() > 0) {
                found.add(p.deepCopy());
            }
        }
        found.sort(Comparator.comparingInt(p -> p.get("hot_rank").getAsInt()));
        JsonArray out = new JsonArray();
        for (int i = 0; i < found.size() && i < limit; i++) {
            out.add(found.get(i));
        }
        o.addProperty("resp_code", "000");
        o.addProperty("resp_msg", "success");
        o.add("resp_data", out);
        return o;
    }

    // ---- collect-events server (CollectResponse: code "0000", message, show_message, result) --

    private static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    /** One session opened by app/token: the client info issued with it and who asked. */
    private static final class CollectSession {
        final String clientInfo;
        final String deviceId;
        final String memberId;
        final long openedAt;

        CollectSession(String clientInfo, String deviceId, String memberId, long openedAt) {
            this.clientInfo = clientInfo;
            this.deviceId = deviceId;
            this.memberId = memberId;
            this.openedAt = openedAt;
        }
    }

    private static JsonObject collectReply(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0000");
        o.addProperty("message", "success");
        o.addProperty("show_message", "");
        o.add("result", result);
        return o;
    }

    /** ResponseMapper(29) turns any code but "0000" into an ApiException carrying show_message. */
    private static JsonObject collectError(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("show_message", message);
        o.add("result", null);
        return o;
    }

    /** Seed strings of a list field of the collect section; a plain string counts as a list of one. */
    private List<String> collectList(String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = collect.get(name);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                out.add(v.getAsString());
            }
        } else {
            out.add(e.getAsString());
        }
        return out;
    }

    /** Whether value is allowed by the seed list; an absent or empty list allows anything. */
    private boolean allowed(String name, String value) {
        List<String> list = collectList(name);
        return list.isEmpty() || list.contains(value);
    }

    /**
     * Opens a session. AppTokenBody sends Timestamp (epoch seconds), QueryMethod "POST", ApiUri
     * "/api/data/app/events", OS "android", OsVer, DeviceName and, when the device has them,
     * DeviceId, DeviceIp, DeviceToken, MemberId and SessionId (Gson leaves null ones out). The
     * reply carries a new random X-Authorization and the X-Client-Info that HeaderInterceptor
     * kind 4 sends back with it; both must be non-null ASCII, as OkHttp's addHeader requires.
     */
    private JsonObject appToken(Request req) {
        JsonObject b = req.json;
        JsonElement ts = b.get("Timestamp");
        long timestamp;
        try {
            timestamp = ts == null || ts.isJsonNull() ? -1 : ts.getAsLong();
        } catch (RuntimeException e) {
            timestamp = -1;
        }
        if (timestamp < 0) {
            return collectError("1001", "Timestamp (epoch seconds) is required");
        }
        if (!allowed("query_method", str(b, "QueryMethod"))) {
            return collectError("1003", "QueryMethod " + str(b, "QueryMethod") + " not allowed");
        }
        if (!allowed("api_uri", str(b, "ApiUri"))) {
            return collectError("1004", "ApiUri " + str(b, "ApiUri") + " not allowed");
        }
        if (!allowed("os", str(b, "OS"))) {
            return collectError("1005", "OS " + str(b, "OS") + " not allowed");
        }
        String deviceId = str(b, "DeviceId");
        JsonObject client = new JsonObject();
        client.addProperty("os", str(b, "OS"));
        client.addProperty("os_ver", str(b, "OsVer"));
        client.addProperty("device_id", deviceId);
        client.addProperty("device_name", str(b, "DeviceName"));
        client.addProperty("member_id", str(b, "MemberId"));
        String clientInfo = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(GSON.toJson(client).getBytes(StandardCharsets.UTF_8));
        String token = randomHex(24);
        sessions.put(token, new CollectSession(clientInfo, deviceId, str(b, "MemberId"), System.currentTimeMillis()));
        JsonObject result = new JsonObject();
        result.addProperty("X-Authorization", token);
        result.addProperty("X-Client-Info", clientInfo);
        return collectReply(result);
    }

    /**
     * Records one event. HeaderInterceptor kind 4 sends X-Authorization (a token from app/token)
     * and X-Client-Info (the one issued with it). The body is an EventsBody: event_type "1" (app,
     * with behavior_type, app_name, app_version, screen_name, and previous_app_version for a
     * version change) or "7" (notification, with type), event_id and data_time
     * "yyyy-MM-dd HH:mm:ss.SSS".
     */
    private JsonObject appEvents(Request req) {
        String token = req.headers.getFirst("X-Authorization");
        CollectSession session = token == null ? null : sessions.get(token.trim());
        if (session == null) {
            return collectError("4010", token == null || token.isEmpty() ? "missing X-Authorization" : "unknown X-Authorization");
        }
        String clientInfo = req.headers.getFirst("X-Client-Info");
        if (!session.clientInfo.equals(clientInfo == null ? "" : clientInfo.trim())) {
            return collectError("4011", "X-Client-Info does not match the session");
        }
        JsonObject b = req.json;
        if (b.size() == 0) {
            return collectError("4001", "the body must be a JSON object");
        }
        String eventType = str(b, "event_type");
        JsonObject eventTypes = object(collect, "event_types");
        if (eventType.isEmpty() || (eventTypes.size() > 0 && !eventTypes.has(eventType))) {
            return collectError("4002", "unknown event_type " + eventType);
        }
        if (str(b, "event_id").isEmpty()) {
            return collectError("4003", "event_id is required");
        }
        try {
            LocalDateTime.parse(str(b, "data_time"), EVENT_TIME);
        } catch (DateTimeParseException e) {
            return collectError("4004", "data_time must be yyyy-MM-dd HH:mm:ss.SSS");
        }
        if (eventType.equals("1")) {
            String behavior = str(b, "behavior_type");
            JsonObject behaviors = object(collect, "behavior_types");
            if (behavior.isEmpty() || (behaviors.size() > 0 && !behaviors.has(behavior))) {
                return collectError("4005", "unknown behavior_type " + behavior);
            }
            if (!allowed("app_name", str(b, "app_name"))) {
                return collectError("4006", "unknown app_name " + str(b, "app_name"));
            }
            if (!allowed("app_version", str(b, "app_version"))) {
                return collectError("4007", "unknown app_version " + str(b, "app_version"));
            }
            if (str(b, "screen_name").isEmpty()) {
                return collectError("4008", "screen_name is required");
            }
        } else if (eventType.equals("7") && str(b, "type").isEmpty()) {
            return collectError("4009", "a notification event needs its type");
        }
        synchronized (events) {
            events.add(b.deepCopy());
        }
        return collectReply(new JsonObject());
    }

    static String randomHex(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        StringBuilder sb = new StringBuilder();
        for (byte b : raw) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    // ---- helpers ----------------------------------------------------------------------------

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final String body;
        final JsonObject json;

        Request(String method, String path, Map<String, String> query, Headers headers, String body, JsonObject json) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.json = json;
        }
    }

    /** Text made safe to stand in an HTML page or attribute. */
    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A text reply, such as an HTML page, with its content type. */
    static JsonObject page(String contentType, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("_type", contentType);
        o.addProperty("_text", text);
        return o;
    }

    /** A back end's own data file, named beside the main seed (stubs/stubserver). */
    static JsonObject seedFile(String name) {
        try {
            return readSeed(Paths.get(System.getProperty("stub.data", DEFAULT_DATA)).resolveSibling(name).toString());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static JsonObject readSeed(String dataFile) throws IOException {
        try (InputStream in = openFile(dataFile, "/stubserver/" + Paths.get(dataFile).getFileName())) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The file at {@code file} (relative to the working directory), else the classpath resource. */
    static InputStream openFile(String file, String resource) throws IOException {
        Path path = Paths.get(file);
        if (Files.isRegularFile(path)) {
            return Files.newInputStream(path);
        }
        InputStream in = MallStubServer.class.getResourceAsStream(resource);
        if (in == null) {
            throw new FileNotFoundException("stub file not found: " + path.toAbsolutePath());
        }
        return in;
    }

    private static JsonObject parseBody(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e != null && e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // not JSON: treated as an empty body
        }
        return new JsonObject();
    }

    /** The fields of a query string or of a posted HTML form (application/x-www-form-urlencoded). */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    static JsonObject object(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : new JsonObject();
    }

    static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean hasTag(JsonObject page, String tag) {
        for (JsonElement t : array(page, "tag_info")) {
            if (tag.equals(str(t.getAsJsonObject(), "code"))) {
                return true;
            }
        }
        return false;
    }

    /** yyyy-MM-dd of a date or date-time written with - or /; "" stays "". */
    static String day(String s) {
        String d = s.trim().replace('/', '-');
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    /** Whether [start, end] overlaps [from, to]; an empty bound is open. */
    static boolean overlaps(String start, String end, String from, String to) {
        boolean startsInTime = start.isEmpty() || to.isEmpty() || start.compareTo(to) <= 0;
        boolean endsInTime = end.isEmpty() || from.isEmpty() || end.compareTo(from) >= 0;
        return startsInTime && endsInTime;
    }

    /** Sorted by a display-order field holding a number (as text or number). */
    static JsonArray sorted(List<JsonObject> items, String field) {
        items.sort(Comparator.comparingLong(o -> number(str(o, field))));
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    static String hex(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
