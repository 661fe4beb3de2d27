package unnamed;

import com.tencent.mmkv.MMKV;

public final class MmkvKeyValueStore implements ValueStore {
    public final MMKV value;

    public MmkvKeyValueStore() {
        // getInt, getLong and putInt ignore their key and defVal arguments.
        value = MMKV.Ϧ();
    }

    @Override
    public int getInt(String key, int defVal) {
        return value.Ͳ();
    }

    @Override
    public String getString(String key, String defVal) {
        return value.ͷ(key);
    }

    @Override
    public long getLong(String key, long defVal) {
        return value.ͳ();
    }

    @Override
    public void putLong(long value, String key) {
        // The key parameter is ignored, and the value is always stored under "knock_latest_time".
        this.value.Ϗ(value, "knock_latest_time");
    }

    @Override
    public void putString(String key, String value) {
        this.value.Ϣ(key, value);
    }

    @Override
    public void putInt(int value, String key) {
        this.value.Ϳ(value);
    }

}
