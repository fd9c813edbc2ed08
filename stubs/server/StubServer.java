// Stand-in for the app's own API server, which can't be had. It answers the endpoints of the app's
// Retrofit services (com.branono.memeshorts.**.model.service, common.util.license.LicenseApi and the
// older WatchChargeService / root ShortRecommendService) on 127.0.0.1, with state in memory, seeded
// from the catalogue server/catalogue.json on the class path (src/main/resources).
// Envelope {code, msg, data}; code 0 is success. A missing or unknown access token on a user endpoint
// gets HTTP 401; a bad refresh token gets code -102. Unlock type 1 pays with coins (bonus coins first),
// type 2 counts a rewarded ad (skuAdId of the goods list) against the daily cap. Report batches posted
// to the base URL are accepted. The player SDK's licence endpoint always refuses.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final long ACCESS_TTL = 7200, REFRESH_TTL = 30L * 86400;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread t = new Thread(task, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;
    private final JsonObject cat;
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    private final Map<String, Token> access = new HashMap<>(), refresh = new HashMap<>();
    private final Map<String, User> bindings = new HashMap<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private long nextUserId = 10001;

    /** Starts on a free local port. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port) throws IOException {
        InputStream in = Objects.requireNonNull(StubServer.class.getResourceAsStream("/server/catalogue.json"),
                "server/catalogue.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            cat = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement e : cat.getAsJsonArray("books")) {
            Book b = gson.fromJson(e, Book.class);
            books.put(b.id, b);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The parameters (query, form, a JSON body's top-level fields, Authorization-free) of every request received on a path, oldest first. */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, List.of()));
    }

    /** Ends the life of every access token, and of every refresh token too when refreshToo. */
    public synchronized void expireTokens(boolean refreshToo) {
        access.replaceAll((k, t) -> new Token(t.user, 0));
        if (refreshToo) refresh.replaceAll((k, t) -> new Token(t.user, 0));
    }

    // ---------------------------------------------------------------- state

    static final class Book {
        int id, chapters, freeChapters, price, thermalNum, collectNum, agreeNum;
        String name = "", intro = "", category = "", color = "#808080";
        boolean completed;
        List<String> labels = List.of(), subtitles = List.of();
    }

    static final class User {
        final long id;
        final String joinAt;
        String googleId = "", facebookId = "", fcmToken = "", adjustId = "", installData = "", cancelledAt = "", adDay = "";
        int amount, awardAmount, adCount;
        long vipEnd;
        boolean autoPay, cancelled, activeReported, paid, attributed;
        final List<Map<String, Object>> ledger = new ArrayList<>();
        final LinkedHashMap<Integer, int[]> recent = new LinkedHashMap<>(); // bookId -> {chapterOrder, progress}
        final Set<Integer> follows = new LinkedHashSet<>(), likes = new LinkedHashSet<>(), unlocked = new HashSet<>();
        final List<Map<String, Object>> pushQueue = new ArrayList<>();
        final List<String> boughtGoods = new ArrayList<>();

        User(long id, String joinAt) {
            this.id = id;
            this.joinAt = joinAt;
        }
    }

    record Token(User user, long expiresAt) {
    }

    static final class Req {
        String method, path;
        final Map<String, String> p = new LinkedHashMap<>();
        Headers headers;
        User user;

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean on(String k) {
            return "1".equals(s(k)) || "true".equalsIgnoreCase(s(k));
        }
    }

    static final class Fail extends RuntimeException {
        final int status, code;

        Fail(int status, int code, String msg) {
            super(msg, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private static Fail fail(int code, String msg) {
        return new Fail(200, code, msg);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ("/" + ex.getRequestURI().getPath()).replaceAll("/+", "/").replaceAll("(.)/$", "$1");
            r.headers = ex.getRequestHeaders();
            parse(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Objects.toString(r.headers.getFirst("Content-Type"), "");
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, UTF_8), r.p);
            if (type.startsWith("application/json")) JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()
                    .forEach(e -> r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            if (r.path.startsWith("/media/")) {
                media(ex, r.path);
                return;
            }
            if (r.path.equals("/ip")) {
                send(ex, 200, "text/plain", ex.getRemoteAddress().getAddress().getHostAddress().getBytes(UTF_8));
                return;
            }
            int status = 200;
            Map<String, Object> out;
            synchronized (this) {
                received.computeIfAbsent(r.path, k -> new ArrayList<>()).add(r.p);
                r.user = bearer(access, r.headers.getFirst("Authorization"));
                try {
                    out = m("code", 0, "msg", "success", "data", route(r));
                } catch (Fail f) {
                    status = f.status;
                    out = m("code", f.code, "msg", f.getMessage(), "data", null);
                }
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(UTF_8));
        } catch (Exception e) {
            try {
                send(ex, 500, "application/json; charset=utf-8",
                        gson.toJson(m("code", 500, "msg", String.valueOf(e), "data", null)).getBytes(UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    // ---------------------------------------------------------------- endpoints

    private Object route(Req r) {
        String key = r.method + " " + r.path;
        switch (key) {
            // start-up, config and reports
            case "POST /app/open/app":
                return m("userIaaType", cat.get("userIaaType").getAsInt());
            case "GET /app/config":
                return cat.get("appConfig");
            case "GET /app/report/active": {
                boolean first = r.user != null && !r.user.activeReported;
                if (r.user != null) r.user.activeReported = true;
                return reportConfig(first, "");
            }
            case "POST /": // the report client's event batches ({"dataList": [...]}) at the report URL
                return m();
            case "GET /app/report/sdk/status": {
                User u = need(r);
                List<Map<String, Object>> out = new ArrayList<>(u.pushQueue);
                u.pushQueue.clear();
                return out;
            }
            case "POST /app/ad/report":
                return m("isReportPurchase", r.user != null && r.user.paid);
            case "POST /app/save/ipv6":
                return "ok";
            case "POST /app/user/attributionV4":
                return attribution(need(r), r);
            case "POST /app/save/adjustId":
                need(r).adjustId = r.s("adjustId");
                return m();
            case "GET /app/user/adNme": {
                User u = need(r);
                u.installData = r.s("installData");
                Book b = bookIn(u.installData);
                if (b != null) u.pushQueue.add(pushResult(u, b, "install_referrer"));
                return m();
            }
            case "POST /app/push/msg/reports": {
                User u = need(r);
                if (r.i("type") == 2) u.fcmToken = r.s("fcmToken");
                else if (r.i("type") != 3 || r.s("msgId").isEmpty()) throw fail(400, "unknown push report");
                return m();
            }
            case "POST /user/feedback":
                if (r.s("issue_type").isEmpty()) throw fail(400, "missing issue type");
                return m();
            case "POST /app/cancel/pay":
                need(r);
                return m();
            case "GET /app/report/init/pay":
            case "POST /app/task/report/chapter":
            case "POST /app/report/read/member":
            case "POST /app/click/stats": {
                Book b = books.get(r.i("bookId"));
                if (key.endsWith("/click/stats") && b != null) b.thermalNum++;
                return m();
            }
            case "GET /app/get/specified":
                throw fail(403, "license not granted");

            // login and user
            case "POST /app/user/login":
                return login(r);
            case "POST /app/refresh/token": {
                Token t = refresh.get(token(r.headers.getFirst("Authorization")));
                if (t == null || t.expiresAt < now() || t.user.cancelled) throw fail(-102, "token expired, please login again");
                refresh.remove(token(r.headers.getFirst("Authorization")));
                return tokens(t.user, false, false);
            }
            case "GET /app/user/info":
                return userInfo(need(r));
            case "POST /app/user/auto":
                need(r).autoPay = r.on("isAuto");
                return List.of();
            case "GET /app/user/logout": {
                User u = need(r);
                u.cancelled = true;
                u.cancelledAt = TIME.format(Instant.now());
                access.values().removeIf(t -> t.user == u);
                refresh.values().removeIf(t -> t.user == u);
                return m("date", u.cancelledAt, "userId", u.id);
            }
            case "GET /app/user/account/log": {
                User u = need(r);
                String month = TIME.format(Instant.now()).substring(0, 7);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = u.ledger.size() - 1; i >= 0; i--) {
                    boolean thisMonth = u.ledger.get(i).get("createdAt").toString().startsWith(month);
                    if (thisMonth == (r.i("type") != 2)) rows.add(u.ledger.get(i));
                }
                return page(rows, r.i("page"), r.i("limit"));
            }

            // my list, history, likes
            case "POST /app/save/user/drama":
                saveDrama(need(r), r.i("type"), r);
                return m();
            case "POST /app/save/user/recent":
                saveDrama(need(r), 1, r);
                return m();
            case "POST /app/save/follow":
                saveDrama(need(r), 2, r);
                return true;
            case "POST /app/save/like":
                saveDrama(need(r), 3, r);
                return true;
            case "GET /app/user/drama": {
                User u = need(r);
                if (r.i("type") == 2) {
                    return m("follow", page(bookData(u, reversed(u.follows)), r.i("page"), r.i("limit")),
                            "recommend", bookData(u, ids(cat.get("myListRecommend"))));
                }
                return page(bookData(u, r.i("type") == 3 ? likedBooks(u) : reversed(u.recent.keySet())), r.i("page"), r.i("limit"));
            }
            case "GET /app/user/follow": {
                User u = need(r);
                return m("follow", page(follows(u, reversed(u.follows)), r.i("page"), r.i("limit")),
                        "recommend", follows(u, ids(cat.get("myListRecommend"))));
            }
            case "GET /app/user/like": {
                User u = need(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (int cid : reversed(u.likes)) {
                    Book b = books.get(cid / 100);
                    out.add(m("bookId", b.id, "bookName", b.name, "chapterOrder", String.valueOf(cid % 100), "chapterId", cid,
                            "chapters", b.chapters, "coverUrl", cover(b), "introduce", b.intro, "isCompleted", b.completed ? 1 : 0,
                            "recommendIntro", b.intro, "ups", String.valueOf(agrees(cid)), "seconds", 0));
                }
                return page(out, r.i("page"), r.i("limit"));
            }
            case "GET /app/user/recent": {
                User u = need(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (int id : reversed(u.recent.keySet())) {
                    Book b = books.get(id);
                    int[] rec = u.recent.get(id);
                    out.add(m("bookId", String.valueOf(b.id), "bookName", b.name, "chapterId", String.valueOf(cid(b, rec[0])),
                            "chapterName", "EP " + rec[0], "chapterOrder", rec[0], "chapters", b.chapters, "progress", rec[1],
                            "category", b.category, "coverKey", cover(b), "recommendIntro", b.intro, "introduce", b.intro,
                            "isCompleted", b.completed ? 1 : 0, "totalAgreeNum", b.agreeNum, "totalCollectNum", collects(b)));
                }
                return page(out, r.i("page"), r.i("limit"));
            }

            // catalogue
            case "GET /app/recommend/bits/home": {
                if (r.p.containsKey("recIds")) return sections(r.user, r.s("recIds"), r.i("page"));
                JsonArray labels = cat.getAsJsonObject("home").getAsJsonArray("labels");
                String first = labels.get(0).getAsJsonObject().getAsJsonArray("pageKeys").get(0).getAsJsonObject().get("key").getAsString();
                return m("labels", labels, "list", sections(r.user, first, 1));
            }
            case "GET /app/recommend/bits/foryou":
            case "GET /app/recommend/foryou": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (int id : ids(cat.get("foryou"))) out.add(episode(r.user, books.get(id)));
                return page(out, r.i("page"), r.i("limit"));
            }
            case "GET /app/recommend/bits/trending":
                return page(bookData(r.user, ids(cat.get("trending"))), r.i("page"), r.i("limit"));
            case "GET /app/recommend/bits/vip":
                return bookData(r.user, ids(cat.get("vip")));
            case "GET /app/recommend/bits/player": {
                JsonObject p = cat.getAsJsonObject("player");
                List<Map<String, Object>> list = new ArrayList<>();
                for (int id : ids(p.get("books"))) list.add(videoInfo(r.user, books.get(id), 1, List.of()));
                return m("name", p.get("name").getAsString(), "bookList", list);
            }
            case "GET /app/book/vague": {
                String w = r.s("searchWord").trim().toLowerCase(Locale.ROOT);
                List<Integer> hits = books.values().stream()
                        .filter(b -> !w.isEmpty() && b.name.toLowerCase(Locale.ROOT).contains(w)).map(b -> b.id).toList();
                return m("data", page(bookData(r.user, hits), r.i("page"), r.i("limit")));
            }
            case "GET /app/recommend/bits/book/search":
                return search(r);
            case "GET /app/pops/rule":
                return popupRule();
            case "GET /app/ad/applovin/info/list": {
                Set<String> locations = Set.of(r.s("locationStr").split(","));
                List<Map<String, Object>> out = new ArrayList<>();
                for (JsonElement e : cat.getAsJsonArray("adPlacements")) {
                    JsonObject a = e.getAsJsonObject();
                    if (locations.contains(a.get("location").getAsString())
                            && (r.s("placeType").isEmpty() || r.s("placeType").equals(a.get("placeType").getAsString()))) {
                        out.add(m("scene", a.get("scene").getAsString(), "location", a.get("location").getAsInt(),
                                "strategy", a.get("strategy").getAsInt(), "adList", a.get("adList")));
                    }
                }
                return out;
            }
            case "GET /app/feedback/config":
                return cat.get("feedbackConfig");

            // episodes and unlocking
            case "GET /app/drama/detail": {
                User u = need(r);
                Book b = book(r.i("bookId"));
                if (r.i("type") == 2) {
                    int from = Math.max(1, Math.min(b.chapters, r.i("chapterOrder")));
                    int to = Math.min(b.chapters, from + (r.i("limit") > 0 ? r.i("limit") : 5) - 1);
                    return videoInfo(u, b, from, IntStream.rangeClosed(from, to).boxed().toList());
                }
                int order = r.i("chapterId") > 0 ? order(b, r.i("chapterId")) : lastOrder(u, b);
                if (!r.on("isPreload") && u.autoPay && !isRead(u, b, order)) {
                    try {
                        payCoins(u, b, order, "Auto unlock");
                    } catch (Fail notEnough) {
                        // stays locked
                    }
                }
                return videoInfo(u, b, order, IntStream.rangeClosed(1, b.chapters).boxed().toList());
            }
            case "GET /app/read/detail/list": {
                User u = need(r);
                List<Map<String, Object>> out = new ArrayList<>();
                for (String id : r.s("bookIds").split(",")) {
                    Book b = books.get(toInt(id));
                    if (b != null) out.add(videoInfo(u, b, lastOrder(u, b), IntStream.rangeClosed(1, b.chapters).boxed().toList()));
                }
                return out;
            }
            case "POST /app/drama/unlock": {
                User u = need(r);
                Book b = book(r.i("bookId"));
                int order = r.i("chapterId") > 0 ? order(b, r.i("chapterId")) : order(b, cid(b, r.i("chapterOrder")));
                if (!isRead(u, b, order)) {
                    if (r.i("type") == 1) {
                        payCoins(u, b, order, "Unlock");
                    } else if (r.i("type") == 2) {
                        if (r.i("skuAdId") != cat.get("skuAdId").getAsInt()) throw fail(1102, "unknown ad unit");
                        if (adsToday(u) >= adCap()) throw fail(1101, "daily limit of ad unlocks reached");
                        u.adCount++;
                        u.unlocked.add(cid(b, order));
                    } else {
                        throw fail(1103, "unknown unlock type");
                    }
                }
                return m("chapterId", String.valueOf(cid(b, order)), "price", b.price, "isAuto", u.autoPay ? 1 : 0,
                        "amount", u.amount, "awardAmount", u.awardAmount, "sd264Url", video(b, order),
                        "dayNum", adCap(), "finishNum", adsToday(u));
            }
            case "GET /app/read/detail": {
                User u = need(r);
                Book b = book(r.i("bookId"));
                int order = r.i("chapterId") > 0 ? order(b, r.i("chapterId")) : lastOrder(u, b);
                if (r.on("isPay") && !isRead(u, b, order)) payCoins(u, b, order, "Unlock");
                return chargeDetail(u, b, order);
            }
            case "GET /app/chapter/list": {
                User u = need(r);
                Book b = book(r.i("bookId"));
                List<Map<String, Object>> out = new ArrayList<>();
                for (int o = 1; o <= b.chapters; o++) {
                    boolean read = isRead(u, b, o);
                    out.add(m("id", cid(b, o), "bookId", b.id, "prevChapterId", o > 1 ? cid(b, o - 1) : 0,
                            "nextChapterId", o < b.chapters ? cid(b, o + 1) : 0, "chapterOrder", o, "chapterName", "EP " + o,
                            "needPay", !read, "lock", read ? 0 : 1));
                }
                return page(out, r.i("page"), r.i("limit"));
            }

            // goods and purchases
            case "GET /app/iaa/goods/list": {
                User u = r.user;
                return m("goods", cat.get("goods"), "isPay", u != null && u.paid ? 1 : 0, "memberGoods", List.of(),
                        "subscribeGoods", cat.get("subscribeGoods"), "priceUnit", "USD", "tempId", cat.get("tempId").getAsInt(),
                        "tempName", cat.get("tempName").getAsString(), "userDiscountGoodsLog", u == null ? List.of() : u.boughtGoods,
                        "buyGoodsId", u == null || u.boughtGoods.isEmpty() ? 0 : goodId(u.boughtGoods.get(u.boughtGoods.size() - 1)),
                        "skuAdId", cat.get("skuAdId").getAsInt(),
                        "applovinInfo", m("finishNum", u == null ? 0 : adsToday(u), "dayNum", adCap()),
                        "cancelRechangePop", cat.get("cancelRechangePop"));
            }
            case "GET /app/goods/list":
            case "GET /app/user/pettyGoods": {
                boolean petty = key.endsWith("pettyGoods");
                JsonArray subs = cat.getAsJsonArray("subscribeGoods");
                return m("tempId", cat.get("tempId").getAsInt(), "monthCardId", 0, "chargeId", 0,
                        "isPay", r.user != null && r.user.paid ? 1 : 0, "priceUnit", "USD",
                        "goods", petty ? List.of(cat.get("cancelRechangePop")) : cat.get("goods"),
                        "memberGoods", petty ? List.of() : subs, "defaultMember", petty || subs.isEmpty() ? null : subs.get(0),
                        "isShow", true);
            }
            case "POST /app/google/pay":
                return googlePay(need(r), r);
            default:
                throw new Fail(404, 404, "no such endpoint: " + key);
        }
    }

    // ---------------------------------------------------------------- login

    private Object login(Req r) {
        String type = r.s("type"), social = r.s("tripartiteToken");
        if ("1".equals(type)) return tokens(newUser(), true, false);
        if (!"2".equals(type) && !"3".equals(type)) throw fail(400, "unknown login type");
        if (social.isEmpty()) throw fail(1001, "missing sign-in token");
        String account = ("2".equals(type) ? "google:" : "facebook:") + social;
        User bound = bindings.get(account);
        if (bound != null) {
            if (bound.cancelled) throw fail(1003, "This account is under accounts cancellation");
            return tokens(bound, false, true);
        }
        // binds the account to the signed-in guest, unless that user already has an account of this kind
        User u = r.user;
        boolean isNew = u == null || !("2".equals(type) ? u.googleId : u.facebookId).isEmpty();
        if (isNew) u = newUser();
        if ("2".equals(type)) u.googleId = social;
        else u.facebookId = social;
        bindings.put(account, u);
        return tokens(u, isNew, true);
    }

    private User newUser() {
        User u = new User(nextUserId++, TIME.format(Instant.now()));
        users.add(u);
        int award = cat.get("newUserAward").getAsInt();
        if (award > 0) credit(u, 0, award, "New user bonus");
        return u;
    }

    private Map<String, Object> tokens(User u, boolean isNew, boolean social) {
        String at = secret(), rt = secret();
        access.put(at, new Token(u, now() + ACCESS_TTL));
        refresh.put(rt, new Token(u, now() + REFRESH_TTL));
        return m("tokenType", "Bearer", "expiresIn", String.valueOf(ACCESS_TTL), "accessToken", at, "refreshToken", rt,
                "expiresSeconds", ACCESS_TTL, "isNewUser", isNew, "isReport", isNew, "afIsReport", false,
                "isLoginReport", social, "afIsLoginReport", false, "reportType", 1, "aFTimeoutInterval", 0, "userId", u.id);
    }

    private String secret() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String token(String authorization) {
        if (authorization == null) return "";
        String a = authorization.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    private static User bearer(Map<String, Token> tokens, String authorization) {
        Token t = tokens.get(token(authorization));
        return t == null || t.expiresAt < now() || t.user.cancelled ? null : t.user;
    }

    private static User need(Req r) {
        if (r.user == null) throw new Fail(401, 401, "unauthorized");
        return r.user;
    }

    private Map<String, Object> userInfo(User u) {
        boolean vip = vip(u);
        return m("channelId", 0, "facebookId", u.facebookId, "googleId", u.googleId, "id", String.valueOf(u.id),
                "isVip", vip, "isWhite", false, "joinAt", u.joinAt, "merchantId", 0,
                "monthCardEndDate", vip ? DAY.format(Instant.ofEpochSecond(u.vipEnd)) : "",
                "nickName", "Guest " + u.id, "showId", 0, "spreadId", 0, "userAvatarKey", "", "userName", "user" + u.id,
                "vipTips", "", "adStrategySet", cat.get("adStrategy"), "vipEndTimeInterval", vip ? u.vipEnd : 0,
                "appRatingShow", cat.get("appRatingShow").getAsBoolean(), "bookAutoPay", u.autoPay ? 1 : 0,
                "amount", u.amount, "awardAmount", u.awardAmount, "shareLink", baseUrl() + "share/" + u.id);
    }

    private Map<String, Object> reportConfig(boolean report, String price) {
        return m("isReport", report, "reportType", 1, "price", price, "afIsReport", false, "isLoginReport", false,
                "afEventList", Map.of(), "fbEventList", Map.of());
    }

    // an attribution link naming a drama of the catalogue resolves to that drama's player route
    private Map<String, Object> attribution(User u, Req r) {
        Book b = u.attributed ? null : bookIn(URLDecoder.decode(r.s("attributionData"), UTF_8));
        u.attributed = true;
        String action = b == null ? "" : "memeshorts://app/watchplaylet/main?bookId=" + b.id + "&chapterId=" + cid(b, 1);
        return m("actionUrl", action, "channelId", 0, "isLandingPage", b != null, "merchantId", 0, "packageId", 4,
                "showId", 0, "spreadId", 0, "userId", u.id);
    }

    private Book bookIn(String text) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("bookId[=_:](\\d+)").matcher(text);
        return mt.find() ? books.get(toInt(mt.group(1))) : null;
    }

    private Map<String, Object> pushResult(User u, Book b, String source) {
        return m("dyedId", 0, "id", u.pushQueue.size() + 1, "spreadId", 0, "status", 1, "updatedAt", TIME.format(Instant.now()),
                "userId", u.id, "actionUrl", "memeshorts://app/watchplaylet/main?bookId=" + b.id + "&chapterId=" + cid(b, 1),
                "actionBookId", b.id, "actionBookName", b.name, "coverUrl", cover(b), "mediaSource", source);
    }

    // ---------------------------------------------------------------- coins, VIP, purchases

    private static boolean vip(User u) {
        return u != null && u.vipEnd > now();
    }

    private boolean isRead(User u, Book b, int order) {
        return order <= b.freeChapters || vip(u) || (u != null && u.unlocked.contains(cid(b, order)));
    }

    private void payCoins(User u, Book b, int order, String memo) {
        String what = memo + ": " + b.name + " EP " + order;
        if (u.awardAmount >= b.price) {
            u.awardAmount -= b.price;
            ledger(u, 20, 0, b.price, what);
        } else if (u.amount >= b.price) {
            u.amount -= b.price;
            ledger(u, 20, b.price, 0, what);
        } else {
            throw fail(1100, "Insufficient balance");
        }
        u.unlocked.add(cid(b, order));
    }

    private void credit(User u, int coins, int bonus, String memo) {
        u.amount += coins;
        u.awardAmount += bonus;
        ledger(u, 10, coins, bonus, memo);
    }

    private static void ledger(User u, int type, int amount, int award, String memo) {
        u.ledger.add(m("amount", amount, "awardAmount", award, "createdAt", TIME.format(Instant.now()), "memo", memo, "type", type));
    }

    private int adCap() {
        return cat.get("adUnlockDailyCap").getAsInt();
    }

    private static int adsToday(User u) {
        String today = DAY.format(Instant.now());
        if (!today.equals(u.adDay)) {
            u.adDay = today;
            u.adCount = 0;
        }
        return u.adCount;
    }

    private Object googlePay(User u, Req r) {
        String purchase = r.s("productToken");
        if (purchase.isEmpty()) throw fail(2000, "missing purchase token");
        JsonObject good = null;
        List<JsonElement> all = new ArrayList<>();
        cat.getAsJsonArray("goods").forEach(all::add);
        cat.getAsJsonArray("subscribeGoods").forEach(all::add);
        all.add(cat.get("cancelRechangePop"));
        for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(r.s("goodsId")) || g.get("storeId").getAsString().equals(r.s("productId"))) good = g;
        }
        if (good == null) throw fail(2001, "unknown goods");
        if (!purchaseTokens.add(purchase)) return reportConfig(false, ""); // seen before: credited once only
        boolean first = !u.paid;
        int coins = good.get("coins").getAsInt(), bonus = good.get("giving").getAsInt();
        int days = good.has("vipDays") ? good.get("vipDays").getAsInt() : 0;
        if (coins > 0 || bonus > 0) credit(u, coins, bonus, "Top up: " + good.get("name").getAsString());
        if (days > 0) u.vipEnd = Math.max(now(), u.vipEnd) + days * 86400L;
        u.paid = true;
        u.boughtGoods.add(good.get("storeId").getAsString());
        return reportConfig(first, good.get("price").getAsString());
    }

    private int goodId(String storeId) {
        for (String list : new String[]{"goods", "subscribeGoods"}) {
            for (JsonElement e : cat.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        JsonObject pop = cat.getAsJsonObject("cancelRechangePop");
        return pop.get("storeId").getAsString().equals(storeId) ? pop.get("id").getAsInt() : 0;
    }

    // ---------------------------------------------------------------- my list

    private void saveDrama(User u, int type, Req r) {
        Book b = book(r.i("bookId"));
        int order = r.i("chapterId") > 0 ? order(b, r.i("chapterId")) : Math.max(1, Math.min(b.chapters, r.i("chapterOrder")));
        switch (type) {
            case 1 -> {
                u.recent.remove(b.id);
                u.recent.put(b.id, new int[]{order, r.i("progress")});
            }
            case 2 -> {
                if (r.on("isFollow")) u.follows.add(b.id);
                else u.follows.remove(b.id);
            }
            case 3 -> {
                if (r.on("isLike")) u.likes.add(cid(b, order));
                else u.likes.remove(cid(b, order));
            }
            default -> throw fail(400, "unknown type");
        }
    }

    private List<Integer> likedBooks(User u) {
        LinkedHashSet<Integer> out = new LinkedHashSet<>();
        for (int cid : reversed(u.likes)) out.add(cid / 100);
        return new ArrayList<>(out);
    }

    private List<Map<String, Object>> follows(User u, List<Integer> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ids) {
            Book b = books.get(id);
            int o = lastOrder(u, b);
            out.add(m("bookId", b.id, "bookName", b.name, "chapterId", cid(b, o), "chapters", b.chapters, "coverUrl", cover(b),
                    "introduce", b.intro, "isCompleted", b.completed ? 1 : 0, "recommendIntro", b.intro, "seconds", 0, "chapterOrder", o));
        }
        return out;
    }

    // ---------------------------------------------------------------- catalogue views

    private Book book(int id) {
        Book b = books.get(id);
        if (b == null) throw fail(600, "drama not found");
        return b;
    }

    private static int cid(Book b, int order) {
        return b.id * 100 + order;
    }

    private static int order(Book b, int chapterId) {
        int o = chapterId % 100;
        if (chapterId / 100 != b.id || o < 1 || o > b.chapters) throw fail(601, "episode not found");
        return o;
    }

    private static int lastOrder(User u, Book b) {
        int[] rec = u == null ? null : u.recent.get(b.id);
        return rec == null ? 1 : rec[0];
    }

    private String cover(Book b) {
        return baseUrl() + "media/cover/" + b.id + ".png";
    }

    private String video(Book b, int order) {
        return baseUrl() + "media/video/" + b.id + "/" + order + ".mp4";
    }

    private int collects(Book b) {
        return b.collectNum + (int) users.stream().filter(u -> u.follows.contains(b.id)).count();
    }

    private int agrees(int chapterId) {
        return books.get(chapterId / 100).agreeNum + (int) users.stream().filter(u -> u.likes.contains(chapterId)).count();
    }

    private List<Map<String, Object>> bookData(User u, List<Integer> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ids) {
            Book b = books.get(id);
            int o = lastOrder(u, b);
            out.add(m("bookId", String.valueOf(b.id), "bookName", b.name, "recommendIntro", b.intro,
                    "chapterId", String.valueOf(cid(b, o)), "chapterOrder", o, "chapters", b.chapters, "labelStrArr", b.labels,
                    "coverUrl", cover(b), "isRecommend", false, "thermalNum", b.thermalNum, "iconType", 0, "iconName", "",
                    "defaultIconName", "", "labelStr", b.labels));
        }
        return out;
    }

    private Map<String, Object> episode(User u, Book b) {
        int cid = cid(b, 1);
        return m("bookId", String.valueOf(b.id), "bookName", b.name, "chapterName", "EP 1", "chapterId", cid,
                "coverUrl", cover(b), "chapterOrder", 1, "chapters", b.chapters, "recommendIntro", b.intro,
                "sdUrl", isRead(u, b, 1) ? video(b, 1) : "", "nextChapterId", b.chapters > 1 ? String.valueOf(cid + 1) : "",
                "startAgreeNum", String.valueOf(agrees(cid)), "isLike", u != null && u.likes.contains(cid),
                "isCollect", u != null && u.follows.contains(b.id));
    }

    private Map<String, Object> videoInfo(User u, Book b, int order, List<Integer> orders) {
        return m("bookId", String.valueOf(b.id), "bookName", b.name, "coverUrl", cover(b),
                "isCollect", u != null && u.follows.contains(b.id), "totalCollectNum", collects(b), "chapters", b.chapters,
                "isCompleted", b.completed ? 1 : 0, "belongChannel", b.category, "videoLanguage", "en",
                "video1stCategory", List.of(b.category), "video2ndCategory", b.labels, "video3rdCategory", List.of(),
                "recommendIntro", b.intro, "playPrefixDomain", "", "labelStr", b.labels, "isReportView", false,
                "reportViewChapterOrder", 0, "isSupportSubtitle", !b.subtitles.isEmpty(),
                "currentChapterInfo", chapter(u, b, order), "chapterId", cid(b, order),
                "chapterList", orders.stream().map(o -> chapter(u, b, o)).toList(), "subtitleList", subtitles(b, order));
    }

    private Map<String, Object> chapter(User u, Book b, int order) {
        boolean read = isRead(u, b, order);
        int cid = cid(b, order);
        return m("chapterId", cid, "chapterName", "EP " + order, "chapterOrder", order, "sdUrl", read ? video(b, order) : "",
                "sd264Url", "", "isAgree", u != null && u.likes.contains(cid), "totalAgreeNum", agrees(cid),
                "subtitleList", subtitles(b, order), "isRead", read, "price", order <= b.freeChapters ? 0 : b.price,
                "isAuto", u != null && u.autoPay ? 1 : 0, "amount", u == null ? 0 : u.amount, "awardAmount", u == null ? 0 : u.awardAmount);
    }

    private Map<String, Object> chargeDetail(User u, Book b, int order) {
        boolean read = isRead(u, b, order);
        int cid = cid(b, order);
        return m("bookId", String.valueOf(b.id), "bookName", b.name, "chapterId", String.valueOf(cid), "chapterName", "EP " + order,
                "chapterOrder", order, "prevChapterId", order > 1 ? cid - 1 : 0, "nextChapterId", order < b.chapters ? cid + 1 : 0,
                "price", b.price, "isRead", read, "isAuto", u.autoPay ? 1 : 0, "myAmount", u.amount, "myAwardAmount", u.awardAmount,
                "sdUrl", read ? video(b, order) : "", "totalAgreeNum", agrees(cid), "totalCollectNum", collects(b),
                "isAgree", u.likes.contains(cid), "isCollect", u.follows.contains(b.id), "coverUrl", cover(b),
                "chapters", b.chapters, "introduce", b.intro, "recommendIntro", b.intro, "isCompleted", b.completed ? 1 : 0);
    }

    private List<Map<String, Object>> subtitles(Book b, int order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < b.subtitles.size(); i++) {
            String lang = b.subtitles.get(i);
            out.add(m("bookId", b.id, "chapterId", cid(b, order), "chapterOrder", order, "language", lang, "languageId", i + 1,
                    "desc", Locale.forLanguageTag(lang).getDisplayLanguage(Locale.ENGLISH), "format", "srt",
                    "url", baseUrl() + "media/subtitle/" + b.id + "/" + order + "_" + lang + ".srt", "subId", cid(b, order) * 10 + i + 1));
        }
        return out;
    }

    // a recId names a channel of books, or a group of channels ("sections")
    private List<Map<String, Object>> sections(User u, String recIds, int page) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject channels = cat.getAsJsonObject("channels");
        for (String id : recIds.split(",")) {
            JsonObject c = channels.getAsJsonObject(id.trim());
            if (c == null) continue;
            if (c.has("sections")) {
                for (JsonElement s : c.getAsJsonArray("sections")) out.addAll(sections(u, s.getAsString(), page));
                continue;
            }
            out.add(m("recId", id.trim(), "bookList", page(bookData(u, ids(c.get("books"))), page, c.get("pageSize").getAsInt()),
                    "cellName", c.get("cellName").getAsString(), "style", c.get("style").getAsInt(),
                    "title", c.get("title").getAsString(), "moreRouter", "", "showMore", c.get("showMore").getAsBoolean(),
                    "showName", true));
        }
        return out;
    }

    // matches the keyword in names, labels and categories; similar dramas share a label with a hit
    private Object search(Req r) {
        String w = r.s("searchWord").trim().toLowerCase(Locale.ROOT);
        List<Book> hits = books.values().stream().filter(b -> !w.isEmpty() && (b.name.toLowerCase(Locale.ROOT).contains(w)
                || b.category.toLowerCase(Locale.ROOT).contains(w)
                || b.labels.stream().anyMatch(l -> l.toLowerCase(Locale.ROOT).contains(w)))).toList();
        Set<String> labels = hits.stream().flatMap(b -> b.labels.stream()).collect(Collectors.toSet());
        List<Integer> similar = books.values().stream().filter(b -> !hits.contains(b) && b.labels.stream().anyMatch(labels::contains))
                .map(b -> b.id).toList();
        if (hits.isEmpty()) similar = ids(cat.get("trending"));
        return m("list", page(bookData(r.user, hits.stream().map(b -> b.id).toList()), r.i("page"), r.i("limit")),
                "similarList", r.i("page") > 1 ? List.of() : bookData(r.user, similar));
    }

    private Object popupRule() {
        JsonObject rule = cat.getAsJsonObject("popupRule");
        Map<String, Object> out = m("isShow", rule.get("isShow").getAsBoolean());
        for (String scene : new String[]{"exitPlayer", "coldStartHome", "cancelCharge"}) {
            JsonObject s = rule.getAsJsonObject(scene);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : ids(s.get("bookIds"))) {
                Book b = books.get(id);
                list.add(m("id", id, "packageId", 4, "type", 0, "bookId", b.id, "bookName", b.name, "recommendIntro", b.intro,
                        "coverKey", "", "trailerCoverKey", "", "coverUrl", cover(b), "channel", 0, "category", b.category,
                        "category2", "", "language", "en", "style", "", "personRelation", "", "role", "", "plot", "",
                        "isCompleted", b.completed ? 1 : 0, "introduce", b.intro, "videoAccount", "", "bussinessTime", "",
                        "createdAt", ""));
            }
            out.put(scene, m("isShow", s.get("isShow").getAsBoolean(), "numDaily", s.get("numDaily").getAsInt(),
                    "intervalMinute", s.get("intervalMinute").getAsInt(), "bookList", list, "showAt", s.get("showAt").getAsInt()));
        }
        return out;
    }

    // ---------------------------------------------------------------- media: covers and subtitles

    private void media(HttpExchange ex, String path) throws IOException {
        String[] part = path.split("/");
        Book b = part.length > 3 ? books.get(toInt(part[3].replaceAll("\\..*", ""))) : null;
        if (b != null && part[2].equals("cover")) {
            BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(b.color.substring(1), 16);
            for (int y = 0; y < 80; y++) for (int x = 0; x < 60; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else if (b != null && part[2].equals("subtitle") && part.length > 4) {
            String cue = "1\n00:00:00,000 --> 00:00:05,000\n" + b.name + " - EP " + part[4].replaceAll("_.*", "") + "\n";
            send(ex, 200, "application/x-subrip", cue.getBytes(UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Integer> ids(JsonElement array) {
        List<Integer> out = new ArrayList<>();
        array.getAsJsonArray().forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    private static List<Integer> reversed(Set<Integer> set) {
        List<Integer> out = new ArrayList<>(set);
        java.util.Collections.reverse(out);
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int limit) {
        long from = (long) (Math.max(page, 1) - 1) * (limit > 0 ? limit : 20);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + (limit > 0 ? limit : 20))));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
