package com.solvovex.lonely.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the app's backend, which cannot be had: its HTTP API (api/ApiService,
 * net/api/ApiService: POST forms, token in the Authorization header, replies in the code/message/data
 * envelope with 100000 for success) and its TCP socket (JSON frames, one a line, the action in "a").
 * Everything is kept in memory and answered from what was sent: users by phone with SMS codes,
 * passwords and tokens, profiles, settings, follows and blacklist, posts and replies, chat sessions
 * and their messages, gifts and wallets. It listens on 127.0.0.1 on free ports; the app is pointed at
 * baseUrl() through its "baseurl" setting. No SMS is sent: lastCode(phone) reads the code. It also answers
 * WeChat's sign-in API (sns/..., a sign-in service that can't be had), reached through the "wx_api_url" setting.
 */
public class BackendServer implements AutoCloseable {

    public static final int OK = 100000;
    public static final int ERROR = 100001;
    public static final int LOGIN_EXPIRED = 100004;
    /** Gold a call costs its payer a minute. */
    public static final int CALL_PRICE = 10;
    /** Gold that 我看过谁's 全部删除 costs: the app's own default, told in the visits list (goldNum). */
    private static final int VISITORDEL_PRICE = 3;
    /** Gold that ta看过谁 on another's page costs: the app's own default, told in the page's detail (ta_visitor_coin). */
    private static final int TA_VISITOR_PRICE = 3;
    /** Rows a page of notices or replies holds. */
    private static final int PAGE_SIZE = 10;
    /** The customer-service account that the app's 客服 entries open a chat with; no list of users offers it. */
    private static final int SERVICE = 19461;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private HttpServer http;
    private ServerSocket tcp;

    // ---- the store ----
    private final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Integer> phones = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> weChatGrants = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> blocks = new ConcurrentHashMap<>();
    private final List<JsonObject> threads = new CopyOnWriteArrayList<>();
    private final List<JsonObject> posts = new CopyOnWriteArrayList<>();
    private final Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();
    private final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    private final List<JsonObject> hornGoods = new CopyOnWriteArrayList<>();
    private final List<JsonObject> stickers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> shop = new CopyOnWriteArrayList<>();
    private final List<JsonObject> arts = new CopyOnWriteArrayList<>();
    private final List<JsonObject> scripts = new CopyOnWriteArrayList<>();
    private final List<JsonObject> labelCatalogue = new CopyOnWriteArrayList<>();
    private final List<JsonObject> advice = new CopyOnWriteArrayList<>();
    private final Map<Integer, byte[]> files = new ConcurrentHashMap<>();
    private final List<Map<String, String>> uploadForms = new CopyOnWriteArrayList<>();
    private final Set<String> socketKeys = ConcurrentHashMap.newKeySet();
    private final Set<String> challenges = ConcurrentHashMap.newKeySet(); // captcha challenges handed out (api/geetest/auth), each solved once
    private final Map<Integer, Conn> online = new ConcurrentHashMap<>();
    private final Map<Integer, Session> waitingRooms = new ConcurrentHashMap<>(); // who waits for an official drama match: the room (id, since) the match takes over
    private static final int MATCH_WAIT = 60; // seconds a user waits for a match (the app's config matching_waiting_time)
    private final Map<String, Set<Integer>> parties = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> rooms = new ConcurrentHashMap<>();
    private volatile JsonObject latestVersion;
    private final JsonObject defaultHeads = new JsonObject();
    private final JsonObject artCatalogue = new JsonObject(); // by art type (1 roles, 2 scenes, 3 themes): the system's groups
    private int nextId = 1000;

    /** A chat between two users (or a call or match pairing), with its messages. */
    private static class Session {
        final int id;
        final int a;
        final int b;
        final int type;
        final List<JsonObject> messages = new CopyOnWriteArrayList<>();
        final long created = System.currentTimeMillis();
        int threadId; // the drama (post) a type 3 chat was opened on, or the official drama a type 4 match plays
        int inviter; // a type 4 match asked for by name: who asked, until the invited one takes it
        long started; // when a type 4 drama's performance began (its first taker), 0 before
        int extra; // seconds added to a type 4 drama's time
        int status; // a type 4 drama: 0 running, 6 unlocked (its task done)
        final Map<Integer, Integer> read = new ConcurrentHashMap<>(); // per user: how many messages they have seen
        final Map<Integer, Integer> top = new ConcurrentHashMap<>(); // per user: when they pinned it (seconds), 0 unpinned
        final Map<Integer, Integer> cleared = new ConcurrentHashMap<>(); // per user: messages they cleared; listed again after more
        final Map<String, Integer> paged = new ConcurrentHashMap<>(); // per user and "next" cursor: the last message id its page gave
        final Set<String> deleted = ConcurrentHashMap.newKeySet(); // user/message id: a message that user deleted from their view
        int payer; // a call on this session: who pays it, from when (ms, 0 while it rings), how many minutes are paid
        long callStart;
        int minutesPaid;

        Session(int id, int a, int b, int type) {
            this.id = id;
            this.a = a;
            this.b = b;
            this.type = type;
        }

        int other(int user) {
            return user == a ? b : a;
        }
    }

    /** One HTTP request: the path, its form fields and uploaded files, and the signed-in user. */
    private static class Req {
        String path;
        final Map<String, String> form = new LinkedHashMap<>();
        final List<byte[]> uploads = new ArrayList<>();
        JsonObject user;

        String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        int num(String key) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A socket connection; user is set by its login frame (a=1). */
    private class Conn {
        final Socket socket;
        final OutputStream out;
        volatile int user;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(JsonObject frame) {
            try {
                out.write((gson.toJson(frame) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
                // the reader thread notices the closed connection
            }
        }
    }

    // ---- lifecycle and the test's view ----

    /** Starts both servers on 127.0.0.1 with free ports. */
    public BackendServer start() throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        tcp = new ServerSocket(0, 50, local);
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        Thread acceptor = new Thread(this::acceptLoop, "backend-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        routes();
        seed();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int socketPort() {
        return tcp.getLocalPort();
    }

    /** The last SMS code sent to a phone, as the phone would receive it; null when none was sent. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /**
     * A WeChat user grants this app sign-in, as the WeChat app does: returns the one-time code that
     * WeChat hands to the app (SendAuth.Resp), which the sign-in API below exchanges for a token.
     */
    public String weChatCode(String nickname, int sex, String headimgurl) {
        String code = Integer.toHexString(random.nextInt());
        weChatGrants.put("code:" + code, obj("openid", "wx" + Integer.toHexString(random.nextInt()), "nickname", nickname,
                "sex", sex, "headimgurl", headimgurl, "province", "", "city", "", "country", "", "privilege", new JsonArray()));
        return code;
    }

    /** WeChat's sign-in API (api.weixin.qq.com): a token for a code, the user's info for a token. */
    private JsonObject weChat(String path, Map<String, String> q) {
        if (path.equals("sns/oauth2/access_token")) {
            JsonObject user = q.getOrDefault("appid", "").isEmpty() ? null : weChatGrants.remove("code:" + q.get("code"));
            if (user == null) {
                return obj("errcode", 40029, "errmsg", "invalid code");
            }
            String token = Integer.toHexString(random.nextInt());
            weChatGrants.put("token:" + token, user);
            return obj("access_token", token, "expires_in", 7200, "refresh_token", "", "openid", user.get("openid"), "scope", "snsapi_userinfo");
        }
        JsonObject user = weChatGrants.get("token:" + q.get("access_token"));
        if (path.equals("sns/userinfo") && user != null && user.get("openid").getAsString().equals(q.get("openid"))) {
            return user;
        }
        return obj("errcode", 40001, "errmsg", "invalid credential");
    }

    /** Whether a socket connection is signed in as this user. */
    public boolean isOnline(int userId) {
        return online.containsKey(userId);
    }

    /** Publishes a release: api/app/upgrade names it from then on (the app compares version codes). */
    public void publishVersion(int versionCode, String versionName, String url, String desc, boolean force) {
        latestVersion = obj("version", String.valueOf(versionCode), "version_name", versionName, "url", url, "desc", desc, "upgrade", force);
    }

    /** The feedback and reviews the users sent (api/advice/commit, api/script/evaluate), in order. */
    public List<JsonObject> advice() {
        return advice;
    }

    /** The fields sent with each uploaded file (api/file/upload: type, cate, an audio's timelen ...), in order. */
    public List<Map<String, String>> uploadForms() {
        return uploadForms;
    }

    @Override
    public void close() {
        if (http != null) {
            http.stop(0);
        }
        try {
            if (tcp != null) {
                tcp.close();
            }
        } catch (IOException ignored) {
        }
        for (Conn c : online.values()) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The catalogue the backend sells: gifts by currency, and the official dramas' classes. */
    private void seed() {
        String[][] gift = {{"1", "rose", "玫瑰", "10"}, {"1", "heart", "爱心", "50"}, {"2", "crown", "皇冠", "5"}};
        for (String[] g : gift) { // numbered from 1: the gift panel selects gift 1 after its first load
            int id = gifts.size() + 1;
            String pic = baseUrl() + "files/" + placeholder(java.awt.Color.HSBtoRGB(id / 3f, 0.7f, 0.85f)) + "?sw=64&sh=64"; // a plain picture of its own colour, as the stickers'
            gifts.add(obj("id", id, "gift_id", id, "type", Integer.parseInt(g[0]), "alias", g[1], "chinese_alias", g[2],
                    "coin", Integer.parseInt(g[3]), "mold", 1, "off", 0, "days", 0, "pic_small", pic, "pic_middle", pic, "pic_big", pic));
        }
        for (String l : new String[]{"温柔", "幽默", "戏精", "夜猫子"}) {
            labelCatalogue.add(obj("id", labelCatalogue.size() + 1, "alias", l));
        }
        // the shop, by cus_type: 1 gold packs, 2 VIP plans (months), 3 diamond packs
        String[][] packs = {{"1", "60金币", "60", "6", "0"}, {"1", "300金币", "300", "30", "0"}, {"2", "一个月", "0", "30", "1"},
                {"2", "三个月", "0", "80", "3"}, {"3", "60钻石", "0", "6", "0"}, {"3", "300钻石", "0", "30", "0"}};
        for (String[] g : packs) {
            shop.add(obj("id", newId(), "cus_type", Integer.parseInt(g[0]), "name", g[1], "gold", Integer.parseInt(g[2]), "price", g[3],
                    "months", Integer.parseInt(g[4]), "desc", "", "status", 1));
        }
        newUser("", SERVICE).addProperty("name", "客服");
        hornGoods.add(obj("g_id", 1, "goods", "1条", "goldNum", 50, "num", 1, "select", false));
        hornGoods.add(obj("g_id", 2, "goods", "5条", "goldNum", 200, "num", 5, "select", false));
        for (int i = 0; i < 8; i++) { // the chat's picture stickers (the emoji panel's first page): eight plain colours, sized as uploads are
            stickers.add(obj("url", baseUrl() + "files/" + placeholder(java.awt.Color.HSBtoRGB(i / 8f, 0.6f, 0.9f)) + "?sw=64&sh=64"));
        }
        // the default heads a new user picks by gender on the first profile screen
        for (String[] head : new String[][]{{"male", "3366cc"}, {"female", "cc3366"}}) {
            int fid = placeholder(Integer.parseInt(head[1], 16));
            defaultHeads.add(head[0], obj("id", fid, "type", 1, "status", 1, "url", baseUrl() + "files/" + fid));
        }
        // the system's roles, scenes and themes that api/art/artlist offers beside a user's own, by art type: named groups of
        // named pictures (themes are words only); type 1 marks a system picture (the scene picker gives a user's own type 2)
        String[][][] systemArts = {{{"古风", "侠客", "公主", "书生"}, {"现代", "医生", "学生", "警察"}}, {{"城市", "咖啡馆", "车站", "天台"}},
                {{"情感", "重逢", "告白", "误会"}}};
        for (int type = 1; type <= 3; type++) {
            JsonArray groups = new JsonArray();
            for (String[] names : systemArts[type - 1]) {
                JsonObject group = obj("name", names[0], "keys", names[0]);
                group.add("list", new JsonArray());
                for (int i = 1; i < names.length; i++) {
                    group.getAsJsonArray("list").add(obj("id", newId(), "title", names[i], "type", 1, "img",
                            type == 3 ? "" : baseUrl() + "files/" + placeholder(java.awt.Color.HSBtoRGB(type / 3f + groups.size() / 6f + i / 12f, 0.5f, 0.8f))));
                }
                groups.add(group);
            }
            artCatalogue.add(String.valueOf(type), groups);
        }
        scripts.add(obj("id", newId(), "cid", 1, "name", "都市", "title", "雨夜重逢", "describe", "两个旧识在雨夜的车站重逢。",
                "task", "说出当年没说的话", "content", "你们曾是同学，毕业后再没联系。十年后的雨夜，末班车已经开走，你们在车站的屋檐下认出了彼此。", "start_str", "又见面了", "read_time", 600, "timelength", 600, "version", 1));
        JsonObject inn = obj("id", newId(), "cid", 2, "name", "古风", "title", "客栈夜话", "describe", "风雪夜，两位旅人同住一间客栈。",
                "task", "问出对方的来历", "content", "大雪封山，客栈里只剩你们两位客人。炉火将熄，对方似乎在等什么人。", "start_str", "这雪怕是停不了了", "read_time", 600, "timelength", 600, "version", 2);
        JsonObject step = obj("id", 1, "sort", 1, "title", "雪夜", "story_content", "大雪封山，客栈里只剩你们两位客人。炉火将熄，对方似乎在等什么人。");
        step.add("jobs", arr(java.util.Arrays.asList(obj("id", 1, "sort", 1, "content", "问出对方的来历"))));
        inn.add("story", arr(java.util.Arrays.asList(step)));
        scripts.add(inn);
    }

    /** A plain picture of one colour (0xRRGGBB), kept with the uploaded files; its file id. */
    private int placeholder(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int fid = newId();
        files.put(fid, png.toByteArray());
        return fid;
    }

    /** Ids never repeat within one run, as on a real backend: the app keeps the ids it has seen (rooms, sessions). */
    private static int lastId = 1000;

    private synchronized int newId() {
        synchronized (BackendServer.class) {
            return nextId = ++lastId;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            boolean page = path.endsWith(".html");
            if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("sns/") || page)) {
                // WeChat's sign-in API: plain JSON, no envelope; or one of the backend's web pages
                Map<String, String> query = new HashMap<>();
                parseQuery(ex.getRequestURI().getRawQuery(), query);
                body = (page ? webPage(path, query) : gson.toJson(weChat(path, query))).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                // uploaded files are served back
                byte[] data = path.matches("files/[0-9]+") ? files.get(Integer.parseInt(path.substring(6))) : null;
                body = data == null ? new byte[0] : data;
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(data == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    ex.getResponseBody().write(body);
                }
                ex.close();
                return;
            }
            Req req = new Req();
            req.path = path;
            parseQuery(ex.getRequestURI().getRawQuery(), req.form);
            byte[] raw = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), req);
            } else {
                parseQuery(new String(raw, StandardCharsets.UTF_8), req.form);
            }
            Integer uid = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            req.user = uid == null ? null : users.get(uid);
            Function<Req, Object> route = routes.get(path);
            if (route == null) {
                throw new ApiError(ERROR, "no such endpoint: " + path);
            }
            Object data = route.apply(req);
            reply = obj("code", OK, "message", "ok");
            if (data != null) {
                reply.add("data", gson.toJsonTree(data));
            }
        } catch (ApiError e) {
            reply = obj("code", e.code, "message", e.getMessage(), "notice", e.getMessage());
        } catch (RuntimeException e) {
            reply = obj("code", ERROR, "message", String.valueOf(e));
        }
        body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The backend's web pages, plainly: an agreement by its type (1 the user agreement, 2 the privacy policy); the report page a form that the feedback API takes. */
    private static String webPage(String path, Map<String, String> q) {
        boolean report = path.equals("report.html");
        String title = report ? "反馈中心" : "1".equals(q.get("type")) ? "用户协议" : "2".equals(q.get("type")) ? "隐私政策" : "协议";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>";
        if (!report) {
            return html + "<p>本页是测试服务器上的" + title + "。</p></body></html>";
        }
        return html + "<form method=\"post\" action=\"api/advice/commit\"><input type=\"hidden\" name=\"type\" value=\"1\">"
                + "<input type=\"hidden\" name=\"from\" value=\"" + q.getOrDefault("from", "") + "\"><input type=\"hidden\" name=\"target_id\" value=\""
                + q.getOrDefault("target_id", "") + "\"><textarea name=\"content\" rows=\"6\" style=\"width:100%\"></textarea><button>提交</button></form></body></html>";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] raw, String boundary, Req req) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) {
                req.uploads.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                req.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- helpers ----

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A form value as JSON: whole numbers as numbers, other text as text. */
    private static JsonElement value(String v) {
        if (v.matches("-?(0|[1-9][0-9]{0,8})")) {
            return new com.google.gson.JsonPrimitive(Integer.parseInt(v));
        }
        return new com.google.gson.JsonPrimitive(v);
    }

    /** Copies the sent fields that are not empty onto a stored object. */
    private static void merge(JsonObject target, Map<String, String> form, String... skip) {
        List<String> skipped = java.util.Arrays.asList(skip);
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (!e.getValue().isEmpty() && !skipped.contains(e.getKey())) {
                target.add(e.getKey(), value(e.getValue()));
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject me(Req r) {
        if (r.user == null) {
            throw new ApiError(LOGIN_EXPIRED, "请先登录");
        }
        return r.user;
    }

    /** A user's or the system's role, scene or theme by its id; null if there is none. */
    private JsonObject art(int id) {
        for (JsonObject a : arts) {
            if (id(a) == id) {
                return a;
            }
        }
        for (String type : artCatalogue.keySet()) {
            for (JsonElement group : artCatalogue.getAsJsonArray(type)) {
                for (JsonElement a : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (id(a.getAsJsonObject()) == id) {
                        return a.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw new ApiError(ERROR, "用户不存在");
        }
        return u;
    }

    private int target(Req r) {
        for (String k : new String[]{"target_id", "user_id", "userid", "uid", "id", "targetid"}) {
            if (r.num(k) != 0) {
                return r.num(k);
            }
        }
        return r.user == null ? 0 : id(r.user);
    }

    private static Set<Integer> setOf(Map<Integer, Set<Integer>> map, int key) {
        return map.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** The short form of a user that lists and cards show. */
    private JsonObject card(JsonObject u, int viewer) {
        int uid = id(u);
        return obj("id", uid, "user_id", uid, "name", u.get("name").getAsString(), "portrait", u.get("portrait").getAsString(),
                "portrait_thumb", u.get("portrait").getAsString(), "sex", u.get("sex"), "age", u.get("age"),
                "online", online.containsKey(uid) ? 1 : 0, "isfollow", setOf(follows, viewer).contains(uid) ? 1 : 0,
                "introduce", u.get("introduce"), "username", u.get("name").getAsString(), "isonline", online.containsKey(uid) ? 1 : 0,
                "myfollow", setOf(follows, viewer).contains(uid) ? 1 : 0, "created_at2", u.get("created_at").getAsString(),
                "constellation", constellation(u.get("birthday").getAsString()), "voice_introduce", u.get("voice_introduce"));
    }

    /** The sign of a birthday (yyyy-MM-dd), as profiles show it; "" without one. */
    private static String constellation(String birthday) {
        if (!birthday.matches("[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}.*")) {
            return "";
        }
        String[] date = birthday.split("[- ]");
        return com.solvovex.lonely.util.AppUtils.getZodiacName(Integer.parseInt(date[1]), Integer.parseInt(date[2])) + "座"; // the app's own table of signs
    }

    private JsonObject newUser(String phone) {
        return newUser(phone, newId());
    }

    private JsonObject newUser(String phone, int uid) {
        JsonObject u = obj("id", uid, "username", "", "name", "用户" + uid, "phone", phone, "portrait", "", "portrait_thumb", "",
                "sex", 0, "age", 0, "birthday", "", "introduce", "", "voice_introduce", "", "gold", 0, "jewel", 0, "horn_num", 0,
                "vip", 0, "is_vip", 0, "profile", true, "status", 1, "created_at", now());
        u.add("label", new JsonArray());
        u.add("settings", obj("user_id", uid, "follow", 1, "voice", 1, "gift_notice", 1, "city", "1", "online", "1",
                "matching", obj("type", 0, "switch", 1, "disturb", 2), "user_matching", obj("type", 1, "switch", 1, "disturb", 2)));
        u.add("settings_new", u.get("settings")); // the user info shows the settings as they are
        users.put(uid, u);
        if (!phone.isEmpty()) {
            phones.put(phone, uid);
        }
        return u;
    }

    /** The user that signs in with an account other than a phone (one-key, QQ, WeChat), made on first use. */
    private synchronized JsonObject byAccount(String account) {
        Integer uid = phones.get(account);
        if (uid == null) {
            uid = id(newUser(""));
            phones.put(account, uid);
        }
        return users.get(uid);
    }

    /** Login reply: a fresh token for the user. */
    private JsonObject session(JsonObject u) {
        String token = new java.math.BigInteger(130, random).toString(32);
        tokens.put(token, id(u));
        return obj("accessToken", token, "user", profile(u));
    }

    /** The user as the profile beans read it, without what the server keeps beside it. */
    private static JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        for (String internal : new String[]{"ledger", "visitors", "notices", "signed", "drawn", "push", "settings"}) {
            p.remove(internal);
        }
        return p;
    }

    private static String newPassword(Req r) {
        if (r.get("password_new").isEmpty() || !r.get("password_new").equals(r.get("password_new_confirmation"))) {
            throw new ApiError(ERROR, "两次新密码输入的不一致");
        }
        return r.get("password_new");
    }

    /** The rows of the page a list request asks for ("page" from 1; none or 0 is the first), ten a page. */
    private static List<JsonObject> pageOf(Req r, List<JsonObject> list) {
        return pageOf(r, list, 1);
    }

    /** The same, with pages counted from first; a "nextkey" (the row a reply's nextkey handed on) asks from that row. */
    private static List<JsonObject> pageOf(Req r, List<JsonObject> list, int first) {
        int from = r.form.containsKey("nextkey") ? r.num("nextkey") : Math.max(0, r.num("page") - first) * 10;
        return list.subList(Math.min(from, list.size()), Math.min(from + 10, list.size()));
    }

    private static JsonObject page(String key, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add(key, arr(items));
        return o;
    }

    // ---- the route table ----

    private void routes() {
        // start and config
        routes.put("api/system/config", r -> obj("api_host_name", baseUrl(), "web_host_name", baseUrl(), "matching_waiting_time", MATCH_WAIT));
        routes.put("api/tcpconnect", r -> {
            me(r);
            String key = Integer.toHexString(random.nextInt());
            socketKeys.add(key);
            return obj("ip", "127.0.0.1", "port", tcp.getLocalPort(), "key", key);
        });
        routes.put("api/user/timer", r -> {
            JsonObject c = obj("system_current_time", String.valueOf(System.currentTimeMillis() / 1000), "reveal", 20,
                    "matching_waiting_time", 30);
            c.add("gold", obj("sign_gold_num", 10, "draw_gold_num", 10));
            // the rules the drama chat's 规则 and the contribute screen show
            c.addProperty("script_desc", "1. 双方读完剧本后进入演绎，请以剧中角色的身份说话。\n2. 在演绎时间内完成剧本任务，故事即解锁；时间用完演绎结束。\n3. 请文明交流，不发送与剧本无关的广告或违规内容。");
            c.addProperty("contribute_rule", "1. 投稿须是你与对方演过的一段对手戏，并填写对方的ID。\n2. 请附上这段对手戏的聊天截图。\n3. 审核通过后，投稿会出现在经典案例中。");
            if (r.user != null) {
                c.add("user", obj("gold", r.user.get("gold"), "jewel", r.user.get("jewel"), "free_time", 0,
                        "is_sign_in", r.user.has("signed") && r.user.get("signed").getAsString().equals(now().substring(0, 10))));
            }
            return c;
        });
        routes.put("api/app/upgrade", r -> {
            // Without a published release, the running version is the latest.
            JsonObject info = latestVersion != null ? latestVersion : obj("version", r.num("version") == 0 ? "0" : r.get("version"),
                    "version_name", "", "url", "", "desc", "", "upgrade", false);
            JsonObject reply = obj("msg", info.get("desc").getAsString());
            reply.add("info", info);
            return reply;
        });
        routes.put("api/geetest/auth", r -> {
            String challenge = Integer.toHexString(random.nextInt());
            challenges.add(challenge);
            return obj("data", obj("config", obj("success", 1, "gt", "local", "challenge", challenge,
                    "new_captcha", 1), "ct", String.valueOf(System.currentTimeMillis() / 1000), "isDown", 0));
        });

        // account
        routes.put("api/user/sms", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1[0-9]{10}")) {
                throw new ApiError(ERROR, "手机号格式不正确");
            }
            int code = 1000 + random.nextInt(9000);
            codes.put(phone, String.valueOf(code));
            return obj("code", code);
        });
        routes.put("api/user/verifysms", r -> {
            String phone = r.get("username").isEmpty() ? r.get("phone") : r.get("username");
            String code = !r.get("phone_password").isEmpty() ? r.get("phone_password") : r.get("code").isEmpty() ? r.get("password") : r.get("code");
            if (code.isEmpty() || !code.equals(codes.get(phone))) {
                throw new ApiError(ERROR, "验证码错误");
            }
            Integer uid = phones.get(phone);
            return session(uid == null ? newUser(phone) : users.get(uid));
        });
        routes.put("api/u/l", r -> {
            Integer uid = phones.get(r.get("username"));
            if (uid == null) {
                for (JsonObject u : users.values()) {
                    if (u.get("username").getAsString().equals(r.get("username"))) {
                        uid = id(u);
                    }
                }
            }
            if (uid == null || !r.get("password").equals(passwords.get(String.valueOf(uid)))) {
                throw new ApiError(ERROR, "账号或密码错误");
            }
            return session(users.get(uid));
        });
        routes.put("api/u/r", r -> {
            String phone = r.get("phone").isEmpty() ? r.get("username") : r.get("phone");
            if (phones.containsKey(phone)) {
                throw new ApiError(ERROR, "该手机号已注册");
            }
            JsonObject u = newUser(phone);
            passwords.put(String.valueOf(id(u)), r.get("password"));
            return session(u);
        });
        routes.put("api/u/onekey", r -> {
            // The carrier's token stands for the phone number it verified.
            String key = "onekey:" + r.get("login_token");
            if (r.get("login_token").isEmpty()) {
                throw new ApiError(ERROR, "一键登录失败");
            }
            return session(byAccount(key));
        });
        routes.put("api/u/third", r -> session(byAccount(r.get("source") + ":" + r.get("third_info"))));
        routes.put("api/u/tl", r -> session(me(r)));
        routes.put("api/u/rl", r -> session(me(r)));
        routes.put("api/user/logout", r -> {
            JsonObject u = me(r);
            tokens.values().removeIf(v -> v == id(u));
            if ("1".equals(r.get("cancellation"))) {
                users.remove(id(u));
                phones.values().removeIf(v -> v == id(u));
            }
            return obj();
        });
        routes.put("api/user", r -> {
            JsonObject u = profile(me(r));
            String nick = r.get("name").isEmpty() ? r.get("username") : r.get("name");
            if (!nick.isEmpty()) {
                boolean taken = users.values().stream().anyMatch(o -> o != r.user && nick.equals(o.get("name").getAsString()));
                u.addProperty("check", taken ? 0 : 1);
                u.addProperty("msg", taken ? "昵称已被使用" : "");
            }
            u.addProperty("fans", followers(id(u)).size());
            u.addProperty("follows", setOf(follows, id(u)).size());
            u.addProperty("pwd_original", passwords.containsKey(String.valueOf(id(u))));
            u.add("sex_img", defaultHeads);
            u.add("option", obj("label", arr(labelCatalogue))); // the labels an editor offers
            return u;
        });
        routes.put("api/user/modify", r -> {
            JsonObject u = me(r);
            merge(u, r.form, "id", "username", "phone", "gold", "jewel"); // username is the nickname here, kept as name below
            if (r.form.containsKey("username") && !r.get("username").isEmpty()) {
                u.addProperty("name", r.get("username"));
            }
            if (r.form.containsKey("portrait") && !r.get("portrait").isEmpty()) {
                u.addProperty("portrait_thumb", r.get("portrait"));
            }
            if (r.form.containsKey("label")) {
                JsonArray labels = new JsonArray();
                for (String l : r.get("label").split(",")) {
                    // the label page sends catalogue ids; other callers send the words themselves
                    JsonObject known = labelCatalogue.stream().filter(c -> String.valueOf(id(c)).equals(l)).findFirst().orElse(null);
                    if (known != null) {
                        labels.add(known.deepCopy());
                    } else if (!l.isEmpty()) {
                        labels.add(obj("id", Math.abs(l.hashCode() % 1000), "alias", l));
                    }
                }
                u.add("label", labels);
            }
            if (r.get("birthday").matches("[0-9]{4}-.*")) {
                u.addProperty("age", Integer.parseInt(now().substring(0, 4)) - Integer.parseInt(r.get("birthday").substring(0, 4)));
            }
            u.addProperty("profile", u.get("sex").getAsString().equals("0")); // filled in once a gender is chosen; the offered nickname may stay
            return obj();
        });
        routes.put("api/user/bindphone", r -> {
            JsonObject u = me(r);
            String phone = r.get("phone").isEmpty() ? r.get("username") : r.get("phone");
            String code = r.get("code").isEmpty() ? r.get("password") : r.get("code");
            if (!code.equals(codes.get(phone))) {
                throw new ApiError(ERROR, "验证码错误");
            }
            if (phones.containsKey(phone)) {
                throw new ApiError(ERROR, "该手机号已绑定");
            }
            codes.remove(phone);
            phones.values().removeIf(v -> v == id(u));
            phones.put(phone, id(u));
            u.addProperty("phone", phone);
            return session(u);
        });
        routes.put("api/user/repassword", r -> {
            String uid = String.valueOf(id(me(r)));
            if (passwords.containsKey(uid) && !passwords.get(uid).equals(r.get("password"))) {
                throw new ApiError(ERROR, "旧密码错误");
            }
            passwords.put(uid, newPassword(r));
            return obj();
        });
        routes.put("api/user/phonefindpass", r -> {
            // username is the phone and password the SMS code it received
            String phone = r.get("username");
            if (!phones.containsKey(phone) || !r.get("password").equals(codes.get(phone))) {
                throw new ApiError(ERROR, "验证码错误");
            }
            codes.remove(phone);
            passwords.put(String.valueOf(phones.get(phone)), newPassword(r));
            return obj();
        });
        routes.put("api/user/settings", r -> {
            JsonObject u = me(r);
            JsonObject settings = u.getAsJsonObject("settings");
            merge(settings, r.form, "matching", "user_matching"); // parsed below: a reader never finds them as text
            for (String key : new String[]{"matching", "user_matching"}) {
                if (r.form.containsKey(key)) {
                    settings.add(key, JsonParser.parseString(r.get(key))); // the app's matching bean as JSON: switch 1 on, 2 off
                }
            }
            List<JsonObject> list = new ArrayList<>();
            Map<String, String> names = Map.of("follow", "关注提醒", "voice", "语音通话", "gift_notice", "礼物提醒", "city", "显示城市", "online", "显示在线"); // the switches, by name
            for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
                if (names.containsKey(e.getKey()) && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                    list.add(obj("type", e.getKey(), "chinese", names.get(e.getKey()), "value", e.getValue().getAsInt()));
                }
            }
            JsonObject reply = obj("settings", settings);
            reply.add("settings_list", arr(list));
            return reply;
        });
        routes.put("api/user/geo", r -> {
            merge(me(r), r.form, "id");
            return obj();
        });
        routes.put("api/push/alias", r -> obj());
        routes.put("api/push/set", r -> {
            merge(pushSettings(me(r)), r.form);
            return pushSettings(r.user);
        });
        routes.put("api/push/get", r -> pushSettings(me(r)));

        // people
        routes.put("api/user/rank", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : users.values()) {
                JsonObject row = card(u, r.user == null ? 0 : id(r.user));
                row.addProperty("value", ledger(u, "gift").stream().mapToInt(g -> g.get("num").getAsInt()).sum());
                list.add(row);
            }
            list.sort((x, y) -> y.get("value").getAsInt() - x.get("value").getAsInt());
            return page("data", list);
        });
        routes.put("api/favor/likes", r -> {
            int me = id(me(r));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : threads) {
                if (t.get("author_userid").getAsInt() == me) {
                    for (int who : setOf(likes, id(t))) {
                        if (users.containsKey(who)) {
                            JsonObject liker = card(users.get(who), me);
                            list.add(obj("thread_id", id(t), "user_id", who, "created_at", now(), "user", liker));
                        }
                    }
                }
            }
            return page("data", list);
        });
        routes.put("api/user/detail", r -> {
            int viewer = id(me(r));
            JsonObject u = user(target(r));
            JsonObject card = card(u, viewer);
            for (String k : new String[]{"introduce", "voice_introduce", "birthday", "height", "weight", "live", "constellation"}) {
                if (u.has(k)) {
                    card.add(k, u.get(k));
                }
            }
            card.add("label", u.get("label"));
            card.addProperty("isme", viewer == id(u) ? 1 : 0);
            card.addProperty("ta_visitor_coin", TA_VISITOR_PRICE);
            card.addProperty("isfans", setOf(follows, id(u)).contains(viewer) ? 1 : 0);
            card.addProperty("isblock", setOf(blocks, viewer).contains(id(u)) ? 1 : 0);
            card.addProperty("fans", followers(id(u)).size());
            card.addProperty("follows", String.valueOf(setOf(follows, id(u)).size()));
            // the chat between the asker and the user (type 1, as the profile opens it), 0 while there is none
            card.addProperty("session_id", sessions.values().stream().filter(s -> s.type == 1 && s.other(viewer) == id(u) && (s.a == viewer || s.b == viewer))
                    .mapToInt(s -> s.id).findFirst().orElse(0));
            // the admirers: who gave the user gifts, most first
            Map<Integer, Integer> given = new HashMap<>();
            ledger(u, "gift").stream().filter(g -> g.has("source_id")).forEach(g -> given.merge(g.get("source_id").getAsInt(), g.get("num").getAsInt(), Integer::sum));
            List<JsonObject> admirers = new ArrayList<>();
            given.forEach((who, total) -> admirers.add(obj("source_id", who, "name", user(who).get("name").getAsString(), "portrait", user(who).get("portrait").getAsString(), "total", total)));
            admirers.sort((x, y) -> y.get("total").getAsInt() - x.get("total").getAsInt());
            card.add("charm_ranking", arr(admirers));
            card.addProperty("charm_num", String.valueOf(given.values().stream().mapToInt(Integer::intValue).sum()));
            if (viewer != id(u)) {
                JsonObject visited = users.get(id(u));
                JsonArray visitors = visited.has("visitors") ? visited.getAsJsonArray("visitors") : new JsonArray();
                visitors.remove(new com.google.gson.JsonPrimitive(viewer));
                visitors.add(viewer);
                visited.add("visitors", visitors);
            }
            return obj("user", card, "topics", new JsonArray());
        });
        routes.put("api/chat/more", r -> {
            int viewer = id(me(r));
            JsonObject u = user(target(r));
            return obj("target_user", card(u, viewer), "my_follow_him", setOf(follows, viewer).contains(id(u)) ? 1 : 0,
                    "him_follow_my", setOf(follows, id(u)).contains(viewer) ? 1 : 0, "isblock", setOf(blocks, viewer).contains(id(u)) ? 1 : 0);
        });
        routes.put("api/user/statist", r -> obj("data", obj("follows", setOf(follows, id(me(r))).size(), "fans", followers(id(r.user)).size(),
                "visitor", r.user.has("visitors") ? r.user.getAsJsonArray("visitors").size() : 0)));
        routes.put("api/user/follow", r -> {
            int me = id(me(r));
            int other = target(r);
            user(other);
            boolean follow = r.get("act").isEmpty() ? !setOf(follows, me).contains(other) : r.num("act") == 1;
            if (follow) {
                setOf(follows, me).add(other);
                push(other, obj("a", 3, "code", OK, "source_id", String.valueOf(me), "target_id", other, "type", 1));
                notify(other, r.user.get("name").getAsString() + " 关注了你", card(r.user, other), 5, me);
            } else {
                setOf(follows, me).remove(other);
            }
            return obj("follow", follow);
        });
        routes.put("api/user/block", r -> {
            int me = id(me(r));
            int other = target(r);
            if (r.get("act").isEmpty() || r.num("act") == 1) {
                setOf(blocks, me).add(other);
                setOf(follows, me).remove(other);
            } else {
                setOf(blocks, me).remove(other);
            }
            return obj();
        });
        routes.put("api/user/blocklist", r -> {
            int me = id(me(r));
            List<JsonObject> list = new ArrayList<>();
            for (int b : setOf(blocks, me)) {
                if (users.containsKey(b)) {
                    list.add(card(users.get(b), me));
                }
            }
            return page("data", list);
        });
        routes.put("api/user/related", r -> {
            int me = id(me(r));
            // type 1: whom I follow, 2: my fans, otherwise both ways (friends)
            Set<Integer> ids = r.num("type") == 2 ? followers(me) : setOf(follows, me);
            List<JsonObject> list = new ArrayList<>();
            for (int other : ids) {
                if (users.containsKey(other) && (r.num("type") == 1 || r.num("type") == 2 || setOf(follows, other).contains(me))) {
                    JsonObject row = card(users.get(other), me);
                    if (r.num("type") == 1) { // the follows list: myfollow is mine, isfollow whether they follow me back
                        row.addProperty("isfollow", setOf(follows, other).contains(me) ? 1 : 0);
                    }
                    list.add(row);
                }
            }
            return page("data", list);
        });
        routes.put("api/user/visitor", r -> {
            int me = id(me(r));
            int u = target(r);
            if (r.num("type") == 1 && u != me && r.num("page") <= 1) { // ta看过谁: another's visits cost TA_VISITOR_PRICE gold, once a look
                spendGold(r.user, TA_VISITOR_PRICE, "查看ta看过谁");
            }
            List<JsonObject> list = new ArrayList<>();
            // type 1: the pages the user visited; otherwise who visited the user's page
            for (JsonObject other : users.values()) {
                JsonObject visited = r.num("type") == 1 ? other : user(u);
                int visitor = r.num("type") == 1 ? u : id(other);
                if (visited.has("visitors") && visited.getAsJsonArray("visitors").contains(new com.google.gson.JsonPrimitive(visitor))) {
                    JsonObject row = card(other, me);
                    row.add("user_info", row.deepCopy());
                    list.add(row);
                }
            }
            JsonObject reply = page("data", list);
            reply.addProperty("total", list.size());
            reply.add("gold", r.user.get("gold"));
            reply.addProperty("goldNum", VISITORDEL_PRICE);
            return reply;
        });
        routes.put("api/user/visitordel", r -> { // 我看过谁's 全部删除: the user's visits leave the pages they visited, for VISITORDEL_PRICE gold
            spendGold(me(r), VISITORDEL_PRICE, "删除访问记录");
            for (JsonObject visited : users.values()) {
                if (visited.has("visitors")) {
                    visited.getAsJsonArray("visitors").remove(new com.google.gson.JsonPrimitive(id(me(r))));
                }
            }
            JsonObject reply = page("data", new ArrayList<>());
            reply.add("gold", r.user.get("gold"));
            return reply;
        });
        Function<Req, Object> find = r -> {
            int me = id(me(r));
            String city = str(r.user, "city"); // 同城: the city the asker's location upload gave
            List<String> filter = java.util.Arrays.asList(r.get("filterAlias").split(",")); // the home filter's choices (api/discover/menu)
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : users.values()) {
                String name = u.get("name").getAsString();
                String sex = u.get("sex").getAsString();
                if (id(u) != me && id(u) != SERVICE && !setOf(blocks, me).contains(id(u)) && (r.get("keyword").isEmpty() || name.contains(r.get("keyword")))
                        && (r.get("name").isEmpty() || name.contains(r.get("name"))) && (!filter.contains("man") || sex.equals("1"))
                        && (!filter.contains("woman") || sex.equals("2")) && (!filter.contains("online") || online.containsKey(id(u)))
                        && (!filter.contains("city") || !city.isEmpty() && city.equals(str(u, "city")))) {
                    list.add(card(u, me));
                }
            }
            list = pageOf(r, list);
            if ("square".equals(r.get("type"))) {
                JsonArray rows = new JsonArray();
                for (int i = 0; i < list.size(); i += 2) {
                    rows.add(arr(list.subList(i, Math.min(i + 2, list.size()))));
                }
                JsonObject reply = new JsonObject();
                reply.add("data", rows);
                return reply;
            }
            return page("data", list);
        };
        routes.put("api/discover/find", find);
        routes.put("api/discover/search", find);
        routes.put("api/user/nperson", find);

        // wallet and gifts
        routes.put("api/gift/list", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (int type = 1; type <= 2; type++) {
                List<JsonObject> values = new ArrayList<>();
                for (JsonObject g : gifts) {
                    if (g.get("type").getAsInt() == type) {
                        values.add(g);
                    }
                }
                JsonObject group = obj("type", type, "title", type == 1 ? "金币" : "钻石");
                group.add("value", arr(values));
                groups.add(group);
            }
            return page("allGift", groups);
        });
        routes.put("api/user/signin", r -> {
            JsonObject u = me(r);
            String today = now().substring(0, 10);
            if (u.has("signed") && u.get("signed").getAsString().equals(today)) {
                throw new ApiError(ERROR, "今天已签到");
            }
            u.addProperty("signed", today);
            addGold(u, 10, "签到");
            return obj("gold", u.get("gold"), "free_time", 0, "time", today);
        });
        routes.put("api/user/drawgold", r -> {
            JsonObject u = me(r);
            long last = u.has("drawn") ? u.get("drawn").getAsLong() : 0;
            long wait = 600_000 - (System.currentTimeMillis() - last);
            if (wait > 0) {
                throw new ApiError(ERROR, "还需等待" + (wait / 1000) + "秒");
            }
            u.addProperty("drawn", System.currentTimeMillis());
            addGold(u, 10, "领取金币");
            return obj("gold", u.get("gold"), "time", now(), "nextTime", 600, "free_time", 0);
        });
        // type increase lists what came in, reduce what was spent
        Function<Req, java.util.function.Predicate<JsonObject>> inOrOut = r -> e -> r.get("type").isEmpty() || e.get("num").getAsInt() < 0 == r.get("type").equals("reduce");
        routes.put("api/user/consumegold", r -> page("data", ledger(me(r), "gold").stream().filter(inOrOut.apply(r)).collect(java.util.stream.Collectors.toList())));
        routes.put("api/user/consumejewel", r -> page("data", ledger(me(r), "jewel").stream().filter(inOrOut.apply(r)).collect(java.util.stream.Collectors.toList())));
        routes.put("api/user/gift", r -> page("data", ledger(me(r), "gift")));
        routes.put("api/pay/goods", r -> page("data", shop.stream().filter(g -> g.get("cus_type").getAsInt() == r.num("cus_type")).collect(java.util.stream.Collectors.toList())));
        routes.put("api/pay/buildorder", r -> {
            me(r);
            // No payment can be taken here: an order is made, and it stays unpaid.
            return obj("order_no", String.valueOf(newId()));
        });

        // files
        routes.put("api/file/upload", r -> {
            if (r.uploads.isEmpty()) {
                throw new ApiError(ERROR, "没有文件");
            }
            int fid = newId();
            files.put(fid, r.uploads.get(0));
            uploadForms.add(r.form);
            java.awt.image.BufferedImage picture;
            try {
                picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(r.uploads.get(0)));
            } catch (IOException e) {
                picture = null;
            }
            // a picture's address tells its size (sw, sh), as the feed sizes a one-picture post from it
            return obj("src", baseUrl() + "files/" + fid + (picture == null ? "" : "?sw=" + picture.getWidth() + "&sh=" + picture.getHeight()));
        });

        // posts and replies
        Function<Req, Object> createThread = r -> {
            JsonObject u = me(r);
            JsonObject t = new JsonObject();
            merge(t, r.form);
            int tid = newId();
            t.addProperty("id", tid);
            t.addProperty("author_userid", id(u));
            t.addProperty("author_username", u.get("name").getAsString());
            t.addProperty("portrait_thumb", u.get("portrait").getAsString());
            t.add("author", obj("id", id(u), "isfollow", 0));
            JsonObject partner = users.get(r.num("content2")); // a contributed case names its partner's id
            if (partner != null) {
                t.add("target_user", obj("id", id(partner), "name", partner.get("name").getAsString(), "portrait", partner.get("portrait").getAsString()));
            }
            t.addProperty("created_at2", now());
            t.addProperty("last_at", now());
            t.addProperty("status", 1);
            JsonArray src = new JsonArray();
            JsonArray attch = new JsonArray();
            for (String f : r.get("file").split(",")) {
                if (!f.isEmpty()) {
                    src.add(f);
                    attch.add(obj("url", f, "url2", f, "mime", 1));
                }
            }
            t.add("src", src);
            t.add("attch", attch);
            t.add("thumb", src.deepCopy());
            String[] voice = r.get("file2").split(";");
            if (voice.length == 3 && voice[0].equals("s")) { // a drama's voice opener: "s;url;seconds", read back with its length as ?t=
                t.addProperty("voiceUrl", withLength(voice[1], voice[2]));
            }
            JsonObject art = new JsonObject(); // the roles, scene and theme chosen at step 1, read back as art_info
            for (String[] pick : new String[][]{{"role", "role_id1"}, {"role", "role_id2"}, {"scene", "scene_id"}, {"theme", "theme_id"}}) {
                JsonObject a = art(r.num(pick[1]));
                if (a == null) {
                    art = null;
                    break;
                }
                if (!art.has(pick[0])) {
                    art.add(pick[0], new JsonArray());
                }
                art.getAsJsonArray(pick[0]).add(obj("id", id(a), "art_id", id(a), "user_id", id(u), "thread_id", tid, "type", a.get("type").getAsInt(),
                        "owner", pick[1].equals("role_id1") ? 1 : 0, "art_info", obj("title", a.get("title").getAsString(), "img", a.has("img") ? a.get("img").getAsString() : "")));
            }
            if (art != null) {
                t.add("art_info", art);
            }
            threads.add(0, t);
            return obj("thread_id", tid, "request_at", now(), "data", new JsonArray(), "user", obj("gold", u.get("gold")));
        };
        routes.put("api/thread/create", createThread);
        routes.put("api/draft/create", r -> obj("id", newId(), "request_at", now()));
        Function<Req, Object> threadList = r -> {
            boolean drama = r.path.endsWith("freescriptlist"); // the Free tab asks its pages from 0, a profile by nextkey
            int viewer = r.user == null ? 0 : id(r.user);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : threads) {
                int author = r.num("user_id") + r.num("userid") + r.num("uid") + r.num("author_userid"); // a user's page asks by author_userid
                boolean byAuthor = author == 0 || t.get("author_userid").getAsInt() == author;
                String topic = drama ? "1" : r.get("topic_id"); // the drama lists hold custom dramas (topic 1) only, never posts
                boolean inTopic = !drama && r.num("topic_id") == 0 || t.has("topic_id") && t.get("topic_id").getAsString().equals(topic);
                int wanted = r.get("direction").equals("equal") ? r.num("id") : r.num("thread_id"); // a post or drama page asks for its own by id
                boolean one = wanted == 0 || id(t) == wanted;
                JsonObject writer = users.get(t.get("author_userid").getAsInt());
                String filter = r.get("filterAlias");
                boolean kind = filter.isEmpty() || filter.equals("all") || filter.equals("voice") && t.has("voiceUrl")
                        || writer != null && writer.get("sex").getAsString().equals(filter.equals("boy") ? "1" : filter.equals("girl") ? "2" : "-");
                if (byAuthor && inTopic && one && kind && !setOf(blocks, viewer).contains(t.get("author_userid").getAsInt())) {
                    list.add(threadView(t, viewer));
                }
            }
            int all = list.size();
            list = pageOf(r, list, drama ? 0 : 1);
            JsonObject reply = page("data", list);
            reply.add("list", arr(list));
            if (drama) {
                reply.addProperty("nextkey", r.num("nextkey") + 10 < all ? r.num("nextkey") + 10 : 0); // 0: no more
            }
            reply.add("user", obj("gold", r.user == null ? 0 : r.user.get("gold").getAsInt()));
            reply.add("system", obj("request_at", now()));
            return reply;
        };
        for (String p : new String[]{"api/thread/lists", "api/thread/g", "api/thread/welfare", "api/script/freescriptlist"}) {
            routes.put(p, threadList);
        }
        routes.put("api/thread/del", r -> {
            int me = id(me(r));
            int tid = r.num("thread_id") != 0 ? r.num("thread_id") : r.num("id");
            if (!threads.removeIf(t -> id(t) == tid && t.get("author_userid").getAsInt() == me)) {
                throw new ApiError(ERROR, "不能删除");
            }
            return obj("id", tid);
        });
        routes.put("api/thread/like", r -> {
            int me = id(me(r));
            int tid = r.num("thread_id") != 0 ? r.num("thread_id") : r.num("id");
            Set<Integer> who = setOf(likes, r.num("post_id") != 0 ? r.num("post_id") : tid); // a reply's like, or the post's
            if (!who.remove(me)) {
                who.add(me);
            }
            return obj();
        });
        routes.put("api/thread/read", r -> obj());
        routes.put("api/post/reply", r -> {
            JsonObject u = me(r);
            JsonObject p = new JsonObject();
            merge(p, r.form);
            int pid = newId();
            p.addProperty("id", pid);
            p.addProperty("author_userid", id(u));
            p.addProperty("author_username", u.get("name").getAsString());
            p.addProperty("portrait_thumb", u.get("portrait").getAsString());
            p.addProperty("created_at", now());
            JsonObject answered = posts.stream().filter(q -> id(q) == r.num("pid")).findFirst().orElse(null); // pid: the reply this one answers
            // reply_pid: the top-level reply it stands under (the answered one's, or that one itself); 0 for a top-level reply
            p.addProperty("reply_pid", answered == null ? 0 : answered.get("reply_pid").getAsInt() == 0 ? id(answered) : answered.get("reply_pid").getAsInt());
            posts.add(p);
            for (JsonObject t : threads) {
                if (p.has("thread_id") && id(t) == p.get("thread_id").getAsInt() && t.get("author_userid").getAsInt() != id(u)) {
                    notify(t.get("author_userid").getAsInt(), u.get("name").getAsString() + " 回复了你: " + r.get("content"), card(u, t.get("author_userid").getAsInt()), 1, id(t));
                }
            }
            return obj("post_id", pid);
        });
        routes.put("api/post/gets", r -> {
            int viewer = r.user == null ? 0 : id(r.user);
            List<JsonObject> list = new ArrayList<>();
            boolean after = r.num("pid") == 0; // pid: the last reply the app has; the page starts after it
            boolean more = false;
            for (JsonObject p : posts) { // reply_pid 0: the post's top-level replies; else the answers under that one
                if (p.has("thread_id") && p.get("thread_id").getAsString().equals(r.get("thread_id")) && p.get("reply_pid").getAsInt() == r.num("reply_pid")) {
                    more |= after && list.size() == PAGE_SIZE;
                    if (after && list.size() < PAGE_SIZE) {
                        JsonObject v = p.deepCopy();
                        v.addProperty("likecn", String.valueOf(setOf(likes, id(p)).size()));
                        v.addProperty("islike", setOf(likes, id(p)).contains(viewer) ? 1 : 0);
                        v.addProperty("commentscn", String.valueOf(posts.stream().filter(q -> q.get("reply_pid").getAsInt() == id(p)).count()));
                        v.add("user", card(users.get(p.get("author_userid").getAsInt()), viewer)); // its author, as the rows show them
                        list.add(v);
                    }
                    after |= id(p) == r.num("pid");
                }
            }
            JsonObject reply = page("data", list);
            reply.addProperty("pull", more ? 1 : 0); // 1: another page follows
            return reply;
        });
        routes.put("api/post/del", r -> {
            int me = id(me(r));
            int pid = r.num("post_id") != 0 ? r.num("post_id") : r.num("id");
            if (!posts.removeIf(p -> id(p) == pid && p.get("author_userid").getAsInt() == me)) {
                throw new ApiError(ERROR, "不能删除");
            }
            return obj();
        });

        // dramas: the user's roles, scenes and themes, and the official dramas' classes
        routes.put("api/art/create", r -> {
            if (r.get("title").trim().isEmpty()) {
                throw new ApiError(ERROR, "名称不能为空");
            }
            JsonObject a = new JsonObject();
            merge(a, r.form);
            a.addProperty("id", newId());
            a.addProperty("user_id", id(me(r)));
            arts.add(a);
            return obj("id", id(a));
        });
        routes.put("api/art/artlist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : arts) {
                if (a.get("user_id").getAsInt() == id(me(r)) && (r.num("type") == 0 || a.has("type") && a.get("type").getAsInt() == r.num("type"))) {
                    list.add(a);
                }
            }
            JsonObject reply = page("owner_list", list);
            reply.add("system_list", artCatalogue.has(r.get("type")) ? artCatalogue.get(r.get("type")).deepCopy() : new JsonArray());
            reply.addProperty("type", r.get("type"));
            return reply;
        });
        routes.put("api/art/delete", r -> {
            arts.removeIf(a -> id(a) == r.num("id") && a.get("user_id").getAsInt() == id(me(r)));
            return obj("id", r.num("id"));
        });

        // messages
        routes.put("api/chat/route", r -> {
            int me = id(me(r));
            if (r.num("si") != 0) {
                return records(sessions.get(r.num("si")), me, r.get("type"), r.num("ci"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (Session s : sessions.values()) {
                if ((s.a == me || s.b == me) && users.containsKey(s.other(me)) && s.messages.size() > s.cleared.getOrDefault(me, -1)) {
                    JsonObject other = users.get(s.other(me));
                    JsonObject last = s.messages.isEmpty() ? null : s.messages.get(s.messages.size() - 1);
                    list.add(obj("id", s.id, "chat_id", s.id, "type", s.type, "tid", id(other), "label", other.get("name").getAsString(),
                            "img", other.get("portrait").getAsString(), "sex", other.get("sex"), "online", online.containsKey(id(other)) ? 1 : 0,
                            "n", s.messages.stream().skip(s.read.getOrDefault(me, 0)).filter(m -> m.get("uid").getAsInt() != me).count(),
                            "top_time", s.top.getOrDefault(me, 0), "current", String.valueOf(s.messages.size()),
                            "last_msg", last == null ? "" : last.get("c1").getAsString(), "last_uid", last == null ? 0 : last.get("uid").getAsInt(),
                            "last_at", last == null ? "" : last.get("tm").getAsString()));
                }
            }
            return obj("data", page("list", list));
        });
        routes.put("api/chat/setstatus", r -> { // the session is read up to now; status 4 also clears it from my list
            Session s = sessions.get(r.num("session_id"));
            if (s != null) {
                s.read.put(id(me(r)), s.messages.size());
                if (r.num("status") == 4) {
                    s.cleared.put(id(me(r)), s.messages.size());
                }
            }
            return obj();
        });
        routes.put("api/chat/settop", r -> { // is_top 1 pins the session for me, 2 unpins it
            Session s = sessions.get(r.num("session_id"));
            if (s != null) {
                s.top.put(id(me(r)), r.num("is_top") == 1 ? (int) (System.currentTimeMillis() / 1000) : 0);
            }
            return obj();
        });
        routes.put("api/chat/delete", r -> {
            Session s = sessions.get(r.num("si") != 0 ? r.num("si") : r.num("session_id"));
            if (s != null) {
                s.messages.removeIf(m -> r.get("id").equals(m.get("id").getAsString()));
            }
            return obj();
        });

        // support
        routes.put("api/advice/types", r -> page("data", java.util.Arrays.asList(obj("id", 1, "name", "骚扰"), obj("id", 2, "name", "诈骗"), obj("id", 3, "name", "其他"))));
        routes.put("api/advice/commit", r -> {
            JsonObject a = new JsonObject();
            merge(a, r.form);
            a.addProperty("user_id", r.user == null ? 0 : id(r.user));
            advice.add(a);
            return obj();
        });

        // official dramas: the catalogue, the reading state of the user's drama sessions
        routes.put("api/script/officescripttypelist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : scripts) {
                list.add(obj("cid", s.get("cid").getAsInt(), "name", s.get("name").getAsString(), "img", "", "tag", 0));
            }
            return page("list", list);
        });
        JsonArray stopReasons = arr(java.util.Arrays.asList(obj("cid", 1, "name", "不想演了"), obj("cid", 2, "name", "对方不回复"))); // why one leaves a drama
        routes.put("api/script/index", r -> {
            JsonObject info = obj("start_str", "", "wait_time", 30, "read_time", 600, "explain", "", "match_remain_times", 10);
            info.add("stop_reasons", stopReasons);
            return info;
        });
        routes.put("api/script/getmatchingscript", r -> {
            Session s = sessions.get(r.num("session_id"));
            return obj("session_id", s == null ? r.get("session_id") : String.valueOf(s.id),
                    "script_id", r.num("script_id") != 0 ? r.num("script_id") : scripts.isEmpty() ? 0 : id(scripts.get(0)));
        });
        routes.put("api/script/info", r -> {
            for (JsonObject s : scripts) {
                if (id(s) == r.num("script_id")) {
                    JsonObject info = s.deepCopy();
                    info.add("stop_reasons", stopReasons);
                    return info;
                }
            }
            throw new ApiError(ERROR, "剧本不存在");
        });
        routes.put("api/script/startactingstatus", r -> obj("status", dramaOf(id(me(r))) == null ? 0 : 1));
        routes.put("api/script/scriptreadstatus", r -> {
            Session s = dramaOf(id(me(r)));
            return s == null ? obj() : obj("session_id", String.valueOf(s.id), "user_id", s.other(id(r.user)),
                    "script_id", s.threadId, "expire_time", Math.max(0, (readDeadline(s) - System.currentTimeMillis()) / 1000));
        });
        routes.put("api/script/stop", r -> {
            int me = id(me(r));
            Session s = sessions.get(r.num("session_id"));
            if (s != null && (s.a == me || s.b == me)) {
                sessions.remove(s.id);
                push(s.other(me), obj("a", 606, "code", OK, "session_id", String.valueOf(s.id), "script_id", r.num("script_id"), "source_user_id", me));
            }
            return obj("request_at", now());
        });
        routes.put("api/script/evaluate", r -> {
            JsonObject a = new JsonObject();
            merge(a, r.form);
            a.addProperty("user_id", id(me(r)));
            advice.add(a);
            return obj();
        });
        routes.put("api/script/extendtime", r -> { // more time for a running drama; both players' countdowns hear of it (45)
            Session s = sessions.get(r.num("room_id"));
            int me = id(me(r));
            if (s == null || s.type != 4 || s.a != me && s.b != me) {
                throw new ApiError(ERROR, "演绎已结束");
            }
            s.extra += 300;
            for (int uid : new int[]{s.a, s.b}) {
                push(uid, obj("a", 45, "code", OK, "room_id", String.valueOf(s.id), "time", 300));
            }
            return obj("request_at", now(), "timelength", script(s).get("timelength").getAsInt() + s.extra);
        });
        routes.put("api/script/bannerlist", r -> obj("banner", obj("list", new JsonArray())));
        routes.put("api/script/officialscriptlist", r -> {
            int me = id(me(r));
            List<JsonObject> list = new ArrayList<>();
            for (Session s : sessions.values()) {
                if (s.type == 4 && (s.a == me || s.b == me)) { // the drama played, its state as the chat's thread_info gives it
                    JsonObject d = script(s), row = obj("id", s.id, "session_id", s.id, "user_id", me, "target_id", s.other(me), "script_id", s.threadId,
                            "status", dramaStatus(s), "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.created)));
                    row.add("script_info", arr(java.util.Arrays.asList(obj("title", str(d, "title"), "content1", str(d, "content"), "content2", str(d, "content"),
                            "task1", str(d, "task"), "task2", str(d, "task"), "version", d.get("version").getAsInt()))));
                    list.add(row);
                }
            }
            JsonObject reply = page("list", list);
            reply.addProperty("hasData", !list.isEmpty());
            return reply;
        });
        routes.put("api/script/freescriptuserlist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int uid : performers(id(me(r)), r.num("script_id"))) {
                JsonObject u = users.get(uid);
                list.add(obj("tid", uid, "name", u.get("name").getAsString(), "portrait_thumb", u.get("portrait").getAsString(), "join_time", now()));
            }
            return page("list", list);
        });
        routes.put("api/script/scriptindex", r -> obj("tips", obj(), "usernum", String.valueOf(users.size()), "scriptnum", String.valueOf(scripts.size()),
                "matching", takesMatches(me(r)) ? "on" : "off", "users", new JsonArray()));
        Function<Req, Object> waiting = r -> { // ScriptWaitBean: who else waits, and the asker's own place in the queue
            int me = id(me(r));
            int script = scripts.isEmpty() ? 0 : id(scripts.get(0));
            JsonObject room = page("waiting_list", waitingRooms.entrySet().stream().filter(w -> w.getKey() != me && users.containsKey(w.getKey()))
                    .map(w -> obj("id", w.getKey(), "user_id", w.getKey(), "name", users.get(w.getKey()).get("name").getAsString(),
                            "portrait", users.get(w.getKey()).get("portrait").getAsString(), "status", 1, "room_id", String.valueOf(w.getValue().id),
                            "script_id", script, "script_id2", script)).collect(java.util.stream.Collectors.toList()));
            Session mine = waitingRooms.get(me);
            if (mine != null) { // expire_time: the seconds of waiting left
                room.add("matching", obj("id", me, "user_id", me, "status", 0, "room_id", String.valueOf(mine.id),
                        "expire_time", Math.max(0, MATCH_WAIT - (System.currentTimeMillis() - mine.created) / 1000)));
            }
            return room;
        };
        routes.put("api/script/getwaitinglist", waiting);
        routes.put("api/script/scriptroom", waiting);

        // menus and labels: what the filters offer
        routes.put("api/thread/menu", r -> page("data", java.util.Arrays.asList(obj("id", 1, "alias", "all", "chinese_alias", "全部"), // the feeds' filters (filterAlias)
                obj("id", 2, "alias", "boy", "chinese_alias", "男生"), obj("id", 3, "alias", "girl", "chinese_alias", "女生"), obj("id", 4, "alias", "voice", "chinese_alias", "语音"))));
        routes.put("api/thread/menu/auth", r -> page("data", new ArrayList<>()));
        routes.put("api/discover/menu", r -> { // the home filter: one gender (group1), any of the others (group2)
            JsonObject menu = obj("type", "");
            menu.add("group1", arr(java.util.Arrays.asList(obj("id", 1, "alias", "unsex", "chinese_alias", "不限"),
                    obj("id", 2, "alias", "man", "chinese_alias", "男"), obj("id", 3, "alias", "woman", "chinese_alias", "女"))));
            menu.add("group2", arr(java.util.Arrays.asList(obj("id", 4, "alias", "online", "chinese_alias", "在线"),
                    obj("id", 5, "alias", "city", "chinese_alias", "同城"))));
            return menu;
        });
        routes.put("api/u/label", r -> {
            // the labels a user can pick (LabelResponse: groups of {id, alias})
            JsonObject group = obj("name", "标签");
            group.add("list", arr(labelCatalogue));
            return arr(java.util.Collections.singletonList(group));
        });

        // voice rooms
        routes.put("api/party/save", r -> {
            JsonObject u = me(r);
            int pid = newId();
            JsonObject party = obj("id", pid, "party_id", String.valueOf(pid), "user_id", id(u), "created_at", now(), "updated_at", now(),
                    "name", u.get("name").getAsString(), "label", "", "notice", "", "status", 1);
            merge(party, r.form, "id", "party_id", "user_id");
            rooms.put(pid, party);
            parties.computeIfAbsent(String.valueOf(pid), k -> ConcurrentHashMap.newKeySet()).add(id(u));
            return obj("data", roomView(party), "guide", "", "join_data", joinData(party, id(u)));
        });
        routes.put("api/party/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : rooms.values()) {
                list.add(roomView(p));
            }
            JsonObject reply = page("data", list);
            reply.add("label", new JsonArray());
            return reply;
        });
        routes.put("api/party/join", r -> {
            JsonObject party = room(r);
            parties.computeIfAbsent(party.get("party_id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(id(me(r)));
            return joinData(party, id(r.user));
        });
        routes.put("api/party/leave", r -> {
            JsonObject party = room(r);
            Set<Integer> room = parties.getOrDefault(party.get("party_id").getAsString(), java.util.Collections.emptySet());
            room.remove(id(me(r)));
            JsonObject event = obj("a", 41, "code", OK, "action", "leave", "party_id", party.get("party_id").getAsString(),
                    "online_num", room.size(), "user", caller(r.user), "from", caller(r.user));
            event.add("member_list", arr(members(party)));
            for (int member : room) {
                push(member, event);
            }
            return obj("data", roomView(party));
        });
        routes.put("api/party/partyinfo", r -> {
            JsonObject party = room(r);
            return obj("config", obj("name", party.get("name"), "label", party.get("label"), "notice", party.get("notice")));
        });
        routes.put("api/party/manage", r -> {
            JsonObject party = room(r);
            if (party.get("user_id").getAsInt() != id(me(r))) {
                throw new ApiError(ERROR, "只有房主可以管理");
            }
            merge(party, r.form, "id", "party_id", "user_id");
            return obj();
        });
        routes.put("api/party/member/list", r -> page("data", members(room(r))));
        routes.put("api/party/card", r -> obj("data", card(user(target(r)), id(me(r)))));
        routes.put("api/party/info", r -> obj("guide", ""));
        routes.put("api/party/bgm", r -> page("data", new ArrayList<>()));
        routes.put("api/party/random", r -> {
            for (JsonObject p : rooms.values()) {
                if (!parties.getOrDefault(p.get("party_id").getAsString(), java.util.Collections.emptySet()).contains(id(me(r)))) {
                    return obj("data", obj("party_id", id(p), "name", p.get("name").getAsString(), "room_voice", "party-" + id(p)));
                }
            }
            throw new ApiError(ERROR, "没有别的房间");
        });

        // notices
        routes.put("api/system/message", r -> page("data", pageOf(r, notices(me(r)))));
        routes.put("api/system/message/setstatus", r -> {
            me(r).remove("notices");
            return obj();
        });
        routes.put("api/system/feedmessage", r -> {
            List<JsonObject> list = pageOf(r, notices(me(r)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : list) {
                n.addProperty("read", 1); // what is handed over has been seen
                JsonObject row = n.deepCopy();
                row.add("content", n.get("target")); // a related-to-me row's content: the id a tap opens
                JsonObject author = card(user(n.getAsJsonObject("author").get("id").getAsInt()), id(me(r))); // as things stand now
                author.addProperty("isfans", setOf(follows, id(author)).contains(id(me(r))) ? 1 : 0);
                row.add("author", author);
                rows.add(row);
            }
            return page("data", rows);
        });
        routes.put("api/system/feedmessagecount", r -> obj("count", notices(me(r)).stream().filter(n -> !n.has("read")).count()));
        routes.put("api/chat/getpics", r -> page("list", stickers));

        // horns: bought with gold, heard by everyone online (a=100)
        routes.put("api/horn/goods", r -> {
            JsonObject reply = page("goods", hornGoods);
            reply.add("settings", obj("switch", "1", "guide", ""));
            reply.add("user", obj("horn_num", me(r).get("horn_num")));
            return reply;
        });
        Function<Req, Object> horn = r -> {
            JsonObject u = me(r);
            JsonObject goods = hornGoods.stream().filter(g -> g.get("g_id").getAsInt() == r.num("g_id")).findFirst().orElse(null);
            if ("horn_num".equals(r.get("type"))) {
                if (u.get("horn_num").getAsInt() < 1) {
                    throw new ApiError(ERROR, "喇叭次数不足");
                }
                u.addProperty("horn_num", u.get("horn_num").getAsInt() - 1);
            } else {
                int cost = goods == null ? 0 : goods.get("goldNum").getAsInt();
                if (goods == null) {
                    throw new ApiError(ERROR, "商品不存在");
                }
                spendGold(u, cost, "大喇叭");
                u.addProperty("horn_num", u.get("horn_num").getAsInt() + goods.get("num").getAsInt() - 1);
            }
            JsonObject frame = obj("a", "100", "type", "horn", "content", r.get("content"), "num", 1,
                    "ext", obj("send", obj("id", id(u), "name", u.get("name").getAsString(), "portrait", u.get("portrait").getAsString(),
                            "portrait_thumb", u.get("portrait").getAsString(), "is_vip", 0)));
            for (int uid : online.keySet()) {
                push(uid, frame);
            }
            return obj("jewel", u.get("jewel"), "data", obj("gold", u.get("gold"), "jewel", u.get("jewel"), "si", 0));
        };
        routes.put("api/horn/create", horn);
        routes.put("api/chatgroup/send", horn);
        // examples for new dramas: the openers that users have published
        routes.put("api/horn/statement", r -> {
            JsonArray openers = new JsonArray();
            for (JsonObject t : threads) {
                if (t.has("content") && openers.size() < 20) {
                    openers.add(t.get("content").getAsString());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", openers);
            return reply;
        });

        // a quick match with someone online (api/user/matching)
        routes.put("api/user/matching", r -> {
            int me = id(me(r));
            for (int uid : online.keySet()) {
                if (uid != me && users.containsKey(uid) && !setOf(blocks, uid).contains(me)) {
                    return obj("targetUser", card(users.get(uid), me));
                }
            }
            throw new ApiError(ERROR, "暂时没有匹配到用户");
        });
        routes.put("api/party/invite", r -> {
            int me = id(me(r));
            List<JsonObject> list = new ArrayList<>();
            for (int uid : setOf(follows, me)) {
                if (users.containsKey(uid)) {
                    list.add(obj("user_id", uid, "created_at", now(), "user", card(users.get(uid), me)));
                }
            }
            return page("data", list);
        });
        routes.put("api/party/game", r -> obj("data", obj("content", 0, "prefix_text", "", "type", "")));

        // payments: an order can be made, none is ever paid here
        routes.put("api/pay/aLi", r -> obj("data", "out_trade_no=" + r.get("order_no") + "&total_amount=" + r.get("price")));
        routes.put("api/pay/weChat", r -> obj("appid", "", "partnerid", "", "prepayid", r.get("order_no"), "noncestr",
                Integer.toHexString(random.nextInt()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", ""));

        // sharing and media tokens
        routes.put("api/user/invite", r -> {
            JsonObject u = me(r);
            return obj("url", baseUrl() + "invite?uid=" + id(u), "title", u.get("name").getAsString() + " 邀请你", "content", "", "img", u.get("portrait").getAsString());
        });
        routes.put("api/audio/s", r -> obj("Id", "audio-" + id(me(r)), "UserId", String.valueOf(id(r.user)), "ExpireTime", System.currentTimeMillis() / 1000 + 3600));
        routes.put("api/video/s", r -> obj("path", r.get("path"), "s", Integer.toHexString(random.nextInt()), "expire", System.currentTimeMillis() / 1000 + 3600));
        routes.put("api/token", r -> obj());
        routes.put("api/notice", r -> page("data", new ArrayList<>()));
        routes.put("api/ad", r -> obj());
        routes.put("api/app/a.php", r -> obj());
        routes.put("api/app/report", r -> obj());
        routes.put("api/post/audioread", r -> obj());
        routes.put("api/topic/notice", r -> obj());
        routes.put("api/topic/member", r -> page("data", new ArrayList<>()));
        routes.put("api/notice/noticeinfo", r -> {
            // a signed-in user without a phone is asked to bind one; an empty force shows nothing
            boolean noPhone = r.user != null && r.user.get("phone").getAsString().isEmpty();
            return obj("type", 1, "ext", noPhone ? obj("force", "0", "title", "绑定手机号", "content", "为了账号安全，请绑定手机号")
                    : obj("force", "", "title", "", "content", ""));
        });
        routes.put("api/system/logs", r -> obj());
    }

    /**
     * The user's matching switch (api/user/settings "matching": switch 1 on, 2 off; on until set), outside the quiet
     * hours it holds (disturb 1 on, from begin_time to end_time "HH:mm", over midnight when the end comes first).
     */
    private static boolean takesMatches(JsonObject u) {
        JsonObject matching = u.has("settings_new") ? u.getAsJsonObject("settings_new").getAsJsonObject("matching") : null;
        if (matching == null) {
            return true;
        }
        if (num(matching, "disturb") == 1 && !str(matching, "begin_time").isEmpty() && !str(matching, "end_time").isEmpty()) {
            java.time.LocalTime now = java.time.LocalTime.now();
            java.time.LocalTime begin = java.time.LocalTime.parse(str(matching, "begin_time"));
            java.time.LocalTime end = java.time.LocalTime.parse(str(matching, "end_time"));
            if (begin.isAfter(end) ? !now.isBefore(begin) || now.isBefore(end) : !now.isBefore(begin) && now.isBefore(end)) {
                return false;
            }
        }
        return matching.get("switch").getAsInt() == 1;
    }

    /** A new official-drama match of two users (it replaces their earlier one) in the room the one who waited held, if any. */
    private synchronized Session matchSession(Session room, int a, int b, int cls) {
        sessions.values().removeIf(old -> old.type == 4 && (old.a == a && old.b == b || old.a == b && old.b == a));
        Session s = new Session(room != null ? room.id : newId(), a, b, 4);
        s.threadId = cls == 0 && room != null ? room.threadId : dramaOfClass(cls);
        sessions.put(s.id, s);
        return s;
    }

    /** The first official drama of a class (cid); the first of all for class 0 or a class that holds none. */
    private int dramaOfClass(int cls) {
        return id(scripts.stream().filter(d -> d.get("cid").getAsInt() == cls).findFirst().orElse(scripts.get(0)));
    }

    private JsonObject script(Session s) {
        for (JsonObject d : scripts) {
            if (id(d) == s.threadId) {
                return d;
            }
        }
        return scripts.get(0);
    }

    /** A drama played: 6 unlocked, 7 over (its time ran out), 1 while it runs. */
    private int dramaStatus(Session s) {
        return s.status != 0 ? s.status : s.started != 0 && timeLeft(s) == 0 ? 7 : 1;
    }

    /** When the reading of a match ends (ms): its drama's read_time after the match. */
    private long readDeadline(Session s) {
        return s.created + script(s).get("read_time").getAsInt() * 1000L;
    }

    /** The seconds a drama's performance has left: its timelength and the time added, less the time since it began. */
    private int timeLeft(Session s) {
        long since = s.started == 0 ? 0 : (System.currentTimeMillis() - s.started) / 1000;
        return (int) Math.max(0, script(s).get("timelength").getAsInt() + s.extra - since);
    }

    /** The match notice (MatchNoticeRespBean) a player of a match receives: the drama and the other player. */
    private JsonObject dramaNotice(Session s, int receiver, String matchType) {
        int other = s.other(receiver);
        return obj("a", 603, "code", OK, "action", "match", "match_type", matchType, "session_id", String.valueOf(s.id),
                "script_id", s.threadId, "script_id2", s.threadId, "script_name", script(s).get("title").getAsString(),
                "source_user_id", other, "target_id", receiver, "source_user_info", caller(users.get(other)), "endTime", readDeadline(s));
    }

    /**
     * A running drama is unlocked (its task done) once both players have spoken in its performance before its time ran
     * out, and each has been handed the other's lines (a page with status 6 shows none): both hear of it (605).
     */
    private void unlockIfDone(Session s) {
        Set<Integer> spoke = new java.util.HashSet<>();
        for (JsonObject m : s.messages) {
            if (m.get("time").getAsLong() >= s.started) {
                spoke.add(m.get("su").getAsInt());
            }
        }
        if (s.status != 0 || s.started == 0 || timeLeft(s) <= 0 || !spoke.contains(s.a) || !spoke.contains(s.b)) {
            return;
        }
        for (int uid : new int[]{s.a, s.b}) {
            if (s.messages.stream().skip(s.read.getOrDefault(uid, 0)).anyMatch(m -> m.get("su").getAsInt() != uid)) {
                return;
            }
        }
        s.status = 6;
        for (int uid : new int[]{s.a, s.b}) {
            JsonObject unlock = obj("a", 605, "code", OK, "si", s.id, "type", "unlock");
            unlock.add("uids", gson.toJsonTree(new int[]{s.a, s.b}));
            push(uid, unlock);
        }
    }

    /** The user's running official-drama session, if any. */
    private Session dramaOf(int uid) {
        for (Session s : sessions.values()) {
            if (s.type == 4 && (s.a == uid || s.b == uid)) {
                return s;
            }
        }
        return null;
    }

    private JsonObject room(Req r) {
        JsonObject party = rooms.get(r.num("party_id") != 0 ? r.num("party_id") : r.num("id"));
        if (party == null) {
            throw new ApiError(ERROR, "房间不存在");
        }
        return party;
    }

    private List<JsonObject> members(JsonObject party) {
        List<JsonObject> list = new ArrayList<>();
        for (int uid : parties.getOrDefault(party.get("party_id").getAsString(), java.util.Collections.emptySet())) {
            JsonObject u = users.get(uid);
            if (u != null) {
                list.add(obj("user_id", uid, "is_creator", party.get("user_id").getAsInt() == uid ? 1 : 0,
                        "user_info", obj("name", u.get("name").getAsString(), "portrait", u.get("portrait").getAsString(),
                                "portrait_thumb", u.get("portrait").getAsString(), "sex", u.get("sex"))));
            }
        }
        return list;
    }

    private JsonObject roomView(JsonObject party) {
        JsonObject v = party.deepCopy();
        List<JsonObject> members = members(party);
        v.addProperty("online_num", members.size());
        v.add("member_list", arr(members));
        return v;
    }

    private JsonObject joinData(JsonObject party, int uid) {
        JsonObject join = obj("current_auth", party.get("user_id").getAsInt() == uid ? 1 : 0, "voice_token", "party-" + party.get("party_id").getAsString());
        join.add("member_list", arr(members(party)));
        join.add("ranking_list", new JsonArray());
        join.add("ranking_coin_list", new JsonArray());
        return join;
    }

    /** What happened to the user: follows and replies, as system notices. */
    private List<JsonObject> notices(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        if (u.has("notices")) {
            for (JsonElement e : u.getAsJsonArray("notices")) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /**
     * A notice to uid; author: who caused it, as the related-to-me rows show them; type and target: what a tap on such
     * a row opens (5: the follower's profile, else the post with that id).
     */
    private void notify(int uid, String content, JsonObject author, int type, int target) {
        JsonObject u = users.get(uid);
        if (u != null) {
            JsonArray list = u.has("notices") ? u.getAsJsonArray("notices") : new JsonArray();
            list.add(obj("id", newId(), "content", content, "title", content, "created_at2", now(), "author", author, "notify_type", type, "target", target));
            u.add("notices", list);
        }
    }

    private JsonObject pushSettings(JsonObject u) {
        if (!u.has("push")) {
            u.add("push", obj("chat", 1, "follow", 1, "system", 1));
        }
        return u.getAsJsonObject("push");
    }

    private Set<Integer> followers(int uid) {
        Set<Integer> fans = new java.util.HashSet<>();
        follows.forEach((who, whom) -> {
            if (whom.contains(uid)) {
                fans.add(who);
            }
        });
        return fans;
    }

    private JsonObject threadView(JsonObject t, int viewer) {
        JsonObject v = t.deepCopy();
        Set<Integer> who = setOf(likes, id(t));
        v.addProperty("hasLike", who.contains(viewer) ? 1 : 0);
        v.addProperty("likecn", String.valueOf(who.size()));
        v.addProperty("is_like", who.contains(viewer) ? 1 : 0);
        v.addProperty("like", String.valueOf(who.size()));
        JsonObject author = users.get(t.get("author_userid").getAsInt());
        for (String k : new String[]{"name", "sex", "age", "portrait", "portrait_thumb", "vip"}) {
            if (author != null) {
                v.getAsJsonObject("author").add(k, author.get(k));
            }
        }
        long replies = posts.stream().filter(p -> p.has("thread_id") && p.get("thread_id").getAsInt() == id(t)).count();
        v.addProperty("reply_num", (int) replies);
        v.addProperty("commentscn", String.valueOf(replies));
        v.getAsJsonObject("author").addProperty("isfollow", setOf(follows, viewer).contains(t.get("author_userid").getAsInt()) ? 1 : 0);
        JsonArray joins = new JsonArray(); // who performed it: its author's page shows their heads, which open the list of them
        for (int uid : performers(t.get("author_userid").getAsInt(), id(t))) {
            joins.add(obj("id", uid, "portrait", users.get(uid).get("portrait").getAsString(), "portrait_thumb", users.get(uid).get("portrait").getAsString(),
                    "script_id", id(t), "type", 3, "join_time", now()));
        }
        v.add("join_list", joins);
        v.addProperty("join_nums", joins.size());
        return v;
    }

    /** Who performed an author's custom drama (opened a type 3 chat on it with them); with drama 0, any of theirs. */
    private List<Integer> performers(int author, int drama) {
        List<Integer> who = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.type == 3 && s.b == author && users.containsKey(s.a) && (drama == 0 || s.threadId == drama)) {
                who.add(s.a);
            }
        }
        return who;
    }

    /** Takes gold for something bought, or refuses with 金币不足 when the user has less. */
    private void spendGold(JsonObject u, int cost, String what) {
        if (u.get("gold").getAsInt() < cost) {
            throw new ApiError(ERROR, "金币不足");
        }
        addGold(u, -cost, what);
    }

    private void addGold(JsonObject u, int amount, String what) {
        u.addProperty("gold", u.get("gold").getAsInt() + amount);
        record(u, "gold", amount, what);
    }

    private JsonObject record(JsonObject u, String kind, int amount, String what) {
        JsonArray log = u.has("ledger") ? u.getAsJsonArray("ledger") : new JsonArray();
        JsonObject entry = obj("kind", kind, "id", newId(), "name", what, "gift_name", what, "total_num", String.valueOf(Math.abs(amount)), "num", amount,
                "created_at", now());
        log.add(entry);
        u.add("ledger", log);
        return entry;
    }

    private List<JsonObject> ledger(JsonObject u, String kind) {
        List<JsonObject> list = new ArrayList<>();
        if (u.has("ledger")) {
            for (JsonElement e : u.getAsJsonArray("ledger")) {
                if (e.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /**
     * A session's messages as PrivateChatListBean carries them; "next" gives those after the cursor. The cursor
     * ("current") is the id of the session's last message, "0" while it has none. A cursor asked again (two notices
     * answered before the first page came) gives what came after the page it gave.
     */
    private JsonObject records(Session s, int me, String type, int cursor) {
        if (s == null || s.a != me && s.b != me) {
            throw new ApiError(ERROR, "会话不存在");
        }
        List<JsonObject> all = new ArrayList<>(s.messages);
        List<JsonObject> list = new ArrayList<>();
        int after = s.paged.getOrDefault(me + "/" + cursor, cursor);
        for (JsonObject m : all) {
            if ((!"next".equals(type) || m.get("id").getAsInt() > after) && !s.deleted.contains(me + "/" + m.get("id").getAsString())) {
                list.add(m);
            }
        }
        if ("next".equals(type) && !all.isEmpty()) {
            s.paged.put(me + "/" + cursor, all.get(all.size() - 1).get("id").getAsInt());
        }
        s.read.put(me, all.size());
        List<JsonObject> people = new ArrayList<>();
        for (int uid : new int[]{s.a, s.b}) {
            JsonObject u = users.get(uid);
            if (u != null) {
                people.add(obj("id", uid, "img", u.get("portrait").getAsString(), "label", u.get("name").getAsString()));
            }
        }
        JsonObject data = obj("type", type.isEmpty() ? "index" : type, "current", all.isEmpty() ? "0" : all.get(all.size() - 1).get("id").getAsString(),
                "n", list.size());
        data.add("user", arr(people));
        if (s.type == 4) { // the drama played: status 6 unlocked, 7 over (its time ran out), expire_time the seconds left
            JsonObject d = script(s);
            JsonObject info = obj("title", d.get("title").getAsString(), "task", d.get("task").getAsString(), "describe", d.get("describe").getAsString(),
                    "content", d.get("content").getAsString(), "thumb_url", "", "version", d.get("version").getAsInt(), "script_id", s.threadId,
                    "session_id", String.valueOf(s.id), "status", dramaStatus(s),
                    "unLock", s.status == 6 ? 1 : 0, "expire_time", timeLeft(s));
            info.add("music", new JsonArray());
            data.add("script_infos", obj("thread_info", info));
        }
        for (JsonObject t : threads) { // a drama chat: the drama it was opened on, as its title card shows it
            if (s.type == 3 && id(t) == s.threadId) {
                data.add("script_infos", obj("thread_info", obj("content", str(t, "content"), "content2", str(t, "content2"), "script_id", s.threadId)));
            }
        }
        data.add("list", arr(list));
        return obj("a", 9, "code", OK, "data", data);
    }

    // ---- socket ----

    private void acceptLoop() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                Conn c = new Conn(s);
                Thread t = new Thread(() -> readLoop(c), "backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Conn c) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                try {
                    onFrame(c, JsonParser.parseString(line).getAsJsonObject());
                } catch (RuntimeException e) {
                    c.send(obj("a", -1, "code", ERROR, "message", String.valueOf(e)));
                }
            }
        } catch (IOException ignored) {
            // connection gone
        } finally {
            if (c.user != 0) {
                online.remove(c.user, c);
                waitingRooms.remove(c.user);
            }
        }
    }

    private void push(int user, JsonObject frame) {
        Conn c = online.get(user);
        if (c != null) {
            c.send(frame);
        }
    }

    private static String str(JsonObject f, String key) {
        return f.has(key) && !f.get(key).isJsonNull() ? f.get(key).getAsString() : "";
    }

    private static int num(JsonObject f, String key) {
        try {
            return Integer.parseInt(str(f, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void onFrame(Conn c, JsonObject f) {
        int a = num(f, "a");
        if (a == 1) {
            Integer uid = tokens.get(str(f, "authorization"));
            if (uid == null || !socketKeys.remove(str(f, "key"))) {
                c.send(obj("a", 1, "code", LOGIN_EXPIRED, "message", "登录失效"));
                return;
            }
            c.user = uid;
            online.put(uid, c);
            c.send(obj("a", 1, "code", OK, "data", obj("user_id", uid)));
            return;
        }
        if (c.user == 0) {
            c.send(obj("a", a, "code", LOGIN_EXPIRED, "message", "请先登录"));
            return;
        }
        int me = c.user;
        JsonObject self = users.get(me);
        switch (a) {
            case 4: { // a chat message: stored, confirmed to the sender, announced to the partner
                Session s = sessions.get(num(f, "si"));
                if (s == null || s.a != me && s.b != me) {
                    c.send(obj("a", 4, "code", ERROR, "message", "会话不存在", "s", str(f, "s")));
                    return;
                }
                if (setOf(blocks, s.other(me)).contains(me)) {
                    c.send(obj("a", 4, "code", ERROR, "notice", "对方已将你拉黑", "s", str(f, "s")));
                    return;
                }
                JsonObject data = obj("si", s.id, "gold", self.get("gold"), "jewel", self.get("jewel"), "free_time", -1); // the balances the app keeps
                int mt = num(f, "mt");
                if (mt == 8 || mt == 9) {
                    JsonObject gift = null;
                    for (JsonObject g : gifts) {
                        if (id(g) == num(f, "gt")) {
                            gift = g;
                        }
                    }
                    int n = Math.max(1, num(f, "gn"));
                    String currency = gift != null && gift.get("type").getAsInt() == 2 ? "jewel" : "gold";
                    int cost = gift == null ? 0 : gift.get("coin").getAsInt() * n;
                    if (gift == null || self.get(currency).getAsInt() < cost) {
                        c.send(obj("a", 4, "code", ERROR, "notice", gift == null ? "礼物不存在" : "余额不足", "s", str(f, "s")));
                        return;
                    }
                    self.addProperty(currency, self.get(currency).getAsInt() - cost);
                    record(self, currency, -cost, gift.get("chinese_alias").getAsString());
                    JsonObject partner = users.get(s.other(me));
                    if (partner != null) {
                        record(partner, "gift", n, gift.get("chinese_alias").getAsString()).addProperty("source_id", me);
                        giftNotice(self, partner, gift, n);
                    }
                    data.add(currency, self.get(currency));
                }
                JsonObject m = message(s, me, f);
                data.addProperty("id", m.get("id").getAsString());
                JsonObject settings = self.has("settings") ? self.getAsJsonObject("settings") : new JsonObject();
                boolean first = s.messages.stream().filter(x -> x.get("su").getAsInt() == me).count() == 1;
                if (first && mt != 8 && mt != 9 && s.other(me) != SERVICE && (!settings.has("is_pop") || num(settings, "is_pop") != 0)) {
                    data.add("pop", obj("is_pop", 1, "is_force", 0, "content", "送个礼物吧")); // the sender's first message in a chat suggests a gift (not to the service), unless their settings turn it off
                }
                c.send(obj("a", 4, "code", OK, "s", str(f, "s"), "data", data));
                push(s.other(me), obj("a", 5, "code", OK, "si", s.id, "t", mt));
                if (mt == 17) { // an invitation's card is the drama the server holds: the sender's chat fetches its copy too
                    c.send(obj("a", 5, "code", OK, "si", s.id, "t", mt));
                }
                if (s.type == 4) {
                    unlockIfDone(s);
                }
                return;
            }
            case 9: { // a page of a session's messages
                Session s = sessions.get(num(f, "si"));
                JsonObject list = records(s, me, str(f, "type"), num(f, "ci"));
                list.addProperty("s", str(f, "s"));
                c.send(list);
                if (s.type == 4) {
                    unlockIfDone(s);
                }
                return;
            }
            case 10: { // a new chat with a user, opened by a post, a drama or a greeting
                int target = num(f, "targetid");
                JsonObject other = users.get(target);
                if (other == null || setOf(blocks, target).contains(me)) {
                    c.send(obj("a", 10, "code", ERROR, "notice", other == null ? "用户不存在" : "对方已将你拉黑", "s", str(f, "s")));
                    return;
                }
                Session s = openSession(me, target, num(f, "type"));
                if (!str(f, "tags").isEmpty()) {
                    JsonObject tags = JsonParser.parseString(str(f, "tags")).getAsJsonObject();
                    s.threadId = num(tags, "thread_id");
                    if (s.type == 4 && !str(tags, "content2").isEmpty()) { // an official drama's opener is the chat's first line
                        message(s, me, obj("mt", 1, "co", str(tags, "content2"), "s", str(f, "s")));
                    }
                }
                if (!str(f, "chat").isEmpty()) {
                    message(s, me, JsonParser.parseString(str(f, "chat")).getAsJsonObject());
                }
                JsonObject data = obj("id", s.id, "gold", self.get("gold"), "jewel", self.get("jewel"), "free_time", 0,
                        "name", self.get("name").getAsString(), "img", self.get("portrait").getAsString(),
                        "target_name", other.get("name").getAsString(), "target_portrait_thumb", other.get("portrait").getAsString(),
                        "type", String.valueOf(s.type));
                c.send(obj("a", 10, "code", OK, "s", str(f, "s"), "data", data));
                c.send(records(s, me, "next", 0)); // the new chat's first page carries the cursor that its "next" requests need
                push(target, obj("a", 5, "code", OK, "si", s.id, "t", 10));
                return;
            }
            case 11: // retract my message: both sides see a notice in its place (a=15 type 4)
            case 12: { // delete a message from my view: it goes from my chat (a=15 type 3)
                Session s = sessions.get(num(f, "si"));
                c.send(obj("a", a, "code", OK, "s", str(f, "s")));
                for (JsonObject m : s == null || s.a != me && s.b != me ? new ArrayList<JsonObject>() : s.messages) {
                    if (m.get("id").getAsString().equals(str(f, "ci")) && (a == 12 || m.get("uid").getAsInt() == me)) {
                        String notice = self.get("name").getAsString() + "撤回了一条消息";
                        if (a == 11) {
                            m.addProperty("mt", 54);
                            m.addProperty("c1", notice);
                            push(s.other(me), obj("a", 15, "si", s.id, "type", 4, "data", str(f, "ci"), "c", notice));
                        } else {
                            s.deleted.add(me + "/" + str(f, "ci"));
                        }
                        c.send(obj("a", 15, "si", s.id, "type", a == 11 ? 4 : 3, "data", str(f, "ci"), "c", notice));
                    }
                }
                return;
            }
            case 18: { // typing
                Session s = sessions.get(num(f, "si"));
                if (s != null) {
                    push(s.other(me), obj("a", 19, "si", s.id, "time", 5, "type", num(f, "type")));
                }
                return;
            }
            case 300: { // a voice call: the callee hears the invite (400), the caller gets its voice token
                int target = num(f, "target_id");
                if (!online.containsKey(target) || setOf(blocks, target).contains(me)) {
                    c.send(obj("a", 300, "code", ERROR, "notice", "对方不在线"));
                    return;
                }
                // "who may call me": voice 1 takes calls only from the people the callee follows
                if (num(users.get(target).getAsJsonObject("settings"), "voice") == 1 && !setOf(follows, target).contains(me)) {
                    c.send(obj("a", 300, "code", ERROR, "notice", "对方只接听关注的人的来电"));
                    return;
                }
                if (num(f, "check") == 1) { // only asks whether the call may be made
                    c.send(obj("a", 300, "code", OK));
                    return;
                }
                Session s = sessions.get(num(f, "session_id")); // the call runs on the chat's session, as the app joins its channel
                if (s == null || s.a != me && s.b != me) {
                    s = openSession(me, target, 5);
                }
                s.payer = me;
                s.callStart = 0;
                c.send(obj("a", 300, "code", OK, "data", obj("data", obj("session_id", String.valueOf(s.id), "voice_token", voiceToken(s)))));
                push(target, obj("a", 400, "code", OK, "action", "invite", "session_id", String.valueOf(s.id), "type", 1,
                        "source_user_id", String.valueOf(me), "voice_token", voiceToken(s), "source_user_info", caller(self)));
                return;
            }
            case 301: // heartbeat of a call: the running call is charged up to now
                c.send(obj("a", 301, "code", OK));
                for (Session s : sessions.values()) {
                    if ((s.a == me || s.b == me) && s.callStart != 0) {
                        charge(s);
                    }
                }
                return;
            case 302: { // the callee picks up (or checks the running call): both sides are joined
                Session s = sessions.get(num(f, "session_id"));
                if (s == null) {
                    c.send(obj("a", 302, "code", ERROR, "notice", "通话已结束"));
                    return;
                }
                c.send(obj("a", 302, "code", OK, "data", obj("data", obj("session_id", String.valueOf(s.id), "voice_token", voiceToken(s)))));
                push(s.other(me), obj("a", 401, "code", OK, "action", "join", "session_id", String.valueOf(s.id),
                        "source_user_id", String.valueOf(me), "source_user_info", caller(self)));
                if (s.callStart == 0) { // a check of a running call (a speed match's answer) does not start it again
                    startCall(s);
                }
                return;
            }
            case 303: { // hang up, cancel or refuse: the call ends, its chat stays
                Session s = sessions.get(num(f, "session_id"));
                c.send(obj("a", 303, "code", OK, "data", obj("data", obj("gold", self.get("gold"), "jewel", self.get("jewel")))));
                if (s != null && s.payer != 0) {
                    s.payer = 0;
                    s.callStart = 0;
                    push(s.other(me), obj("a", 402, "code", OK, "session_id", String.valueOf(s.id), "source_user_id", me));
                }
                return;
            }
            case 310: { // speed match: an online user who takes matches is asked (400 "matching")
                Integer partner = null;
                for (JsonObject u : users.values()) {
                    int uid = id(u);
                    if (uid != me && online.containsKey(uid) && takesMatches(u) && !setOf(blocks, uid).contains(me) && !setOf(blocks, me).contains(uid)) {
                        partner = uid;
                        break;
                    }
                }
                if (partner == null) {
                    c.send(obj("a", 310, "code", ERROR, "notice", "暂时没有匹配到用户"));
                    return;
                }
                Session s = openSession(me, partner, 6);
                s.payer = me;
                c.send(obj("a", 310, "code", OK, "data", obj("data", obj("session_id", String.valueOf(s.id), "voice_token", voiceToken(s)))));
                push(partner, obj("a", 400, "code", OK, "action", "matching", "session_id", String.valueOf(s.id),
                        "source_user_id", String.valueOf(me), "voice_token", voiceToken(s), "source_user_info", caller(self)));
                return;
            }
            case 311: { // speed match accepted: the accepter gets the call, the asker is joined
                Session s = sessions.get(num(f, "session_id"));
                if (s == null) {
                    c.send(obj("a", 311, "code", ERROR, "notice", "对方已离开"));
                    return;
                }
                JsonObject session = obj("session_id", String.valueOf(s.id), "voice_token", voiceToken(s));
                c.send(obj("a", 311, "code", OK, "data", obj("data", session)));
                push(s.other(me), obj("a", 302, "code", OK, "data", obj("data", session)));
                startCall(s);
                return;
            }
            case 312: { // speed match ignored: the asker's call ends
                Session s = sessions.remove(num(f, "session_id"));
                if (s != null) {
                    push(s.other(me), obj("a", 402, "code", OK, "session_id", String.valueOf(s.id), "source_user_id", me));
                }
                return;
            }
            case 320: { // join a voice room: everyone in it hears who came (41)
                String pid = str(f, "party_id");
                Set<Integer> room = parties.computeIfAbsent(pid, k -> ConcurrentHashMap.newKeySet());
                room.add(me);
                c.send(obj("a", 320, "code", OK, "party_id", pid));
                JsonObject party = rooms.get(num(f, "party_id"));
                JsonObject event = obj("a", 41, "code", OK, "action", "join", "party_id", pid, "online_num", room.size(),
                        "user", caller(self), "from", caller(self));
                event.add("member_list", arr(party == null ? new ArrayList<>() : members(party)));
                for (int member : room) {
                    push(member, event);
                }
                return;
            }
            case 322:
            case 323: { // a message or a gift in a voice room: confirmed to the sender, heard by the room (40)
                String pid = str(f, "party_id");
                Set<Integer> room = parties.getOrDefault(pid, java.util.Collections.emptySet());
                if (!room.contains(me)) {
                    c.send(obj("a", a, "code", ERROR, "notice", "请先进入房间"));
                    return;
                }
                JsonObject to = users.containsKey(num(f, "target_id")) ? caller(users.get(num(f, "target_id"))) : obj();
                JsonObject event = obj("a", 40, "code", OK, "party_id", num(f, "party_id"), "from", caller(self), "to", to,
                        "time", System.currentTimeMillis(), "is_all", num(f, "target_id") == 0 ? 1 : 0, "target", num(f, "target_id"));
                if (a == 322) {
                    event.addProperty("action", "message");
                    event.addProperty("content", str(f, "content"));
                    c.send(obj("a", 322, "code", OK));
                } else {
                    JsonObject gift = gifts.stream().filter(g -> id(g) == num(f, "gift_id")).findFirst().orElse(null);
                    int n = Math.max(1, num(f, "num"));
                    String currency = gift != null && gift.get("type").getAsInt() == 2 ? "jewel" : "gold";
                    int cost = gift == null ? 0 : gift.get("coin").getAsInt() * n;
                    if (gift == null || self.get(currency).getAsInt() < cost) {
                        c.send(obj("a", 323, "code", ERROR, "notice", gift == null ? "礼物不存在" : "余额不足"));
                        return;
                    }
                    self.addProperty(currency, self.get(currency).getAsInt() - cost);
                    record(self, currency, -cost, gift.get("chinese_alias").getAsString());
                    if (users.containsKey(num(f, "target_id"))) {
                        record(users.get(num(f, "target_id")), "gift", n, gift.get("chinese_alias").getAsString()).addProperty("source_id", me);
                        giftNotice(self, users.get(num(f, "target_id")), gift, n);
                    }
                    event.addProperty("action", "gift");
                    event.addProperty("gift_id", id(gift));
                    event.addProperty("gift_type", gift.get("type").getAsInt());
                    event.addProperty("num", n);
                    event.addProperty("content", gift.get("chinese_alias").getAsString());
                    c.send(obj("a", 323, "code", OK, "data", obj("data", obj("gold", self.get("gold"), "jewel", self.get("jewel")))));
                }
                for (int member : room) {
                    push(member, event);
                }
                return;
            }
            case 600: { // official drama: entry, then a match with the invited user or whoever waits
                c.send(obj("a", 600, "code", OK));
                waitingRooms.remove(me);
                int invited = num(f, "target_id");
                Integer partner = invited != 0 && online.containsKey(invited) ? Integer.valueOf(invited) : null;
                for (Integer w : waitingRooms.keySet()) {
                    if (partner == null && w != me && online.containsKey(w)) {
                        partner = w;
                    }
                }
                if (partner == null) { // no partner yet: a result without push_data puts the asker on the waiting screen
                    Session room = new Session(newId(), me, 0, 4);
                    room.threadId = dramaOfClass(num(f, "script_type"));
                    waitingRooms.put(me, room);
                    c.send(obj("a", 604, "code", OK, "data", obj("data", obj("session_id", "", "user_id", String.valueOf(me), "push_data", ""))));
                    return;
                }
                Session s = matchSession(waitingRooms.remove(partner), me, partner, num(f, "script_type"));
                if (partner == invited) { // the invited user did not ask: a match notice invites them, the asker's invitation goes out as pushed (not "common") data
                    s.inviter = me;
                    push(partner, dramaNotice(s, partner, "invite"));
                    c.send(obj("a", 604, "code", OK, "data", obj("data", obj("session_id", String.valueOf(s.id),
                            "user_id", String.valueOf(partner), "push_data", gson.toJson(dramaNotice(s, me, "invite"))))));
                    return;
                }
                c.send(obj("a", 604, "code", OK, "data", obj("data", obj("session_id", String.valueOf(s.id),
                        "user_id", String.valueOf(partner), "push_data", gson.toJson(dramaNotice(s, me, "common"))))));
                push(partner, dramaNotice(s, partner, "common")); // the one who waited, wherever in the app: a "common" notice enters reading at once
                return;
            }
            case 601: { // reading the matched drama (or the waiting room taken over): entered; an inviter now reads too (612)
                Session s = sessions.get(num(f, "session_id"));
                for (Map.Entry<Integer, Session> w : waitingRooms.entrySet()) {
                    if (s == null && w.getValue().id == num(f, "session_id") && w.getKey() != me) {
                        waitingRooms.remove(w.getKey());
                        s = matchSession(w.getValue(), me, w.getKey(), 0);
                        push(w.getKey(), dramaNotice(s, w.getKey(), "common"));
                    }
                }
                if (s == null) {
                    c.send(obj("a", 601, "code", ERROR, "notice", "读本已结束", "data", obj("status", 0)));
                    return;
                }
                c.send(obj("a", 601, "code", OK, "data", obj("status", 0, "data", obj("session_id", String.valueOf(s.id)))));
                if (s.inviter == s.other(me)) {
                    s.inviter = 0;
                    JsonObject reader = dramaNotice(s, s.other(me), "invite");
                    reader.addProperty("a", 612);
                    push(s.other(me), reader);
                }
                return;
            }
            case 602: { // leave matching
                waitingRooms.remove(me);
                c.send(obj("a", 602, "code", OK));
                return;
            }
            case 609: { // the script is taken: the taker enters the performance (the reader's entry result), the partner is told
                Session s = sessions.get(num(f, "session_id"));
                if (s != null) {
                    s.started = s.started == 0 ? System.currentTimeMillis() : s.started;
                    push(s.other(me), obj("a", 609, "code", OK, "session_id", String.valueOf(s.id), "script_id", num(f, "script_id"),
                            "source_user_id", me, "source_user_info", caller(self)));
                    c.send(obj("a", 600, "code", OK, "session_id", String.valueOf(s.id)));
                }
                return;
            }
            case 612: // the script is turned down; nothing for the partner (612 opens the reader)
                return;
            case 51: { // a captcha result: one that solves a challenge handed out lifts the verification gate (pop_way 2 closes it), any other keeps it (pop_way 1)
                String challenge = str(f, "geetest_challenge");
                boolean solved = challenges.remove(challenge) && !str(f, "geetest_validate").isEmpty()
                        && str(f, "geetest_seccode").equals(str(f, "geetest_validate") + "|jordan");
                c.send(obj("a", 51, "pop_way", solved ? 2 : 1));
                return;
            }
            case 630: { // ask again for the match of a session
                Session s = sessions.get(num(f, "session_id"));
                c.send(obj("a", 630, "code", OK, "data", obj("data", obj("session_id", s == null ? "" : String.valueOf(s.id),
                        "user_id", String.valueOf(me), "push_data", ""))));
                return;
            }
            default:
                c.send(obj("a", a, "code", OK));
        }
    }

    /** A call is picked up: its payer pays the first minute now. */
    private void startCall(Session s) {
        if (s.payer != 0) {
            s.callStart = System.currentTimeMillis();
            s.minutesPaid = 0;
            charge(s);
        }
    }

    /**
     * The payer pays each begun minute at CALL_PRICE gold; when the gold left cannot pay the next minute they are
     * warned (403), and when a begun minute cannot be paid the call ends (404 to the payer, 402 to the partner).
     */
    private synchronized void charge(Session s) {
        JsonObject payer = users.get(s.payer);
        int other = s.other(s.payer);
        long due = (System.currentTimeMillis() - s.callStart) / 60_000 + 1;
        int paidBefore = s.minutesPaid;
        for (; s.minutesPaid < due; s.minutesPaid++) {
            if (payer.get("gold").getAsInt() < CALL_PRICE) {
                push(s.payer, obj("a", 404, "code", OK, "session_id", String.valueOf(s.id), "source_user_id", other, "message", "余额不足，通话已结束"));
                push(other, obj("a", 402, "code", OK, "session_id", String.valueOf(s.id), "source_user_id", s.payer));
                s.payer = 0;
                s.callStart = 0;
                return;
            }
            addGold(payer, -CALL_PRICE, "语音通话");
        }
        if (s.minutesPaid > paidBefore && payer.get("gold").getAsInt() < CALL_PRICE) {
            push(s.payer, obj("a", 403, "code", OK, "session_id", String.valueOf(s.id), "source_user_id", other,
                    "message", "余额不足一分钟，请及时充值"));
        }
    }

    /** A sent gift is announced to everyone online (a=100), as the gift marquee shows it. */
    private void giftNotice(JsonObject from, JsonObject to, JsonObject gift, int n) {
        JsonObject ext = obj("gift_id", id(gift));
        for (JsonObject u : new JsonObject[]{from, to}) {
            ext.add(u == from ? "send" : "receive", obj("id", id(u), "name", u.get("name").getAsString(), "portrait", u.get("portrait").getAsString(),
                    "portrait_thumb", u.get("portrait").getAsString(), "is_vip", 0));
        }
        JsonObject frame = obj("a", "100", "type", "gift", "content", gift.get("chinese_alias").getAsString() + " x" + n, "num", n, "ext", ext);
        for (int uid : online.keySet()) {
            push(uid, frame);
        }
    }

    private static String voiceToken(Session s) {
        return "voice-" + s.id;
    }

    private JsonObject caller(JsonObject u) {
        return obj("user_id", id(u), "name", u.get("name").getAsString(), "portrait", u.get("portrait").getAsString(),
                "portrait_thumb", u.get("portrait").getAsString());
    }

    /** The open session between two users of a kind, or a new one. */
    private synchronized Session openSession(int me, int other, int type) {
        for (Session s : sessions.values()) {
            if (s.type == type && (s.a == me && s.b == other || s.a == other && s.b == me)) {
                return s;
            }
        }
        Session s = new Session(newId(), me, other, type);
        sessions.put(s.id, s);
        return s;
    }

    /** The drama of this id as an invitation's row reads it (c1): the fields the drama lists show; the id as sent if none. */
    private String invitation(String id) {
        for (JsonObject t : threads) {
            if (String.valueOf(id(t)).equals(id)) {
                JsonArray attch = t.getAsJsonArray("attch");
                JsonObject d = obj("id", id(t), "content", str(t, "content"), "content2", str(t, "content2"), "voice", str(t, "voiceUrl"),
                        "img", attch.size() == 0 ? "" : str(attch.get(0).getAsJsonObject(), "url"));
                if (t.has("art_info")) {
                    d.add("art_info", t.get("art_info"));
                }
                return d.toString();
            }
        }
        return id;
    }

    /** A voice file's address with its length in seconds as ?t=, the form the app's rows read it in. */
    private static String withLength(String url, String seconds) {
        return url + (url.contains("?") ? "&" : "?") + "t=" + seconds;
    }

    /**
     * Stores a sent message in the fields PrivateChatItemBean reads: a voice line sent as "url;seconds" is handed on with
     * its length as ?t=, a drama invitation (mt 17, sent as the drama's id) as that drama, and a picture sent without a
     * thumbnail (ct) gets its own address as one (c2), as the rows draw it.
     */
    private JsonObject message(Session s, int from, JsonObject f) {
        long time = System.currentTimeMillis();
        String[] voice = str(f, "co").split(";");
        String c1 = num(f, "mt") == 6 && voice.length == 2 ? withLength(voice[0], voice[1]) : num(f, "mt") == 17 ? invitation(str(f, "co")) : str(f, "co");
        String c2 = num(f, "mt") == 2 && str(f, "ct").isEmpty() ? c1 : str(f, "ct");
        JsonObject m = obj("id", String.valueOf(newId()), "uid", from, "su", from, "chat_id", s.id, "mt", num(f, "mt"), "c1", c1,
                "c2", c2, "s", str(f, "s"), "time", time, "ms", time / 1000.0, "tm", now(), "gt", num(f, "gt"), "gn", num(f, "gn")); // ms: the seconds the app keeps a line's age by
        s.messages.add(m);
        return m;
    }
}
