/*
 * Backs the key-value store with the process-wide default MMKV instance and overrides the int,
 * long and string calls. Booleans keep the interface defaults, which only log and return the
 * default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class MmkvKeyValueStore implements KeyValueStore {
    public final MMKV value;

    /**
     * MMKV must already be initialized for the process before defaultMMKV is called here.
     */
    public MmkvKeyValueStore() {
        value = MMKV.defaultMMKV();
    }

    @Override
    public int getInt(String key, int defVal) {
        return value.getInt(key, defVal);
    }

    @Override
    public String getString(String key, String defVal) {
        return value.decodeString(key);
    }

    @Override
    public long getLong(String key, long defVal) {
        return value.getLong(key, defVal);
    }

    @Override
    public void putLong(long value, String key) {
        this.value.encode("knock_latest_time", value);
    }

    @Override
    public void putString(String key, String value) {
        this.value.encode(key, value);
    }

    @Override
    public void putInt(int value, String key) {
        this.value.putInt(key, value).apply();
    }

}
