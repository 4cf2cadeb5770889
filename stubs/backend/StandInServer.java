// Stand-in for the app's backend (the remote API behind RetrofitUtils' base URL): a small local HTTP server
// on 127.0.0.1 that keeps users, SMS codes, sessions, profiles, products, reminders and notifications in
// memory and answers the v1/v2 API with the app's BaseTEntity envelope. Point the app at baseUrl()
// (system property app.base.url). SMS codes and pushes are printed on this server's log.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {
    static final int MISSING = 10001, BAD_CODE = 10002, CODE_EXPIRED = 10003, PHONE_TAKEN = 10004,
            NO_UPDATE = 10005, PHONE_UNKNOWN = 10006, BAD_PASSWORD = 10007, NOT_FOUND = 10008,
            BAD_VALUE = 10009, LOGGED_OUT = 90001;
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    static final int SAMPLE_FILE_SIZE = 64 * 1024;

    /** The stand-in's help articles: title and page text. */
    private static final String[][] ARTICLES = {
            {"The mineral system", "How the mineral and ION system keeps a pool clear with low chlorine."},
            {"How to test your pool water", "Test pH, total alkalinity, calcium hardness, TDS and copper weekly."},
            {"Downloads & Guides", "Owner guide: <a href=\"/files/sample.bin\">sample.bin</a>."},
            {"How to Videos", "Step-by-step videos on cleaning the cell and adding minerals."},
            {"FAQs", "Why is my water green? Check the copper level and run an ION boost."},
            {"News & Articles", "Seasonal care: what to do before and after winter."}};

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    /**
     * Every account, session, SMS code, product, reminder and notice lives only in these in-memory
     * maps and lists, so all of it is lost when the process stops, whereas the app's remote server
     * keeps its data between runs.
     */
    private final Map<String, Entities.User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Entities.User> sessions = new HashMap<>();      // token -> user
    private final Map<String, String[]> codes = new HashMap<>();              // purpose:phone -> {code, expiry}
    private final Map<String, String> lastCodes = new HashMap<>();            // phone -> last code sent
    private final Map<String, String> visitorTokens = new LinkedHashMap<>();  // firebase token -> device id
    private final List<JsonObject> products = new ArrayList<>();
    private final Map<String, Entities.Reminder> reminders = new HashMap<>(); // owner -> active reminder
    private final List<Entities.Notice> notices = new ArrayList<>();
    private volatile String latestVersion = System.getProperty("standin.latestVersion", "1.2.6");
    private int nextUserId = 1001, nextReminderId = 1, nextNoticeId = 1;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        notice(null, "Welcome", "Thanks for using the app. Tips and reminders will appear here.");
        notice(null, "Pool care", "Check your pool's pH and copper level once a week.");
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for app.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (register or forget), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Whether addVisitorToken has bound this firebase token (and no log-out has dropped it). */
    public synchronized boolean hasVisitorToken(String firebaseToken) {
        return visitorTokens.containsKey(firebaseToken);
    }

    /** The newest app version; getUpdateVersion answers 10005 to clients at or above it. */
    public void setLatestVersion(String version) {
        latestVersion = version;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on " + s.baseUrl() + " (run the app with -Dapp.base.url=" + s.baseUrl() + ")");
    }

    // ---- HTTP plumbing ----

    /** An error answer: HTTP 200, envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try (ex) {
            if (path.startsWith("pages/") || path.startsWith("files/")) {
                serveStatic(ex, path);
                return;
            }
            int status = 200;
            Entities.Envelope answer;
            try {
                JsonObject body = parseBody(ex);
                Object data;
                synchronized (this) {
                    // Reminders fall due here only when some API request arrives, because nothing
                    // runs on a timer; while no requests come in, an overdue reminder stays in
                    // place and no push is logged.
                    expireReminders();
                    data = route(ex.getRequestMethod(), path, body, ex.getRequestHeaders());
                }
                answer = new Entities.Envelope(0, "success", data);
            } catch (Fail f) {
                answer = new Entities.Envelope(f.code, f.getMessage(), null);
                if (f.code == 404) status = 404;
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + answer.code);
            send(ex, status, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject parseBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new Fail(BAD_VALUE, "The request body must be a JSON object");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.equals("files/sample.bin")) {
            byte[] bytes = new byte[SAMPLE_FILE_SIZE];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + (i >> 8));
            send(ex, 200, "application/octet-stream", bytes);
            return;
        }
        if (path.startsWith("files/icon/")) { // an article's icon: a 48 px square in a colour of its own
            java.awt.image.BufferedImage icon = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = 0x1E88E5 + path.hashCode() % 0x4000;
            for (int p = 0; p < 48 * 48; p++) icon.setRGB(p % 48, p / 48, rgb);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(icon, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        String title = null, text = null;
        synchronized (this) {
            if (path.equals("pages/contact")) {
                title = "Contact Us";
                text = "Email support@backend.example or call 1300 000 000, Monday to Friday 9am-5pm.";
            } else if (path.startsWith("pages/help/")) {
                int i = index(path.substring("pages/help/".length()), ARTICLES.length);
                if (i >= 0) {
                    title = ARTICLES[i][0];
                    text = ARTICLES[i][1];
                }
            } else if (path.startsWith("pages/notice/")) {
                String id = path.substring("pages/notice/".length());
                for (Entities.Notice n : notices) {
                    if (n.pushId.equals(id)) {
                        title = n.title;
                        text = n.content;
                    }
                }
            }
        }
        String html = title == null ? "<h1>Not found</h1>"
                : "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
        send(ex, title == null ? 404 : 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- the API ----

    private Object route(String method, String path, JsonObject b, Headers h) {
        switch (method + " " + path) {
            case "POST v1/api/version/getUpdateVersion": return checkUpdate(b);
            case "POST v1/api/getContact": return new Entities.Article("contact", "", "Contact Us", baseUrl() + "pages/contact");
            case "POST v1/api/getHelpList": return helpList(b);
            case "POST v2/api/sendRegSMS": return sendSms(b, "register");
            case "POST v2/api/sendForgetSMS": return sendSms(b, "forget");
            case "POST v1/api/checkCode":
                need(b, "areaCode");
                checkCode(need(b, "phone"), need(b, "code"), null, false);
                return null;
            case "POST v1/api/register": return register(b);
            case "PUT v1/api/forgetPassWord": return forgetPassword(b);
            case "POST v1/api/login": return login(b);
            case "POST v1/api/info": return user(h);
            case "PUT v1/api/updateUserInfo": return updateUserInfo(user(h), b);
            case "POST v1/api/register/product": return registerProduct(b, h);
            case "POST v1/api/logout": return logout(b, h);
            case "POST v1/api/addVisitorToken":
                visitorTokens.put(need(b, "firebaseToken"), String.valueOf(h.getFirst("deviceId")));
                return null;
            case "POST v1/api/updateFirebaseToken":
                user(h).firebaseToken = need(b, "firebaseToken");
                return null;
            case "POST v1/api/calculator/poolVolume": return poolVolume(b);
            case "POST v1/api/calculator/ionBoost": return ionBoost(b);
            case "POST v1/api/calculator/dosing": return dosing(b);
            case "POST v2/api/inform/add": return addReminder(b, h);
            case "POST v2/api/inform/info": return reminderInfo(h);
            case "POST v2/api/notification/list": return noticeList(b, h);
            default:
        }
        if (method.equals("GET") && path.startsWith("v1/api/getHelpDetails/")) {
            int i = index(path.substring("v1/api/getHelpDetails/".length()), ARTICLES.length);
            if (i < 0) throw new Fail(NOT_FOUND, "Help article not found");
            return article(i);
        }
        if (method.equals("GET") && path.startsWith("v1/api/checkPhoneNumber/")) {
            return usersByPhone.containsKey(path.substring("v1/api/checkPhoneNumber/".length()));
        }
        if (method.equals("DELETE") && path.startsWith("v2/api/inform/delete/")) {
            Entities.Reminder r = reminders.get(owner(h));
            if (r == null || !path.substring("v2/api/inform/delete/".length()).equals(String.valueOf(r.id))) {
                throw new Fail(NOT_FOUND, "Reminder not found");
            }
            reminders.remove(r.owner);
            return null;
        }
        throw new Fail(404, "No such endpoint: " + method + " /" + path);
    }

    private Entities.Update checkUpdate(JsonObject b) {
        need(b, "platform");
        String client = need(b, "versionCode");
        if (compareVersions(client, latestVersion) >= 0) throw new Fail(NO_UPDATE, "You are using the latest version");
        Entities.Update u = new Entities.Update();
        u.version = latestVersion;
        u.minVersion = latestVersion;
        u.updateTime = now();
        u.updateDetails = "Version " + latestVersion + " brings improvements and fixes.";
        u.type = 1;
        u.isForce = false;
        return u;
    }

    private Entities.Article article(int i) {
        return new Entities.Article(String.valueOf(i + 1), baseUrl() + "files/icon/" + (i + 1) + ".png", ARTICLES[i][0],
                baseUrl() + "pages/help/" + (i + 1));
    }

    private Entities.Page<Entities.Article> helpList(JsonObject b) {
        String title = opt(b, "title");
        List<Entities.Article> all = new ArrayList<>();
        for (int i = 0; i < ARTICLES.length; i++) {
            if (title == null || ARTICLES[i][0].toLowerCase(Locale.US).contains(title.toLowerCase(Locale.US))) {
                all.add(article(i));
            }
        }
        return Entities.Page.of(all, intOr(b, "pageNum", 1), intOr(b, "pageSize", 10));
    }

    private Object sendSms(JsonObject b, String purpose) {
        String phone = need(b, "phone"), areaCode = need(b, "areaCode");
        boolean known = usersByPhone.containsKey(phone);
        if (purpose.equals("register") && known) throw new Fail(PHONE_TAKEN, "This phone number is already registered");
        if (purpose.equals("forget") && !known) throw new Fail(PHONE_UNKNOWN, "This phone number is not registered");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        lastCodes.put(phone, code);
        log("SMS to " + areaCode + " " + phone + ": your verification code is " + code + " (" + purpose + ", valid 10 min)");
        return null;
    }

    /** Checks a code sent for purpose (null: either); consume = it can be used only once. */
    private void checkCode(String phone, String code, String purpose, boolean consume) {
        for (String p : purpose == null ? new String[]{"register", "forget"} : new String[]{purpose}) {
            String[] sent = codes.get(p + ":" + phone);
            if (sent == null || !sent[0].equals(code)) continue;
            if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
                codes.remove(p + ":" + phone);
                throw new Fail(CODE_EXPIRED, "The verification code has expired, please request a new one");
            }
            if (consume) codes.remove(p + ":" + phone);
            return;
        }
        throw new Fail(BAD_CODE, "The verification code is incorrect");
    }

    private Entities.Session register(JsonObject b) {
        String phone = need(b, "phone");
        String[] required = {"areaCode", "code", "password", "userName", "email", "country", "purchaseLocation"};
        for (String key : required) need(b, key);
        if (need(b, "country").contains("Australia")) need(b, "postCode"); // the app sends it empty elsewhere
        if (usersByPhone.containsKey(phone)) throw new Fail(PHONE_TAKEN, "This phone number is already registered");
        checkCode(phone, need(b, "code"), "register", false);
        Entities.User u = new Entities.User();
        updateUserInfo(u, b);
        codes.remove("register:" + phone);
        u.userId = String.valueOf(nextUserId++);
        u.phone = phone;
        u.areaCode = need(b, "areaCode");
        u.passwordHash = need(b, "password");
        u.createTime = now();
        usersByPhone.put(phone, u);
        if (u.serial != null && !u.serial.isEmpty()) {
            JsonObject product = b.deepCopy();
            product.remove("password");
            product.remove("code");
            product.addProperty("userId", u.userId);
            products.add(product);
        }
        log("registered user " + u.userId + " (" + u.areaCode + " " + phone + ")");
        return session(u);
    }

    private Entities.Session forgetPassword(JsonObject b) {
        String phone = need(b, "phone"), code = need(b, "code"), password = need(b, "password");
        need(b, "areaCode");
        Entities.User u = usersByPhone.get(phone);
        if (u == null) throw new Fail(PHONE_UNKNOWN, "This phone number is not registered");
        checkCode(phone, code, "forget", true);
        u.passwordHash = password;
        sessions.values().removeIf(s -> s == u);
        return session(u);
    }

    private Entities.Session login(JsonObject b) {
        String phone = need(b, "phone"), password = need(b, "password");
        Entities.User u = usersByPhone.get(phone);
        if (u == null) throw new Fail(PHONE_UNKNOWN, "This phone number is not registered");
        if (!u.passwordHash.equals(password)) throw new Fail(BAD_PASSWORD, "The password is incorrect");
        String firebaseToken = opt(b, "firebaseToken");
        if (firebaseToken != null) u.firebaseToken = firebaseToken;
        u.loginTime = now();
        return session(u);
    }

    private Entities.Session session(Entities.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return new Entities.Session(u, token);
    }

    /** The logged-in user of the token header; none or unknown answers the forced log-out code. */
    private Entities.User user(Headers h) {
        String token = h.getFirst("token");
        Entities.User u = token == null ? null : sessions.get(token);
        if (u == null) throw new Fail(LOGGED_OUT, "Your login has expired, please log in again");
        return u;
    }

    /** Who owns reminders and notices: the logged-in user, else the visitor's device. */
    private String owner(Headers h) {
        String token = h.getFirst("token");
        if (token != null && !token.isEmpty()) return "user:" + user(h).userId;
        return "device:" + h.getFirst("deviceId");
    }

    /** Merges the profile keys present in the body; identity keys (phone, password, userId) stay. */
    private Object updateUserInfo(Entities.User u, JsonObject b) {
        if (b.size() == 0) throw new Fail(MISSING, "Nothing to update");
        for (String key : b.keySet()) {
            String value = opt(b, key);
            switch (key) {
                case "userName" -> u.userName = value;
                case "email" -> u.email = value;
                case "postCode" -> u.postCode = value;
                case "country" -> u.country = value;
                case "serial" -> u.serial = value;
                case "productModel" -> u.productModel = value;
                case "poolSize" -> u.poolSize = value;
                case "poolType" -> u.poolType = value;
                case "purchaseLocation" -> u.purchaseLocation = value;
                case "installationDate" -> u.installationDate = value == null ? null : (long) number(b, key);
                default -> {
                }
            }
        }
        return null;
    }

    private Object registerProduct(JsonObject b, Headers h) {
        String[] required = {"userName", "areaCode", "phone", "email", "postCode", "country", "serial",
                "purchaseLocation", "installationDate", "productModel"};
        for (String key : required) need(b, key);
        number(b, "installationDate");
        JsonObject product = b.deepCopy();
        product.addProperty("owner", owner(h));
        products.add(product);
        log("product " + products.size() + " registered: serial " + need(b, "serial"));
        return null;
    }

    private Object logout(JsonObject b, Headers h) {
        String firebaseToken = opt(b, "firebaseToken");
        String token = h.getFirst("token");
        if (token != null && !token.isEmpty()) {
            Entities.User u = user(h);
            sessions.remove(token);
            if (firebaseToken != null && firebaseToken.equals(u.firebaseToken)) u.firebaseToken = null;
        } else if (firebaseToken != null) {
            visitorTokens.remove(firebaseToken);
        }
        return null;
    }

    private Double poolVolume(JsonObject b) {
        int type = (int) number(b, "type");
        String[] fields = Calculators.SHAPE_FIELDS.get(type);
        if (fields == null) throw new Fail(BAD_VALUE, "type must be 1 (rectangle), 2 (circle) or 3 (oblong)");
        Map<String, Double> values = new HashMap<>();
        for (String f : fields) values.put(f, number(b, f));
        return Calculators.poolVolume(type, values);
    }

    private Double ionBoost(JsonObject b) {
        double poolSize = number(b, "poolSize"), copper = number(b, "copperLevel");
        if (poolSize <= 0) throw new Fail(BAD_VALUE, "poolSize must be above 0");
        return Calculators.ionBoost(poolSize, copper);
    }

    private Entities.Dosing dosing(JsonObject b) {
        double poolSize = number(b, "poolSize");
        int interior = intOr(b, "interiorId", 0);
        if (interior < 0 || interior >= Calculators.interiorCount()) throw new Fail(BAD_VALUE, "Unknown interiorId");
        Integer bag = optInt(b, "bagSize");
        if (bag != null && bag <= 0) throw new Fail(BAD_VALUE, "bagSize must be above 0");
        return Calculators.dosing(poolSize, optInt(b, "drops"), interior, optInt(b, "alkalinity"),
                optInt(b, "taDrops"), optInt(b, "calciumHardness"), optInt(b, "tds"), bag);
    }

    private Entities.Reminder addReminder(JsonObject b, Headers h) {
        Entities.Reminder r = new Entities.Reminder();
        r.poolSize = (int) number(b, "poolSize");
        r.copperLevel = number(b, "copperLevel");
        r.validTime = (int) number(b, "validTime");
        if (r.validTime <= 0) throw new Fail(BAD_VALUE, "validTime must be above 0");
        r.owner = owner(h);
        r.id = nextReminderId++;
        r.createTime = r.nowTime = now();
        reminders.put(r.owner, r);
        return r;
    }

    private Entities.Reminder reminderInfo(Headers h) {
        Entities.Reminder r = reminders.get(owner(h));
        if (r != null) r.nowTime = now();
        return r;
    }

    /** Reminders whose time is up become a push (printed) and an entry of the owner's notification list. */
    private void expireReminders() {
        int now = now();
        for (Entities.Reminder r : new ArrayList<>(reminders.values())) {
            if (r.createTime + r.validTime > now) continue;
            reminders.remove(r.owner);
            Entities.Notice n = notice(r.owner, "ION Boost reminder", "Time to boost the ION level of your "
                    + r.poolSize + " L pool (copper was " + r.copperLevel + " ppm).");
            // The push is only a log line naming the firebase token it would target; nothing is
            // sent to Firebase Cloud Messaging, so the device shows no notification and only the
            // notification list gains the entry.
            log("PUSH code 60001 to " + pushTarget(r.owner) + ": " + n.title + " " + n.pushUrl);
        }
    }

    private String pushTarget(String owner) {
        for (Entities.User u : usersByPhone.values()) {
            if (owner.equals("user:" + u.userId)) return "user " + u.userId + " (firebase token " + u.firebaseToken + ")";
        }
        for (Map.Entry<String, String> e : visitorTokens.entrySet()) {
            if (owner.equals("device:" + e.getValue())) return "visitor token " + e.getKey();
        }
        return owner;
    }

    private Entities.Notice notice(String owner, String title, String content) {
        Entities.Notice n = new Entities.Notice();
        n.pushId = String.valueOf(nextNoticeId++);
        n.title = title;
        n.content = content;
        n.pushUrl = baseUrl() + "pages/notice/" + n.pushId;
        n.pushTime = System.currentTimeMillis() / 1000;
        n.owner = owner;
        n.who = owner != null && owner.startsWith("user:") ? owner.substring(5) : "0";
        notices.add(n);
        return n;
    }

    private Entities.Page<Entities.Notice> noticeList(JsonObject b, Headers h) {
        String owner = owner(h);
        List<Entities.Notice> mine = new ArrayList<>();
        for (Entities.Notice n : notices) {
            if (n.owner == null || n.owner.equals(owner)) mine.add(n);
        }
        mine.sort(Comparator.comparingLong((Entities.Notice n) -> n.pushTime)
                .thenComparingInt(n -> Integer.parseInt(n.pushId)).reversed());
        return Entities.Page.of(mine, intOr(b, "pageNum", 1), intOr(b, "pageSize", Math.max(1, mine.size())));
    }

    // ---- helpers ----

    private static String opt(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    private static String need(JsonObject b, String key) {
        String s = opt(b, key);
        if (s == null) throw new Fail(MISSING, "Missing field: " + key);
        return s;
    }

    private static double number(JsonObject b, String key) {
        String s = need(b, key);
        try {
            double d = Double.parseDouble(s);
            if (!Double.isNaN(d) && !Double.isInfinite(d)) return d;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(BAD_VALUE, key + " must be a number");
    }

    private static Integer optInt(JsonObject b, String key) {
        return opt(b, key) == null ? null : (int) number(b, key);
    }

    private static int intOr(JsonObject b, String key, int fallback) {
        Integer i = optInt(b, key);
        return i == null ? fallback : i;
    }

    /** "1".."count" to 0..count-1, else -1. */
    private static int index(String id, int count) {
        try {
            int i = Integer.parseInt(id) - 1;
            return i >= 0 && i < count ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static void log(String line) {
        System.out.println("[stand-in] " + line);
    }
}
