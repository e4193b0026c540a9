// Stand-in server for the app's backend and translation service, run locally (127.0.0.1).
// Used by the app's tests and by the start command; all state is kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String LOGIN_EXPIRED = "登录已失效，请重新登录";
    private static final Set<String> APP_PATHS = Set.of(
            "/v1/svc/sms", "/tool/user/login/v1", "/tool/user/autoLogin", "/api/user/get",
            "/tool/ft/loadData", "/tool/ad/vietnamese/translate", "/api/pay/getVipItem",
            "/api/pay/order", "/api/pay/google/callback", "/api/user/logout", "/api/v1/svc/feedback/add");
    private static final Map<String, String> PROTOCOLS = Map.of(
            "3", "用户协议", "4", "隐私政策", "5", "个人信息清单", "6", "第三方SDK目录清单", "7", "儿童隐私政策");
    private static final Set<String> LANGS = Set.of("zh", "en");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final Translator translator;
    private final SecureRandom random = new SecureRandom();

    // Shared state, guarded by "this".
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Map<String, String>> feedbackList = new ArrayList<>();
    private long nextUserId = 10001;
    private long orderCounter;

    private static class User {
        long userId;
        String phone = "";
        String googleKey;
        String nickName;
        long vipExpireTime;
        String token;
    }

    private static class Order {
        String orderId;
        long userId;
        int itemId;
        String payType;
        boolean paid;
    }

    /** A failure answer of the app protocol; login = true gives the invalid-login shape. */
    private static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final boolean login;

        ApiError(int code, String message, boolean login) {
            super(message);
            this.code = code;
            this.login = login;
        }

        ApiError(int code, String message) {
            this(code, message, false);
        }
    }

    private AppServer(HttpServer server, Path dataDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.translator = new Translator(dataDir.resolve("words.txt"));
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static AppServer start(int port, Path dataDir) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            AppServer app = new AppServer(http, dataDir);
            http.start();
            return app;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued for the phone that is still unused, or null. */
    public synchronized String codeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** Every feedback entry kept so far (keys content, contact, userId). */
    public synchronized List<Map<String, String>> feedback() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> entry : feedbackList) {
            copy.add(new LinkedHashMap<>(entry));
        }
        return copy;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppServer app = start(port, Paths.get("stubs/data"));
        System.out.println("Stub server on " + app.url());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (APP_PATHS.contains(path)) {
                send(ex, 200, "text/plain; charset=utf-8", appAnswer(path, form));
            } else if (path.equals("/translate")) {
                send(ex, 200, "application/json; charset=utf-8", translate(form));
            } else if (path.startsWith("/protocol/") && PROTOCOLS.containsKey(path.substring(10))) {
                send(ex, 200, "text/html; charset=utf-8", protocolPage(PROTOCOLS.get(path.substring(10))));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "Internal error: " + e);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(urlDecode(key), urlDecode(value));
        }
        return form;
    }

    private static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text; // a malformed %-escape: keep the text as sent
        }
    }

    // ---------------------------------------------------------------- app protocol

    private String appAnswer(String path, Map<String, String> form) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Object data = dispatch(path, decodeReq(form.get("req")), form);
            out.put("status", 1);
            out.put("login", false);
            // The app hands data on with Observable.just, which takes no null: no data is {}.
            out.put("data", data != null ? data : new LinkedHashMap<>());
            out.put("error", null);
        } catch (ApiError e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", e.code);
            error.put("message", e.getMessage());
            out.put("status", 0);
            out.put("login", e.login);
            out.put("data", null);
            out.put("error", error);
        }
        return Base64.getEncoder().encodeToString(GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject decodeReq(String req) {
        if (req == null || req.isBlank()) {
            return new JsonObject();
        }
        try {
            // A '+' sent without URL-encoding arrives as a space.
            String b64 = req.trim().replace(' ', '+').replace("\n", "").replace("\r", "");
            JsonElement json = JsonParser.parseString(new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                return json.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(1000, "请求参数错误");
    }

    private static String str(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private synchronized Object dispatch(String path, JsonObject req, Map<String, String> form) {
        switch (path) {
            case "/v1/svc/sms":
                return sendSms(req);
            case "/tool/user/login/v1":
                return login(req);
            case "/tool/user/autoLogin":
                return loginModel(authSameUser(req, form));
            case "/api/user/get":
                return Map.of("userVo", userVo(auth(form)));
            case "/tool/ft/loadData":
                // These three answers are fixed JSON files under dataDir, read again on every
                // request, so editing a file changes the next answer without restarting the
                // server.
                return readJson("config.json");
            case "/tool/ad/vietnamese/translate":
                return readJson("advert.json");
            case "/api/pay/getVipItem":
                return readJson("vip_items.json");
            case "/api/pay/order":
                return createOrder(req, form);
            case "/api/pay/google/callback":
                return googleCallback(req, form);
            case "/api/user/logout":
                users.remove(auth(form).userId);
                return null;
            case "/api/v1/svc/feedback/add":
                return addFeedback(req, form);
            default:
                throw new IllegalStateException("no handler for " + path);
        }
    }

    private Object sendSms(JsonObject req) {
        String phone = str(req, "phone");
        if (!phone.matches("\\d{5,20}")) {
            throw new ApiError(1001, "手机号格式错误");
        }
        String signed = "ccode=" + str(req, "ccode") + "&phone=" + phone
                + "&randStr=" + str(req, "randStr") + "&time=" + str(req, "time");
        if (!md5Upper(signed).equals(str(req, "sign"))) {
            throw new ApiError(1002, "签名错误");
        }
        // The code is printed to standard output and kept in smsCodes instead of being sent by
        // SMS, and codeFor lets a caller in the same process read it.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return null;
    }

    private Object login(JsonObject req) {
        String type = str(req, "loginType");
        User user;
        if (type.equals("phone")) {
            String phone = str(req, "phone");
            String code = str(req, "code");
            if (phone.isEmpty() || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
                throw new ApiError(1003, "验证码错误");
            }
            smsCodes.remove(phone);
            user = users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
            if (user == null) {
                user = newUser();
                user.phone = phone;
                user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            }
        } else if (type.equals("google")) {
            String idToken = str(req, "idToken");
            if (idToken.isEmpty()) {
                throw new ApiError(1004, "Google登录失败");
            }
            user = users.values().stream().filter(u -> idToken.equals(u.googleKey)).findFirst().orElse(null);
            if (user == null) {
                user = newUser();
                user.googleKey = idToken;
                user.nickName = "Google用户" + user.userId;
            }
        } else {
            throw new ApiError(1005, "不支持的登录方式");
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        return loginModel(user);
    }

    private User newUser() {
        User user = new User();
        user.userId = nextUserId++;
        users.put(user.userId, user);
        return user;
    }

    private User auth(Map<String, String> form) {
        User user = null;
        try {
            user = users.get(Long.parseLong(form.getOrDefault("userId", "").trim()));
        } catch (NumberFormatException ignored) {
            // stays null
        }
        if (user == null || user.token == null || !user.token.equals(form.get("token"))) {
            throw new ApiError(401, LOGIN_EXPIRED, true);
        }
        return user;
    }

    /** Authenticated, and the req userId names the same user as the form userId. */
    private User authSameUser(JsonObject req, Map<String, String> form) {
        User user = auth(form);
        if (!str(req, "userId").trim().equals(String.valueOf(user.userId))) {
            throw new ApiError(401, LOGIN_EXPIRED, true);
        }
        return user;
    }

    private static Map<String, Object> userVo(User user) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userId", user.userId);
        vo.put("phone", user.phone);
        vo.put("nickName", user.nickName);
        vo.put("vip", user.vipExpireTime > System.currentTimeMillis());
        vo.put("vipExpireTime", user.vipExpireTime);
        return vo;
    }

    private static Map<String, Object> loginModel(User user) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("userVo", userVo(user));
        model.put("userTokenVo", Map.of("token", user.token));
        return model;
    }

    private JsonElement readJson(String name) {
        try {
            return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new ApiError(1006, "数据读取失败: " + name);
        }
    }

    private JsonObject findItem(String itemId) {
        JsonArray items = readJson("vip_items.json").getAsJsonObject().getAsJsonArray("items");
        for (JsonElement item : items) {
            if (str(item.getAsJsonObject(), "itemId").equals(itemId.trim())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private Object createOrder(JsonObject req, Map<String, String> form) {
        User user = authSameUser(req, form);
        JsonObject item = findItem(str(req, "itemId"));
        if (item == null) {
            throw new ApiError(2001, "套餐不存在");
        }
        Order order = new Order();
        order.orderId = "GP" + System.currentTimeMillis() + (++orderCounter);
        order.userId = user.userId;
        order.itemId = item.get("itemId").getAsInt();
        order.payType = str(req, "payType");
        orders.put(order.orderId, order);
        return order.orderId;
    }

    private Object googleCallback(JsonObject req, Map<String, String> form) {
        User user = auth(form);
        Order order = orders.get(str(req, "orderId"));
        if (order == null || order.userId != user.userId) {
            throw new ApiError(2002, "订单不存在");
        }
        if (order.paid) {
            throw new ApiError(2003, "订单已处理");
        }
        if (!str(req, "productId").equals(String.valueOf(order.itemId))) {
            throw new ApiError(2004, "商品不符");
        }
        if (!str(req, "purchaseState").equals("1") || str(req, "purchaseToken").isEmpty()) {
            throw new ApiError(2005, "支付未完成");
        }
        JsonObject item = findItem(String.valueOf(order.itemId));
        if (item == null) {
            throw new ApiError(2001, "套餐不存在");
        }
        order.paid = true;
        long from = Math.max(System.currentTimeMillis(), user.vipExpireTime);
        user.vipExpireTime = extend(from, item.get("dateNum").getAsInt(), item.get("timeUnitType").getAsInt());
        return null;
    }

    /** Adds num days (unit 1), months (unit 2) or years (unit 3) to the epoch millis. */
    private static long extend(long millis, int num, int unitType) {
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        switch (unitType) {
            case 2:
                time = time.plusMonths(num);
                break;
            case 3:
                time = time.plusYears(num);
                break;
            default:
                time = time.plusDays(num);
        }
        return time.toInstant().toEpochMilli();
    }

    private Object addFeedback(JsonObject req, Map<String, String> form) {
        String content = str(req, "content");
        if (content.isBlank()) {
            throw new ApiError(3001, "反馈内容不能为空");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("content", content);
        entry.put("contact", str(req, "contact"));
        entry.put("userId", form.getOrDefault("userId", ""));
        feedbackList.add(entry);
        System.out.println("[stub server] feedback from user '" + entry.get("userId") + "' (contact '"
                + entry.get("contact") + "'): " + content);
        return null;
    }

    private static String md5Upper(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- translation and pages

    private String translate(Map<String, String> form) {
        String q = form.get("q");
        String from = form.get("from");
        String to = form.get("to");
        if (q == null || q.isBlank() || from == null || to == null
                || !LANGS.contains(from) || !LANGS.contains(to) || from.equals(to)) {
            return GSON.toJson(Map.of("error_code", "54000", "error_msg", "参数错误"));
        }
        List<Map<String, String>> results = new ArrayList<>();
        for (String line : q.split("\\r?\\n|\\r")) {
            String src = line.strip();
            if (!src.isEmpty()) {
                Map<String, String> pair = new LinkedHashMap<>();
                pair.put("src", src);
                // Each dst is whatever the Translator built from words.txt gives for the line, in
                // place of a real translation service's output.
                pair.put("dst", translator.translate(src, from, to));
                results.add(pair);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("from", from);
        out.put("to", to);
        out.put("trans_result", results);
        return GSON.toJson(out);
    }

    /**
     * The page only names the document and says it is a local test page; it carries none of the
     * document's real text.
     */
    private static String protocolPage(String name) {
        return "<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>" + name + "</title>\n</head>\n<body>\n<h1>" + name + "</h1>\n"
                + "<p>这是本地替身服务器提供的《" + name + "》页面，仅供测试和试用应用时使用，"
                + "并非正式的" + name + "文本。</p>\n</body>\n</html>\n";
    }
}
