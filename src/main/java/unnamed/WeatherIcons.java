/*
 * Maps an icon pack name and a weather type key to a drawable resource id, choosing the day or
 * night icon from the device's current hour. A static block fills a nested table whose outer key
 * is dw; under it are four packs, each with the same nine type keys. getIconRes returns one
 * fallback drawable whenever a lookup or access fails.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class WeatherIcons {

    /**
     * Holds the day and night drawable ids for one weather type. The one-argument constructor uses
     * the same id for both, so the hour makes no difference for that type.
     */
    public static final class IconPair {
        
        public final int dayIcon;
        
        public final int nightIcon;
        
        public IconPair(int icon) {
            dayIcon = icon;
            nightIcon = icon;
        }
        
        public IconPair(int dayIcon, int nightIcon) {
            this.dayIcon = dayIcon;
            this.nightIcon = nightIcon;
        }
    }

    /**
     * Has three levels: an outer group key, then a pack name, then a weather type key, leading to
     * an IconPair. Only the group dw is filled, and getIconRes reads only that group.
     */
    public static final HashMap<String, Map<String, Map<String, IconPair>>> iconSets = new HashMap<>();

    static {
        // In the def pack only qing has a separate night icon, and every other type shows the same
        // icon at any hour.
        Map<String, IconPair> defset = new HashMap<>();
        defset.put("qing", new IconPair(R.drawable.appwidget_weather_ic_weather_0_2x, R.drawable.appwidget_weather_ic_weather_1_2x));
        defset.put("xue", new IconPair(R.drawable.appwidget_weather_ic_weather_25_2x));
        defset.put("lei", new IconPair(R.drawable.appwidget_weather_ic_weather_12_2x));
        defset.put("shachen", new IconPair(R.drawable.appwidget_weather_ic_weather_29_2x));
        defset.put("wu", new IconPair(R.drawable.appwidget_weather_ic_weather_30_2x));
        defset.put("bingbao", new IconPair(R.drawable.appwidget_weather_ic_weather_37_2x));
        defset.put("yun", new IconPair(R.drawable.appwidget_weather_ic_weather_4_2x));
        defset.put("yu", new IconPair(R.drawable.appwidget_weather_ic_weather_15_2x));
        defset.put("yin", new IconPair(R.drawable.appwidget_weather_ic_weather_9_2x));
        
        // In the hf pack qing, xue, yun, yu and yin have separate night icons, while lei, shachen,
        // wu and bingbao use one icon for both times.
        Map<String, IconPair> hfset = new HashMap<>();
        hfset.put("qing", new IconPair(R.drawable.appwidget_weather_hefeng_ic_100, R.drawable.appwidget_weather_hefeng_ic_150));
        hfset.put("xue", new IconPair(R.drawable.appwidget_weather_hefeng_ic_313, R.drawable.appwidget_weather_hefeng_ic_457));
        hfset.put("lei", new IconPair(R.drawable.appwidget_weather_hefeng_ic_302));
        hfset.put("shachen", new IconPair(R.drawable.appwidget_weather_hefeng_ic_503));
        hfset.put("wu", new IconPair(R.drawable.appwidget_weather_hefeng_ic_510));
        hfset.put("bingbao", new IconPair(R.drawable.appwidget_weather_hefeng_ic_499));
        hfset.put("yun", new IconPair(R.drawable.appwidget_weather_hefeng_ic_104, R.drawable.appwidget_weather_hefeng_ic_151));
        hfset.put("yu", new IconPair(R.drawable.appwidget_weather_hefeng_ic_310, R.drawable.appwidget_weather_hefeng_ic_351));
        hfset.put("yin", new IconPair(R.drawable.appwidget_weather_hefeng_ic_103, R.drawable.appwidget_weather_hefeng_ic_151));
        
        // The hf_fill pack has the same keys as hf, with the same split between day-and-night
        // pairs and single icons, using the fill drawables.
        Map<String, IconPair> hffillset = new HashMap<>();
        hffillset.put("qing", new IconPair(R.drawable.appwidget_weather_hefeng_ic_100_fill, R.drawable.appwidget_weather_hefeng_ic_150_fill));
        hffillset.put("xue", new IconPair(R.drawable.appwidget_weather_hefeng_ic_313_fill, R.drawable.appwidget_weather_hefeng_ic_457_fill));
        hffillset.put("lei", new IconPair(R.drawable.appwidget_weather_hefeng_ic_302_fill));
        hffillset.put("shachen", new IconPair(R.drawable.appwidget_weather_hefeng_ic_503_fill));
        hffillset.put("wu", new IconPair(R.drawable.appwidget_weather_hefeng_ic_510_fill));
        hffillset.put("bingbao", new IconPair(R.drawable.appwidget_weather_hefeng_ic_499_fill));
        hffillset.put("yun", new IconPair(R.drawable.appwidget_weather_hefeng_ic_104_fill, R.drawable.appwidget_weather_hefeng_ic_151_fill));
        hffillset.put("yu", new IconPair(R.drawable.appwidget_weather_hefeng_ic_310_fill, R.drawable.appwidget_weather_hefeng_ic_351_fill));
        hffillset.put("yin", new IconPair(R.drawable.appwidget_weather_hefeng_ic_103_fill, R.drawable.appwidget_weather_hefeng_ic_151_fill));
        
        // Every type in this pack uses one icon for both day and night.
        Map<String, IconPair> inzhiset = new HashMap<>();
        inzhiset.put("qing", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_0_2x));
        inzhiset.put("xue", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_25_2x));
        inzhiset.put("lei", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_12_2x));
        inzhiset.put("shachen", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_29_2x));
        inzhiset.put("wu", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_30_2x));
        inzhiset.put("bingbao", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_37_2x));
        inzhiset.put("yun", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_4_2x));
        inzhiset.put("yu", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_15_2x));
        inzhiset.put("yin", new IconPair(R.drawable.appwidget_weather_xinzhi_ic_weather_9_2x));
        
        // The four packs are registered under the names def, hf, hf_fill and xinzhi, which are the
        // values accepted as the pack argument.
        Map<String, Map<String, IconPair>> dwset = new HashMap<>();

        dwset.put("def", defset);
        dwset.put("hf", hfset);
        dwset.put("hf_fill", hffillset);
        dwset.put("xinzhi", inzhiset);
        iconSets.put("dw", dwset);
    }

    /**
     * An unknown pack or weather type makes a map lookup return null. Both the chained get and the
     * later field access on pair then throw NullPointerException, which the catch turns into the
     * fallback id. A null pack or type also ends in a null result, since HashMap accepts null
     * keys.
     */
    public static int getIconRes(String pack, String weatherType) {
        try {
            IconPair pair = iconSets.get("dw").get(pack).get(weatherType);
            // Reads the hour (0 to 23) in the default time zone each time the method is called, so
            // the result can change between calls.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            //白天
            if (hour < 19 && hour > 5) {
                return pair.dayIcon;
            } else {
                return pair.nightIcon;
            }
        } catch (Exception e){
            e.printStackTrace();
            return R.drawable.appwidget_weather_ic_weather_99_2x;
        }
    }
}
