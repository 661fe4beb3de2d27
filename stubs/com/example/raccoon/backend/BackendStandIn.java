// Stand-in for the app's own backend server (unreachable here): see the class comment and the README.
package com.example.raccoon.backend;

import com.google.gson.Gson;
import com.jalnezo.proto.PbData;
import com.sun.net.httpserver.HttpExchange;
import standin.LocalHttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Stand-in for the app's own backend (https://api.app.example/, unreachable here): a small HTTP
 * server on 127.0.0.1 that keeps users, SMS codes, sessions, orders and VIP codes in memory and
 * answers every call of unnamed.ApiClient from the request. Point the app at it with
 * {@code ApiClient.settings.setBaseUrl(standIn.url())}.
 *
 * <p>What the outside world does is a call of the test (or start example) itself: reading the SMS
 * a phone received ({@link #lastSmsCode}), a user authorizing the app in WeChat
 * ({@link #issueWeChatCode}), the operator issuing a VIP code ({@link #issueVipCode}) or setting
 * an expiry date ({@link #setVipExpiry}) and the payment platform reporting an order paid
 * ({@link #payOrder}). Nothing gets paid otherwise.
 */
public final class BackendStandIn extends LocalHttpServer {
    /** The expiry the server reports for a lifetime VIP (2100-01-01). */
    public static final long FOREVER_EXPIRY = 4102444800000L;
    private static final long DAY = 24 * 3600 * 1000L;
    private static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;
    private static final int SMS_INTERVAL_SECONDS = 60;
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static final class User {
        String id;
        String num;
        String nick;
        String phone = "";
        String wxOpenId = "";
        String wxNick = "";
        String wxHeadImgUrl = "";
        long createTime;
        long updateTime;
        long vipExpiry;
        final List<Map<String, Object>> logins = new ArrayList<>();
        /** "uid|yyyy-MM-dd" of each check-in */
        final Set<String> checkIns = new HashSet<>();
    }

    private static final class Order {
        String id;
        String userId;
        String type;
        String amount;
        String channel;
        boolean paid;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** The WeChat SDK ticket the server signs QR logins with. */
    private final String wxSdkTicket = randomHex(32);
    private final Map<String, User> users = new LinkedHashMap<>();
    /** "type|area|phone" -> {code, sent time} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** WeChat auth code -> {openId, nick} */
    private final Map<String, String[]> wxCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** VIP code -> days (0 = lifetime); removed once used */
    private final Map<String, Integer> vipCodes = new HashMap<>();
    private final List<Map<String, String>> events = new ArrayList<>();

    private BackendStandIn() throws IOException {
    }

    public static BackendStandIn start() throws IOException {
        return new BackendStandIn();
    }

    // ---- the outside world, called by a test or the start example ----

    /** The last verify code sent by SMS to this phone, null if none. */
    public synchronized String lastSmsCode(String area, String phone) {
        for (String type : new String[]{"login", "bind"}) {
            String[] sent = smsCodes.get(type + "|" + area + "|" + phone);
            if (sent != null) {
                return sent[0];
            }
        }
        return null;
    }

    /** A WeChat user authorized the app: the auth code WeChat hands the app for it. */
    public synchronized String issueWeChatCode(String openId, String nick) {
        String code = randomHex(16);
        wxCodes.put(code, new String[]{openId, nick});
        return code;
    }

    /** The operator issues a VIP code worth that many days (0: lifetime). */
    public synchronized String issueVipCode(int days) {
        String code = "vip" + randomHex(8);
        vipCodes.put(code, days);
        return code;
    }

    /** The payment platform reports the order paid; the buyer's VIP is extended. */
    public synchronized void payOrder(String orderId) {
        Order order = orders.get(orderId);
        if (order != null && !order.paid) {
            order.paid = true;
            User user = users.get(order.userId);
            if (user != null) {
                extendVip(user, "forever".equals(order.type) ? 0 : 31);
            }
        }
    }

    /** The operator sets a user's VIP expiry date, e.g. one that has passed. */
    public synchronized void setVipExpiry(String userId, long expiry) {
        User user = users.get(userId);
        if (user != null) {
            user.vipExpiry = expiry;
        }
    }

    /** The orders created so far, oldest first. */
    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    public synchronized boolean isPaid(String orderId) {
        Order order = orders.get(orderId);
        return order != null && order.paid;
    }

    /** A promo item for the app's profile page. */
    public synchronized void addEvent(String title, String subTitle, String viewUrl) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("title", title);
        event.put("subTitle", subTitle);
        event.put("viewUrl", viewUrl);
        events.add(event);
    }

    // ---- HTTP ----

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, List<String>> params = new HashMap<>();
            BiConsumer<String, String> add = (key, value) -> params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            parse(exchange.getRequestURI().getRawQuery(), add);
            if ("POST".equals(exchange.getRequestMethod())) {
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), add);
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            String token = exchange.getRequestHeaders().getFirst("token");
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            synchronized (this) {
                answer(exchange, path, params, token, ip);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, String path, Map<String, List<String>> params,
                        String token, String ip) throws IOException {
        User user = token == null || !sessions.containsKey(token) ? null : users.get(sessions.get(token));
        switch (path) {
            case "sms/code":
                json(exchange, sendSmsCode(first(params, "type"), first(params, "area"), first(params, "phone")));
                return;
            case "login/sms":
                json(exchange, loginBySms(first(params, "area"), first(params, "phone"), first(params, "code"), ip));
                return;
            case "login/wx":
                json(exchange, loginByWeChat(first(params, "code"), user, token, ip));
                return;
            case "login/wx-qr":
                json(exchange, resp(0, "", wxQrSign()));
                return;
            case "goods/list":
                json(exchange, resp(0, "", goods()));
                return;
            case "config/remote":
                json(exchange, Collections.singletonMap("newEvent", events));
                return;
            case "weather/city":
                json(exchange, queryCity(first(params, "city")));
                return;
            default:
                break;
        }
        if (user == null) {
            send(exchange, 401, "text/plain", "登录已失效，请重新登录".getBytes(StandardCharsets.UTF_8));
            return;
        }
        switch (path) {
            case "user/info":
                send(exchange, 200, "application/x-protobuf", accountInfo(user, token).toByteArray());
                return;
            case "user/nick":
                json(exchange, updateNick(user, first(params, "nick")));
                return;
            case "user/logout":
                sessions.remove(token);
                json(exchange, resp(0, "已退出登录", null));
                return;
            case "user/delete":
                users.remove(user.id);
                sessions.values().removeIf(user.id::equals);
                json(exchange, resp(0, "帐号已注销", null));
                return;
            case "user/login-log":
                List<Map<String, Object>> logins = new ArrayList<>(user.logins);
                Collections.reverse(logins);
                json(exchange, resp(0, "", logins));
                return;
            case "user/bind-phone":
                json(exchange, bindPhone(user, first(params, "area"), first(params, "phone"), first(params, "code")));
                return;
            case "order/alipay":
            case "order/wxpay":
                json(exchange, createOrder(user, first(params, "type"), path.endsWith("alipay") ? "alipay" : "wxpay"));
                return;
            case "vip/redeem":
                json(exchange, redeem(user, first(params, "code")));
                return;
            case "weather/now":
            case "weather/future":
                String[] city = city(first(params, "cityid"));
                if (city == null) {
                    send(exchange, 404, "text/plain", "城市不存在".getBytes(StandardCharsets.UTF_8));
                } else {
                    json(exchange, path.endsWith("now") ? weather(city, 0) : futureWeather(city));
                }
                return;
            case "checkin/click":
                String day = first(params, "date");
                json(exchange, resp(0, user.checkIns.add(first(params, "uid") + "|" + day) ? day + " 打卡成功" : day + " 已打过卡", null));
                return;
            case "checkin/days":
                String item = first(params, "uid") + "|";
                List<String> days = new ArrayList<>();
                for (String checkIn : user.checkIns) {
                    if (checkIn.startsWith(item)) {
                        days.add(checkIn.substring(item.length()));
                    }
                }
                json(exchange, resp(0, "", days));
                return;
            case "hot/list":
                json(exchange, resp(0, "", hotLists(params.getOrDefault("type", Collections.emptyList()))));
                return;
            default:
                send(exchange, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- account ----

    private Map<String, Object> sendSmsCode(String type, String area, String phone) {
        if (!phone.matches("\\d{5,15}") || !area.matches("\\d{1,4}")) {
            return resp(1, "手机号格式不正确", null);
        }
        String key = type + "|" + area + "|" + phone;
        String[] last = smsCodes.get(key);
        if (last != null && System.currentTimeMillis() - Long.parseLong(last[1]) < SMS_INTERVAL_SECONDS * 1000L) {
            return resp(1, "验证码发送过于频繁，请稍后再试", null);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return resp(0, "验证码已发送", Collections.singletonMap("sendInterval", SMS_INTERVAL_SECONDS));
    }

    /** null when the code is right (and used up), else the refusal. */
    private Map<String, Object> checkSmsCode(String type, String area, String phone, String code) {
        String key = type + "|" + area + "|" + phone;
        String[] sent = smsCodes.get(key);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_VALID_MILLIS) {
            return resp(3, "验证码已过期，请重新获取", null);
        }
        if (!sent[0].equals(code)) {
            return resp(2, "验证码错误", null);
        }
        smsCodes.remove(key);
        return null;
    }

    private Map<String, Object> loginBySms(String area, String phone, String code, String ip) {
        Map<String, Object> refused = checkSmsCode("login", area, phone, code);
        if (refused != null) {
            return refused;
        }
        String fullPhone = "+" + area + " " + phone;
        User user = null;
        for (User u : users.values()) {
            if (u.phone.equals(fullPhone)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser("用户" + phone.substring(phone.length() - 4));
            user.phone = fullPhone;
        }
        return login(user, "sms", ip);
    }

    /** The parameters of a WeChat QR login (DiffDevOAuth), signed with the SDK ticket. */
    private Map<String, String> wxQrSign() {
        Map<String, String> sign = new LinkedHashMap<>();
        sign.put("appid", WX_APP_ID);
        sign.put("noncestr", randomHex(16));
        sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        sign.put("signature", hash("SHA-1", "appid=" + WX_APP_ID + "&noncestr=" + sign.get("noncestr")
                + "&sdk_ticket=" + wxSdkTicket + "&timestamp=" + sign.get("timestamp")));
        return sign;
    }

    private Map<String, Object> loginByWeChat(String code, User current, String token, String ip) {
        String[] wx = wxCodes.remove(code);
        if (wx == null) {
            return resp(1, "微信授权失败，请重试", null);
        }
        User owner = null;
        for (User u : users.values()) {
            if (u.wxOpenId.equals(wx[0])) {
                owner = u;
            }
        }
        if (current != null) {
            // Logged in: bind this WeChat account to the current one.
            if (owner != null && owner != current) {
                return resp(1, "该微信已绑定其他帐号", null);
            }
            bindWeChat(current, wx);
            return resp(0, "绑定成功", Collections.singletonMap("token", token));
        }
        if (owner == null) {
            owner = newUser(wx[1]);
            bindWeChat(owner, wx);
        }
        return login(owner, "wx", ip);
    }

    private void bindWeChat(User user, String[] wx) {
        user.wxOpenId = wx[0];
        user.wxNick = wx[1];
        user.wxHeadImgUrl = "https://wx.qlogo.example/" + wx[0] + ".png";
        user.updateTime = System.currentTimeMillis();
    }

    private User newUser(String nick) {
        User user = new User();
        user.id = "u" + (users.size() + 1) + randomHex(4);
        user.num = String.valueOf(100000 + users.size() + 1);
        user.nick = nick;
        user.createTime = user.updateTime = System.currentTimeMillis();
        users.put(user.id, user);
        return user;
    }

    private Map<String, Object> login(User user, String type, String ip) {
        String token = randomHex(32);
        sessions.put(token, user.id);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("time", System.currentTimeMillis());
        entry.put("type", type);
        entry.put("ip", ip);
        user.logins.add(entry);
        return resp(0, "登录成功", Collections.singletonMap("token", token));
    }

    private PbData.AccountInfo accountInfo(User user, String token) {
        boolean vip = user.vipExpiry > System.currentTimeMillis();
        return PbData.AccountInfo.newBuilder()
                .setStrUserId(user.id)
                .setStrUserNum(user.num)
                .setStrUserNick(user.nick)
                .setStrUserPhone(user.phone)
                .setStrWxUserNick(user.wxNick)
                .setStrWxHeadImgUrl(user.wxHeadImgUrl)
                .setStrToken(token)
                .setInt64CreateTime(user.createTime)
                .setInt64UpdateTime(user.updateTime)
                .setInt64VipExpiryDate(user.vipExpiry)
                // HarmonyOS, Apple, Android: VIP bought here holds on Android
                .setStrVipPlatform(vip ? "001" : "000")
                .build();
    }

    private Map<String, Object> updateNick(User user, String nick) {
        if (nick.isEmpty() || nick.length() > 10) {
            return resp(1, "昵称长度为2到10个字符", null);
        }
        user.nick = nick;
        user.updateTime = System.currentTimeMillis();
        return resp(0, "修改成功", null);
    }

    private Map<String, Object> bindPhone(User user, String area, String phone, String code) {
        Map<String, Object> refused = checkSmsCode("bind", area, phone, code);
        if (refused != null) {
            return refused;
        }
        String fullPhone = "+" + area + " " + phone;
        for (User u : users.values()) {
            if (u != user && u.phone.equals(fullPhone)) {
                return resp(1, "该手机号已绑定其他帐号", null);
            }
        }
        user.phone = fullPhone;
        user.updateTime = System.currentTimeMillis();
        return resp(0, "绑定成功", null);
    }

    // ---- purchase ----

    private static Map<String, Object> goodsItem(String type, String typeName, String name, String amount, String originalPrice) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("typeName", typeName);
        item.put("name", name);
        item.put("amount", amount);
        item.put("originalPrice", originalPrice);
        return item;
    }

    private static Map<String, Object> goods() {
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("month", goodsItem("month", "月度会员", "31天会员", "6", "12"));
        goods.put("forever", goodsItem("forever", "永久会员", "一次购买，永久有效", "30", "60"));
        return goods;
    }

    private Map<String, Object> createOrder(User user, String type, String channel) {
        @SuppressWarnings("unchecked")
        Map<String, Object> item = (Map<String, Object>) goods().get(type);
        if (item == null) {
            return resp(1, "商品不存在", null);
        }
        Order order = new Order();
        order.id = "o" + System.currentTimeMillis() + randomHex(4);
        order.userId = user.id;
        order.type = type;
        order.amount = (String) item.get("amount");
        order.channel = channel;
        orders.put(order.id, order);
        if ("alipay".equals(channel)) {
            String bizContent = gson.toJson(Map.of("out_trade_no", order.id, "total_amount", order.amount,
                    "subject", item.get("typeName")));
            String unsigned = "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content="
                    + URLEncoder.encode(bizContent, StandardCharsets.UTF_8);
            return resp(0, "", unsigned + "&sign=" + hash("SHA-256", unsigned));
        }
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("appid", WX_APP_ID);
        pay.put("partnerid", "1900000109");
        pay.put("prepayid", order.id);
        pay.put("noncestr", randomHex(16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", hash("SHA-256", pay.toString()));
        return resp(0, "", gson.toJson(pay));
    }

    private Map<String, Object> redeem(User user, String code) {
        Integer days = vipCodes.remove(code);
        if (days == null) {
            return resp(1, "激活码无效或已被使用", null);
        }
        extendVip(user, days);
        return resp(0, "激活成功", null);
    }

    private void extendVip(User user, int days) {
        if (days <= 0) {
            user.vipExpiry = FOREVER_EXPIRY;
        } else if (user.vipExpiry < FOREVER_EXPIRY) {
            user.vipExpiry = Math.max(user.vipExpiry, System.currentTimeMillis()) + days * DAY;
        }
        user.updateTime = System.currentTimeMillis();
    }

    // ---- weather and hot lists ----

    /** id, name, leader (the prefecture), province */
    private static final String[][] CITIES = {
            {"101010100", "北京", "北京", "北京"},
            {"101020100", "上海", "上海", "上海"},
            {"101040100", "重庆", "重庆", "重庆"},
            {"101110101", "西安", "西安", "陕西"},
            {"101190101", "南京", "南京", "江苏"},
            {"101200101", "武汉", "武汉", "湖北"},
            {"101210101", "杭州", "杭州", "浙江"},
            {"101270101", "成都", "成都", "四川"},
            {"101280101", "广州", "广州", "广东"},
            {"101280601", "深圳", "深圳", "广东"},
    };
    private static final String[][] WEATHERS = {
            {"晴", "qing"}, {"多云", "yun"}, {"阴", "yin"}, {"小雨", "yu"}, {"雷阵雨", "lei"}, {"雪", "xue"},
    };
    private static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    private static String[] city(String id) {
        for (String[] city : CITIES) {
            if (city[0].equals(id)) {
                return city;
            }
        }
        return null;
    }

    private static Map<String, Object> queryCity(String query) {
        if (query.isEmpty()) {
            return resp(1, "请输入城市名", null);
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (String[] city : CITIES) {
            if (city[1].contains(query) || city[3].contains(query)) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("id", city[0]);
                bean.put("cityzh", city[1]);
                bean.put("leaderzh", city[2]);
                bean.put("provzh", city[3]);
                found.add(bean);
            }
        }
        return found.isEmpty() ? resp(1, "未找到相关城市", null) : resp(0, "", found);
    }

    /** The weather of the city on today + dayOffset: a season curve plus a per-city, per-day spread. */
    private static Map<String, Object> weather(String[] city, int dayOffset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        int seed = Math.abs((city[0] + day.get(Calendar.YEAR) + "-" + day.get(Calendar.DAY_OF_YEAR)).hashCode());
        double season = Math.cos(2 * Math.PI * (day.get(Calendar.DAY_OF_YEAR) - 200) / 365.0);
        int high = (int) Math.round(20 + 12 * season) + seed % 5;
        int low = high - 6 - seed % 4;
        String[] wea = WEATHERS[seed % (season < -0.5 ? WEATHERS.length : WEATHERS.length - 1)];
        int uv = "qing".equals(wea[1]) ? 3 + (int) Math.round(4 * (season + 1) / 2) : 1 + seed % 3;
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("cityid", city[0]);
        weather.put("city", city[1]);
        weather.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime()));
        weather.put("wea", wea[0]);
        weather.put("wea_img", wea[1]);
        weather.put("weaImg", wea[1]);
        weather.put("tem", String.valueOf((high + low + 1) / 2));
        weather.put("tem1", String.valueOf(high));
        weather.put("tem2", String.valueOf(low));
        weather.put("win", WINDS[seed % WINDS.length]);
        weather.put("win_speed", (1 + seed % 5) + "级");
        weather.put("humidity", (30 + seed % 60) + "%");
        weather.put("air_level", new String[]{"优", "良", "轻度污染"}[seed % 3]);
        weather.put("uvIndex", String.valueOf(uv));
        weather.put("uvDescription", uv <= 2 ? "弱" : uv <= 4 ? "中等" : "强");
        // Day length follows the season: 12 h, 2 h longer at midsummer.
        int halfDay = (int) Math.round(360 + 60 * season);
        weather.put("sunrise", String.format(Locale.ROOT, "%02d:%02d", (720 - halfDay) / 60, (720 - halfDay) % 60));
        weather.put("sunset", String.format(Locale.ROOT, "%02d:%02d", (720 + halfDay) / 60, (720 + halfDay) % 60));
        return weather;
    }

    private static Map<String, Object> futureWeather(String[] city) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(weather(city, i));
        }
        Map<String, Object> future = new LinkedHashMap<>();
        future.put("cityid", city[0]);
        future.put("city", city[1]);
        future.put("data", days);
        return future;
    }

    /** Ten entries for each site asked for, hottest first. */
    private static Map<String, Object> hotLists(List<String> types) {
        Map<String, Object> lists = new LinkedHashMap<>();
        for (String type : types) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                String word = type + " 热点 " + i;
                int heat = 5000000 / i;
                Map<String, Object> item = new LinkedHashMap<>();
                switch (type) {
                    case "baidu":
                        item.put("index", i);
                        item.put("keyword", word);
                        item.put("trend", i <= 3 ? "热" : "");
                        break;
                    case "weibo":
                        item.put("hotword", word);
                        item.put("hotwordnum", String.valueOf(heat));
                        item.put("hottag", i == 1 ? "爆" : i <= 3 ? "热" : "");
                        break;
                    case "douyin":
                        item.put("word", word);
                        item.put("hothum", String.valueOf(heat));
                        item.put("label", i <= 3 ? 3 : 0);
                        break;
                    case "zhihu":
                    case "bili":
                        item.put("name", word);
                        item.put("showname", word);
                        item.put("url", "https://" + type + ".example/search?q=" + URLEncoder.encode(word, StandardCharsets.UTF_8));
                        break;
                    default:
                        continue;
                }
                items.add(item);
            }
            lists.put(type, items);
        }
        return lists;
    }

    // ---- helpers ----

    private static Map<String, Object> resp(int code, String msg, Object data) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("code", code);
        resp.put("msg", msg);
        if (data != null) {
            resp.put("data", data);
        }
        return resp;
    }

    private void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null ? "" : values.get(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private String randomHex(int length) {
        StringBuilder hex = new StringBuilder();
        while (hex.length() < length) {
            hex.append(Integer.toHexString(random.nextInt(16)));
        }
        return hex.toString();
    }

    private static String hash(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
