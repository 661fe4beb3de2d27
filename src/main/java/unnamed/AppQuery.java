/*
 * Holds a fixed list of three quick-start entries and returns those whose id matches the one asked
 * for.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The quick-start entries, found by id.
 */
public final class AppQuery {
    public static final List<AppItem> ITEMS = Arrays.asList(
            new AppItem("1", "微信", R.drawable.icon_wx_pay, "weixin://"),
            new AppItem("2", "支付宝扫一扫", R.drawable.icon_ali_pay, "alipays://platformapi/startapp?saId=10000007"),
            new AppItem("3", "支付宝付款码", R.drawable.icon_ali_pay, "alipays://platformapi/startapp?appId=20000056"));

    private AppQuery() {
    }

    /**
     * Collects exact id matches into a new list. An unknown or null id gives an empty list, and
     * "2" gives the single scan entry.
     */
    public static List<AppItem> query(String id) {
        List<AppItem> found = new ArrayList<>();
        for (AppItem item : ITEMS) {
            if (item.id.equals(id)) {
                found.add(item);
            }
        }
        return found;
    }
}
