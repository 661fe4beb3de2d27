package unnamed;

import com.tencent.mmkv.MMKV;

/** The app's key-value store (MMKV's default store), under the names its callers use. */
public final class AppPrefs {
    /**
     * MMKV must be initialized before this class is first used, or defaultMMKV fails. All four
     * fields are this same instance.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();
    public static final MMKV getPrefs = mmkv;
    public static final MMKV prefs = mmkv;
    public static final MMKV storage = mmkv;

    private AppPrefs() {
    }
}
