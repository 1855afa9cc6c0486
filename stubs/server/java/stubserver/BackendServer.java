// A stand-in for the app's backend (which these machines can't reach): it serves RetrofitService's
// endpoints from stubs/server/data.json, doing the work itself (SMS codes, accounts and tokens,
// paging, search, filters, sorting, orders, pay parameters, weather) and a plain image for every
// /img/ and /avatar/ address. It keeps everything in memory;
// each start begins again from the file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Backend stand-in on 127.0.0.1. Bodies are JSON shaped as the app's beans; an error answers its
 * HTTP status with {"message": ...}. Images are PNGs.
 */
public class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern ORDER_DETAIL = Pattern.compile("order/detail/(\\d+)");
    private static final Pattern ORDER_PAY = Pattern.compile("order/pay/(\\d+)");
    private static final Pattern USER = Pattern.compile("users/(\\d+)");
    private static final Pattern WEATHER = Pattern.compile("adat/sk/([^/]+)\\.html");
    /** Video product types and the list each one's product id points into. */
    private static final Map<String, String> PRODUCT_LISTS = Map.of(
            "Land", "land", "Animal", "animal", "Orchard", "orchard", "Agricultural", "agricultural");

    private final HttpServer server;
    private final JsonObject data;
    private final LocalDateTime startedAt = LocalDateTime.now();
    private final SecureRandom random = new SecureRandom();
    /** Pending SMS code by mobile + "|" + type; a code is removed when used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** User id by access token. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    /** A failed request: its HTTP status and the message for the body. */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = Files.readString(Path.of("stubs/server/data.json"));
        data = new JsonParser().parse(text.replace("{host}", host)).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Binds 127.0.0.1:port (0 picks a free port) and serves a fresh copy of the data file.
     */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /**
     * Runs the server alone: {@code java stubserver.BackendServer [port]}, from the project folder.
     */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The SMS stand-in: the code last sent to that mobile for that type (login or resetPwd), or null
     * once it was used.
     */
    public String lastCode(String mobile, String type) {
        return codes.get(mobile + "|" + type);
    }

    /**
     * How many requests a path got, e.g. "adat/sk/101010100.html".
     */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        hits.merge(path, 1, Integer::sum);
        if (exchange.getRequestMethod().equals("GET") && (path.startsWith("img/") || path.startsWith("avatar/"))) {
            send(exchange, 200, "image/png", image(path));
            return;
        }
        int status = 200;
        JsonObject body;
        try {
            body = route(exchange.getRequestMethod(), path, form(exchange.getRequestURI().getRawQuery()),
                    form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)),
                    exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (Failure failure) {
            status = failure.status;
            body = message(failure.getMessage());
        } catch (NumberFormatException e) {
            status = 422;
            body = message("参数格式不正确");
        }
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A 64x64 PNG in one colour worked out from the path: the hue is spread by a hash, so that
     * neighbouring addresses differ, and the mid saturation keeps it apart from white and grey.
     */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(path.hashCode() * 0x9E3779B9, 360) / 360f, 0.6f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject route(String method, String path, Map<String, String> query, Map<String, String> form,
                             String authorization) {
        switch (method + " " + path) {
            case "POST send_code":
                return sendCode(form.get("mobile"), form.get("type"));
            case "POST auth/login":
                return login(form);
            case "POST resetPassword":
                return resetPassword(form);
            case "GET profile":
                return profile(user(authorization));
            case "PATCH profile":
                return changeProfile(user(authorization), query);
            case "GET land":
            case "GET animal":
            case "GET orchard":
            case "GET agricultural":
                return page(filter(data.getAsJsonArray(path), query), query);
            case "GET advertisement":
                return banners(query);
            case "GET video":
                return videos(query);
            case "GET order/v1/recent":
                return recentOrders();
        }
        Matcher matcher;
        if (method.equals("GET") && (matcher = ORDER_DETAIL.matcher(path)).matches()) {
            return orderDetail(order(matcher.group(1), 404));
        }
        if (method.equals("PATCH") && (matcher = ORDER_PAY.matcher(path)).matches()) {
            return pay(order(matcher.group(1), 422), form.get("channel"));
        }
        if (method.equals("PATCH") && (matcher = USER.matcher(path)).matches()) {
            return deleteAccount(user(authorization), Integer.parseInt(matcher.group(1)));
        }
        if (method.equals("GET") && (matcher = WEATHER.matcher(path)).matches()) {
            JsonObject weather = new JsonObject();
            weather.add("weatherinfo", find(data.getAsJsonArray("weather"), "cityid", matcher.group(1), 404, "城市不存在"));
            return weather;
        }
        throw new Failure(404, "接口不存在");
    }

    // ---- accounts ----

    private JsonObject sendCode(String mobile, String type) {
        checkMobile(mobile);
        if (!"login".equals(type) && !"resetPwd".equals(type)) {
            throw new Failure(422, "验证码类型不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "|" + type, code);
        // No SMS goes out. The code is only printed to standard output and kept in codes, where
        // lastCode reads it back, whereas the real backend sends it to the phone.
        System.out.println("SMS to " + mobile + " (" + type + "): " + code);
        return result(true, 0, "发送成功");
    }

    /**
     * Logs in by code (a new mobile gets a new account) or by password, and binds a new token to
     * the account.
     */
    private JsonObject login(Map<String, String> form) {
        String mobile = form.get("mobile");
        checkMobile(mobile);
        JsonObject user = findUser(mobile);
        if (form.containsKey("code")) {
            if (!useCode(mobile, "login", form.get("code"))) {
                throw new Failure(422, "验证码错误");
            }
            if (user == null) {
                user = newUser(mobile);
            }
        } else if (user == null) {
            throw new Failure(422, "账号不存在");
        } else if (!user.has("password") || !user.get("password").getAsString().equals(form.get("password"))) {
            throw new Failure(422, "密码错误");
        }
        if (user.has("deleted")) {
            throw new Failure(422, "账号已注销");
        }
        String token = hex(16);
        tokens.put(token, user.get("id").getAsInt());
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.add("user", userJson(user));
        JsonObject body = reply(login);
        body.addProperty("message", "登录成功");
        return body;
    }

    private JsonObject resetPassword(Map<String, String> form) {
        String mobile = form.get("mobile");
        JsonObject user = findUser(mobile);
        if (!useCode(mobile, "resetPwd", form.get("code"))) {
            return result(false, 1, "验证码错误");
        }
        if (user == null || user.has("deleted")) {
            return result(false, 1, "账号不存在");
        }
        user.addProperty("password", form.get("password"));
        return result(true, 0, "修改成功");
    }

    private JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.add("type", user.get("type"));
        profile.add("user", userJson(user));
        return reply(profile);
    }

    /**
     * Changes the name and/or avatar address given in the query.
     */
    private JsonObject changeProfile(JsonObject user, Map<String, String> query) {
        if (query.containsKey("name")) {
            user.addProperty("name", query.get("name"));
        }
        if (query.containsKey("avatar")) {
            user.getAsJsonObject("avatar").addProperty("url", query.get("avatar"));
        }
        return result(true, 0, "修改成功");
    }

    /**
     * Marks the caller's own account deleted and ends its tokens.
     */
    private JsonObject deleteAccount(JsonObject user, int id) {
        if (user.get("id").getAsInt() != id) {
            throw new Failure(403, "无权操作");
        }
        user.addProperty("deleted", true);
        tokens.values().removeIf(userId -> userId == id);
        return result(true, 0, "注销成功");
    }

    private void checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("^1[3-9]\\d{9}$")) {
            throw new Failure(422, "手机号格式不正确");
        }
    }

    private boolean useCode(String mobile, String type, String code) {
        return code != null && codes.remove(mobile + "|" + type, code);
    }

    private JsonObject findUser(String mobile) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject newUser(String mobile) {
        JsonArray users = data.getAsJsonArray("users");
        int id = 0;
        for (JsonElement user : users) {
            id = Math.max(id, user.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("type", 0);
        user.addProperty("name", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("mobile", mobile);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", "http://127.0.0.1:" + port() + "/avatar/default.png");
        user.add("avatar", avatar);
        users.add(user);
        return user;
    }

    /**
     * The account of "Authorization: Bearer <token>"; 401 without a known token.
     */
    private JsonObject user(String authorization) {
        Integer id = authorization == null || !authorization.startsWith("Bearer ")
                ? null : tokens.get(authorization.substring(7));
        if (id == null) {
            throw new Failure(401, "未登录");
        }
        return find(data.getAsJsonArray("users"), "id", id.toString(), 401, "未登录");
    }

    private static JsonObject userJson(JsonObject user) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "type", "name", "mobile", "avatar"}) {
            json.add(key, user.get(key));
        }
        return json;
    }

    // ---- lists ----

    /**
     * Keeps the items matching status, title (contains) and isPlatform (1 or 0), sorted by
     * "price|sales, asc|desc" (comma or space between).
     */
    private static List<JsonObject> filter(JsonArray items, Map<String, String> query) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if ((!query.containsKey("status") || item.get("status").getAsString().equals(query.get("status")))
                    && (!query.containsKey("title") || item.get("title").getAsString().contains(query.get("title")))
                    && (!query.containsKey("isPlatform") || item.get("isPlatform").getAsBoolean() == query.get("isPlatform").equals("1"))) {
                matches.add(item);
            }
        }
        if (query.containsKey("sort")) {
            String[] sort = query.get("sort").trim().split("[,\\s]+");
            Comparator<JsonObject> order;
            if (sort[0].equals("price")) {
                order = Comparator.comparingDouble(item -> Double.parseDouble(price(item)));
            } else if (sort[0].equals("sales")) {
                order = Comparator.comparingInt(item -> item.get("sales").getAsInt());
            } else {
                throw new Failure(422, "排序字段不正确");
            }
            matches.sort(sort.length > 1 && sort[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return matches;
    }

    /**
     * The item's price, or its first SKU's price for farm produce; "0" when it has none.
     */
    private static String price(JsonObject item) {
        if (item.has("price")) {
            return item.get("price").getAsString();
        }
        JsonArray skus = item.getAsJsonArray("skus");
        return skus.size() > 0 ? skus.get(0).getAsJsonObject().get("price").getAsString() : "0";
    }

    /**
     * {code:0, data:{data:[the requested page], count: all matches}}; page counts from 1.
     */
    private static JsonObject page(List<? extends JsonElement> matches, Map<String, String> query) {
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "15"));
        int from = Math.min(matches.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * pageSize);
        JsonArray items = new JsonArray();
        matches.subList(from, Math.min(matches.size(), from + pageSize)).forEach(items::add);
        JsonObject page = new JsonObject();
        page.add("data", items);
        page.addProperty("count", matches.size());
        return reply(page);
    }

    private JsonObject banners(Map<String, String> query) {
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("advertisement")) {
            JsonObject ad = element.getAsJsonObject();
            if ((!query.containsKey("type") || ad.get("type").getAsString().equals(query.get("type")))
                    && (!query.containsKey("status") || ad.get("status").getAsString().equals(query.get("status")))) {
                JsonObject banner = new JsonObject();
                for (String key : new String[]{"imageUrl", "link", "name"}) {
                    banner.add(key, ad.get(key));
                }
                banners.add(banner);
            }
        }
        return page(banners, query);
    }

    /**
     * Videos with their product joined from its list: the product's id, title, desc and price, and
     * the same again under "land", "animal" or "agricultural" (an orchard is the product itself).
     */
    private JsonObject videos(Map<String, String> query) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("video")) {
            JsonObject video = element.getAsJsonObject();
            if (query.containsKey("status") && !video.get("status").getAsString().equals(query.get("status"))) {
                continue;
            }
            String type = video.get("productType").getAsString();
            JsonObject item = find(data.getAsJsonArray(PRODUCT_LISTS.get(type)), "id",
                    video.get("productId").getAsString(), 500, "视频的商品不存在");
            JsonObject product = new JsonObject();
            product.add("id", item.get("id"));
            product.add("title", item.get("title"));
            product.add("desc", item.get("desc"));
            product.addProperty("price", price(item));
            JsonObject json = new JsonObject();
            json.add("media", video.get("media"));
            json.add("poster", video.get("poster"));
            json.addProperty("productType", type);
            json.add("product", product);
            if (!type.equals("Orchard")) {
                product.add(type.toLowerCase(Locale.ROOT), product.deepCopy());
            }
            videos.add(json);
        }
        return page(videos, query);
    }

    // ---- orders ----

    private JsonObject order(String id, int status) {
        return find(data.getAsJsonArray("orders"), "id", id, status, "订单不存在");
    }

    /**
     * The ten latest paid orders, newest first.
     */
    private JsonObject recentOrders() {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("paid").getAsBoolean()) {
                paid.add(order.getAsJsonObject());
            }
        }
        paid.sort(Comparator.comparingInt(order -> order.get("ageMinutes").getAsInt()));
        JsonArray recent = new JsonArray();
        for (JsonObject order : paid.subList(0, Math.min(10, paid.size()))) {
            JsonObject json = new JsonObject();
            for (String key : new String[]{"orderType", "buyerName", "productName"}) {
                json.add(key, order.get(key));
            }
            recent.add(json);
        }
        return reply(recent);
    }

    private JsonObject orderDetail(JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.add("id", order.get("id"));
        detail.addProperty("totalAmount", amount(order));
        detail.addProperty("createdAt", startedAt.minusMinutes(order.get("ageMinutes").getAsLong()).format(TIME));
        JsonObject body = result(true, 0, "ok");
        body.add("data", detail);
        return body;
    }

    /**
     * Pay parameters of an unpaid order, signed with the key from the data file: the WeChat request
     * fields, or the Alipay order string.
     */
    private JsonObject pay(JsonObject order, String channel) {
        if (order.get("paid").getAsBoolean()) {
            throw new Failure(422, "订单已支付");
        }
        JsonObject pay = data.getAsJsonObject("pay");
        Map<String, String> fields = new TreeMap<>();
        if ("wechat".equals(channel)) {
            fields.put("appId", pay.get("wechatAppId").getAsString());
            fields.put("partnerId", pay.get("wechatPartnerId").getAsString());
            // This prepay id is random hex made up here, not one issued by WeChat Pay's order
            // service. WeChat does not know it, so these parameters cannot complete a real
            // payment.
            fields.put("prepayid", "wx" + hex(14));
            fields.put("packageValue", "Sign=WXPay");
            fields.put("nonceStr", hex(16));
            fields.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            fields.put("sign", sign(fields, pay.get("key").getAsString()));
            return reply(new Gson().toJsonTree(fields));
        }
        if (!"alipay".equals(channel)) {
            throw new Failure(422, "不支持的支付方式");
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.get("id").getAsString());
        biz.addProperty("total_amount", amount(order));
        biz.add("subject", order.get("productName"));
        fields.put("app_id", pay.get("alipayAppId").getAsString());
        fields.put("method", "alipay.trade.app.pay");
        fields.put("charset", "utf-8");
        fields.put("sign_type", "MD5");
        fields.put("timestamp", LocalDateTime.now().format(TIME));
        fields.put("version", "1.0");
        fields.put("biz_content", biz.toString());
        fields.put("sign", sign(fields, pay.get("key").getAsString()));
        StringBuilder orderString = new StringBuilder();
        fields.forEach((key, value) -> orderString.append(orderString.length() > 0 ? "&" : "")
                .append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8)));
        JsonObject alipay = new JsonObject();
        alipay.addProperty("orderString", orderString.toString());
        return reply(alipay);
    }

    private static String amount(JsonObject order) {
        return String.format(Locale.ROOT, "%.2f", order.get("totalAmount").getAsDouble());
    }

    /**
     * Upper-case MD5 of the sorted key=value pairs joined by '&', then "&key=" and the key.
     */
    private static String sign(Map<String, String> sortedFields, String key) {
        StringBuilder text = new StringBuilder();
        sortedFields.forEach((name, value) -> text.append(name).append('=').append(value).append('&'));
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static JsonObject find(JsonArray items, String key, String value, int status, String message) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new Failure(status, message);
    }

    private static JsonObject message(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return body;
    }

    /** {code:0, data:...} */
    private static JsonObject reply(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", payload);
        return body;
    }

    /** A ResultData: {isSuccess, code, message}. */
    private static JsonObject result(boolean success, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("isSuccess", success);
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, value));
    }

    /** Decodes "a=1&b=2" (a query or a form body). */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new TreeMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
