// Stand-in for miHoYo's game-record API (api-takumi-record.mihoyo.com and its neighbours,
// unreachable here): a small HTTP server on 127.0.0.1 answering the calls of
// unnamed.ApiClient.Mihoyo from the request. The signed-in account is the cookie sent; its Genshin
// roles, their real-time notes (resin, home coins, commissions, transformer, expeditions, all
// following the clock) and record cards are computed from the account and the role's uid.
// The app sends its calls here when its "mihoyo_base_url" setting (ApiClient.MihoyoSettings)
// holds url(). What miHoYo's side does is a call of the test: a user signing in on miHoYo's page
// (signIn, which hands back the cookie the app keeps) and the risk control asking an account to
// pass a verification first (requireVerification: retcode 1034 until cleared).
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class MihoyoStandIn extends LocalHttpServer {
    private static final int DAY = 24 * 3600;
    private static final int RESIN_SECONDS = 8 * 60;
    private static final int MAX_RESIN = 160;
    private static final String[] AVATARS = {"Xiangling", "Bennett", "Fischl", "Sucrose", "Beidou", "Xingqiu", "Noelle"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** cookie -> account id */
    private final Map<String, String> cookies = new HashMap<>();
    private final Set<String> verifyAccounts = new HashSet<>();

    private MihoyoStandIn() throws IOException {
    }

    public static MihoyoStandIn start() throws IOException {
        return new MihoyoStandIn();
    }

    /** A user signs in on miHoYo's page: the cookie the app keeps for that account. */
    public synchronized String signIn(String accountId) {
        StringBuilder token = new StringBuilder();
        while (token.length() < 24) {
            token.append(Integer.toHexString(random.nextInt(16)));
        }
        String cookie = "ltuid=" + accountId + "; ltoken=" + token;
        cookies.put(cookie, accountId);
        return cookie;
    }

    /** miHoYo's risk control asks the account to pass a verification first (or no longer does). */
    public synchronized void requireVerification(String accountId, boolean required) {
        if (required) {
            verifyAccounts.add(accountId);
        } else {
            verifyAccounts.remove(accountId);
        }
    }

    /** The uids of the account's Genshin roles, as getUserGameRolesByCookie lists them. */
    public static List<String> roleUids(String accountId) {
        List<String> uids = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            uids.add(String.valueOf(100000000 + Math.floorMod((accountId + "#" + i).hashCode(), 100000000)));
        }
        return uids;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params::put);
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("icon/")) {
                send(exchange, 200, "image/png", icon(path));
                return;
            }
            // Only the cookie is checked; no DS signature header is asked for, unlike miHoYo's
            // record API, which requires one.
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            Map<String, Object> answer;
            synchronized (this) {
                answer = answer(path, params, cookie == null ? null : cookies.get(cookie));
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> params, String account) {
        boolean known = path.equals("binding/api/getUserGameRolesByCookie")
                || path.equals("game_record/app/genshin/api/dailyNote")
                || path.equals("game_record/app/genshin/api/index")
                || path.equals("painter/api/user_instant/unread_info");
        if (!known) {
            return null;
        }
        if (account == null) {
            return resp(-100, "尚未登录", null);
        }
        switch (path) {
            case "binding/api/getUserGameRolesByCookie":
                List<Map<String, Object>> roles = new ArrayList<>();
                if ("hk4e_cn".equals(params.get("game_biz"))) {
                    for (String uid : roleUids(account)) {
                        roles.add(role(uid));
                    }
                }
                return resp(0, "OK", map("list", roles));
            case "painter/api/user_instant/unread_info":
                return resp(0, "OK", map("total_unread", Math.floorMod(account.hashCode(), 10)));
            default:
                break;
        }
        String uid = params.getOrDefault("role_id", "");
        if (!roleUids(account).contains(uid) || !region(uid).equals(params.get("server"))) {
            return resp(1008, "用户信息不匹配", null);
        }
        if (verifyAccounts.contains(account)) {
            return resp(1034, "请求异常，请先完成验证", null);
        }
        if (path.endsWith("dailyNote")) {
            return resp(0, "OK", dailyNote(uid, System.currentTimeMillis() / 1000));
        }
        Map<String, Object> role = role(uid);
        role.put("AvatarUrl", url() + "icon/UI_AvatarIcon_PlayerGirl.png");
        return resp(0, "OK", map("role", role));
    }

    private static int seed(String uid) {
        return Math.floorMod(uid.hashCode() * 31 + 7, 1 << 20);
    }

    private static String region(String uid) {
        return seed(uid) % 2 == 0 ? "cn_gf01" : "cn_qd01";
    }

    private static Map<String, Object> role(String uid) {
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("game_biz", "hk4e_cn");
        role.put("region", region(uid));
        role.put("game_uid", uid);
        role.put("nickname", "旅行者" + uid.substring(uid.length() - 4));
        role.put("level", 20 + seed(uid) % 41);
        role.put("region_name", region(uid).equals("cn_gf01") ? "天空岛" : "世界树");
        return role;
    }

    /** The role spends all its resin once a day, at its own time of day; everything follows the clock from there. */
    private Map<String, Object> dailyNote(String uid, long now) {
        int seed = seed(uid);
        int sinceSpent = (int) Math.floorMod(now - seed % DAY, (long) DAY);
        int resin = Math.min(MAX_RESIN, sinceSpent / RESIN_SECONDS);
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("current_resin", resin);
        note.put("max_resin", MAX_RESIN);
        note.put("resin_recovery_time", String.valueOf(resin >= MAX_RESIN ? 0 : MAX_RESIN * RESIN_SECONDS - sinceSpent));
        note.put("finished_task_num", Math.min(4, sinceSpent / (4 * 3600)));
        note.put("total_task_num", 4);
        note.put("remain_resin_discount_num", (seed / 7) % 4);
        note.put("resin_discount_num_limit", 3);
        boolean homeOpened = seed % 5 != 0;
        int maxCoin = homeOpened ? 2400 : 0;
        int coin = Math.min(maxCoin, sinceSpent / 3600 * 30);
        note.put("current_home_coin", coin);
        note.put("max_home_coin", maxCoin);
        note.put("home_coin_recovery_time", String.valueOf(coin >= maxCoin ? 0 : (maxCoin - coin) / 30 * 3600 - sinceSpent % 3600));
        int cycle = (int) Math.floorMod(now + seed, 7L * DAY);
        int left = Math.max(0, 6 * DAY - cycle);
        Map<String, Object> recovery = new LinkedHashMap<>();
        recovery.put("Day", left / DAY);
        recovery.put("Hour", left % DAY / 3600);
        recovery.put("Minute", left % 3600 / 60);
        recovery.put("Second", left % 60);
        recovery.put("reached", left == 0);
        Map<String, Object> transformer = new LinkedHashMap<>();
        transformer.put("obtained", seed % 3 != 0);
        transformer.put("recovery_time", recovery);
        note.put("transformer", transformer);
        List<Map<String, Object>> expeditions = new ArrayList<>();
        for (int i = 0; i < seed % 6; i++) {
            int remained = Math.max(0, (i + 1) * 4 * 3600 - sinceSpent);
            Map<String, Object> expedition = new LinkedHashMap<>();
            expedition.put("avatar_side_icon", url() + "icon/UI_AvatarIcon_Side_" + AVATARS[(seed + i) % AVATARS.length] + ".png");
            expedition.put("status", remained == 0 ? "Finished" : "Ongoing");
            expedition.put("remained_time", String.valueOf(remained));
            expeditions.add(expedition);
        }
        note.put("current_expedition_num", expeditions.size());
        note.put("max_expedition_num", 5);
        note.put("expeditions", expeditions);
        return note;
    }

    /** A small square in a colour of the name, for avatars and side icons. */
    private static byte[] icon(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        int rgb = new Color(name.hashCode() & 0xffffff).getRGB() | 0xff000000;
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static Map<String, Object> resp(int retcode, String message, Object data) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("retcode", retcode);
        resp.put("message", message);
        resp.put("data", data);
        return resp;
    }

}
