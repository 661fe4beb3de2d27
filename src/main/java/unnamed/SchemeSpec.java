package unnamed;

import java.util.Arrays;
import java.util.List;

/** The scheme links the scheme picker offers, by app: a name and the link it opens. */
public final class SchemeSpec {
    /**
     * Holds only constants. OPTIONS comes from Arrays.asList, so it has a fixed size: set works,
     * add and remove throw.
     */
    private SchemeSpec() {
    }

    /**
     * One entry of OPTIONS: group is the app heading, label the name shown, scheme the link
     * opened.
     */
    public static final class SchemeOption {
        public final String group;
        public final String label;
        public final String scheme;

        public SchemeOption(String group, String label, String scheme) {
            this.group = group;
            this.label = label;
            this.scheme = scheme;
        }
    }

    /** In group order; the options of one group follow each other. */
    public static final List<SchemeOption> OPTIONS = Arrays.asList(
            new SchemeOption("支付宝", "支付宝扫一扫", "alipays://platformapi/startapp?saId=10000007"),
            new SchemeOption("支付宝", "支付宝付款码", "alipays://platformapi/startapp?appId=20000056"),
            new SchemeOption("支付宝", "支付宝收款码", "alipays://platformapi/startapp?appId=20000123"),
            new SchemeOption("微信", "微信扫一扫", "weixin://scanqrcode"),
            new SchemeOption("淘宝", "淘宝", "taobao://"),
            new SchemeOption("哔哩哔哩", "哔哩哔哩", "bilibili://"));
}
