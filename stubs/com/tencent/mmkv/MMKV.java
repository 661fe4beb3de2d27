/*
 * Stands in for com.tencent:mmkv (MMKV). The real library keeps its data in a native mmap store
 * whose library cannot load on the JVM; this replacement keeps each MMKV id in its own
 * SharedPreferences file ("mmkv_<id>"), with the members the app calls.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID);
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    /**
     * The running application, whose files hold the data (the library is initialised with it;
     * the app never calls initialize itself, so it is found the way the framework keeps it).
     */
    private static Context context() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("MMKV is used before the application is created");
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs().edit().putString(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public MMKV putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return this;
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return this;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public void clearAll() {
        prefs().edit().clear().apply();
    }
}
