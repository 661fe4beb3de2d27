/*
 * Stands in for com.tencent:mmkv (MMKV). The real library keeps its data in a native mmap store
 * whose library cannot load on the JVM; this replacement keeps each MMKV id in its own
 * SharedPreferences file ("mmkv_<id>"), with the members the app calls.
 */
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Same entry point as the library: remembers the application context, returns the root dir. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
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

    /** The running application's files; the context given to initialize() when there is none. */
    private static Context context() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return (Context) app;
        } catch (ReflectiveOperationException ignored) {
        }
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return sContext;
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return true;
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

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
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
        encode(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public String[] allKeys() {
        return prefs().getAll().keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public void clearAll() {
        prefs().edit().clear().apply();
    }
}
