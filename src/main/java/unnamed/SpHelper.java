package unnamed;

import com.tencent.mmkv.MMKV;

/** AppPrefs' store under the name the test screen calls it by. */
public final class SpHelper {
    private SpHelper() {
    }

    /**
     * Returns the same MMKV instance, so writes made through it change AppPrefs.storage.
     */
    public static MMKV getSp() {
        return AppPrefs.storage;
    }
}
