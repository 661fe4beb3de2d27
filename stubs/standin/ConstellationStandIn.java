// Stand-in for the constellation (horoscope) service (web.juhe.cn, unreachable here): a small
// HTTP server on 127.0.0.1 answering unnamed.ConstellationApi from the request. A sign's fortune
// for the day (overall, love, work, money and health scores, lucky colour and number, best match,
// a summary) is computed from the sign's name and the date; an unknown sign or type is refused.
// The app sends its calls here when its "constellation_base_url" setting
// (ConstellationApi.Settings) holds url().
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ConstellationStandIn extends LocalHttpServer {
    private static final List<String> SIGNS = Arrays.asList("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座");
    private static final String[] COLORS = {"红色", "橙色", "金色", "绿色", "青色", "蓝色", "紫色", "白色", "银色"};
    private static final String[] MOODS = {"状态平稳，按部就班即可。", "灵感不断，适合开始新计划。", "人缘不错，多与朋友交流。",
            "宜静不宜动，注意休息。", "行动力强，事情推进顺利。", "小有波折，保持耐心。"};

    private final Gson gson = new Gson();

    private ConstellationStandIn() throws IOException {
    }

    public static ConstellationStandIn start() throws IOException {
        return new ConstellationStandIn();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params::put);
            if (!"/constellation/getAll".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // No key parameter is checked here. The juhe.cn service refuses a request that lacks a
            // valid key.
            send(exchange, 200, "application/json; charset=utf-8",
                    gson.toJson(answer(params.get("consName"), params.get("type"), Calendar.getInstance()))
                            .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> answer(String sign, String type, Calendar day) {
        Map<String, Object> resp = new LinkedHashMap<>();
        if (!SIGNS.contains(sign)) {
            resp.put("code", 207301);
            resp.put("msg", "错误的星座名称");
            return resp;
        }
        // Only today is answered here. The service also takes tomorrow, week, month and year as
        // types, and this stub refuses those with 207302.
        if (!"today".equals(type)) {
            resp.put("code", 207302);
            resp.put("msg", "查询类型错误");
            return resp;
        }
        int date = day.get(Calendar.YEAR) * 10000 + (day.get(Calendar.MONTH) + 1) * 100 + day.get(Calendar.DAY_OF_MONTH);
        int seed = Math.floorMod((sign + date).hashCode(), 1 << 24);
        int love = 40 + seed % 61;
        int work = 40 + seed / 61 % 61;
        int money = 40 + seed / 3721 % 61;
        int health = 50 + seed / 7 % 51;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", sign);
        data.put("date", date);
        data.put("datetime", String.format(Locale.ROOT, "%d年%02d月%02d日", date / 10000, date / 100 % 100, date % 100));
        data.put("all", (love + work + money + health) / 4 + "%");
        data.put("color", COLORS[seed % COLORS.length]);
        data.put("health", health + "%");
        data.put("love", love + "%");
        data.put("money", money + "%");
        data.put("work", work + "%");
        data.put("number", 1 + seed % 9);
        data.put("qfriend", SIGNS.get((SIGNS.indexOf(sign) + 4 + seed % 5) % SIGNS.size()));
        data.put("summary", sign + "今日" + MOODS[seed % MOODS.length]);
        resp.put("code", 0);
        resp.put("msg", "");
        resp.put("data", data);
        return resp;
    }

}
