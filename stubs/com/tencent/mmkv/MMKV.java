// Stand-in for com.tencent:mmkv (MMKV). The served library's native part cannot load on the JVM
// (Robolectric), so this keeps each MMKV store in the SharedPreferences file "mmkv_<id>" of the
// context given to initialize(): writes apply at once, as MMKV's do. Only the members the app
// calls are here.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * One cached MMKV object per store id, whose reads and writes all go straight to that id's
 * preferences file.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Looked up on each call, so a store opened before a later initialize() follows it. */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    /** Must run once before any store is opened; returns the root folder of the stores. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, @Nullable String value) {
        prefs().edit().putString(key, value).apply();
        // Always true in this stub, while MMKV returns the result of its native write, which can
        // be false.
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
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

    @Nullable
    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    // SharedPreferences

    @Override
    public Map<String, ?> getAll() {
        // Gives the backing file's entries here, whereas MMKV's getAll throws
        // UnsupportedOperationException.
        return prefs().getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return prefs().getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return prefs().getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return prefs().contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Forwarded to the backing preferences here, so listeners fire on writes; MMKV throws
        // UnsupportedOperationException for register and unregister.
        prefs().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    // SharedPreferences.Editor: every write is stored at once

    @Override
    public Editor putString(String key, @Nullable String value) {
        prefs().edit().putString(key, value).apply();
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        prefs().edit().putStringSet(key, values).apply();
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return this;
    }

    @Override
    public Editor remove(String key) {
        prefs().edit().remove(key).apply();
        return this;
    }

    @Override
    public Editor clear() {
        prefs().edit().clear().apply();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
