package com.jalnezo.comm.widget.sdk.utils;

import com.tencent.mmkv.MMKV;

import unnamed.ResourceStore;

/**
 * The SDK's MMKV: widget styles, which kind each serial id is, which serial id each home-screen
 * widget shows, and the running id counter ("inc_id"). Each widget's own store is a separate MMKV.
 */
public final class SDKWidgetMMKVUtils {
    public static final MMKV mmkv = MMKV.mmkvWithID("sdk_widget");

    private SDKWidgetMMKVUtils() {
    }

    /** 1, 2, 3, ... across restarts; used for PendingIntent request codes. */
    public static synchronized int nextRequestCode() {
        int nextId = mmkv.getInt("inc_id", 0) + 1;
        mmkv.putInt("inc_id", nextId);
        return nextId;
    }

    public static ResourceStore store(String widgetSerialId) {
        return new WidgetStore(MMKV.mmkvWithID("widget_store_" + widgetSerialId));
    }

    /** A widget's store; deleting the widget clears it. */
    static final class WidgetStore implements ResourceStore {
        private final MMKV kv;

        WidgetStore(MMKV kv) {
            this.kv = kv;
        }

        @Override
        public boolean getBoolean(String key, boolean defVal) {
            return kv.getBoolean(key, defVal);
        }

        @Override
        public int getInt(String key, int defVal) {
            return kv.getInt(key, defVal);
        }

        @Override
        public long getLong(String key, long defVal) {
            return kv.getLong(key, defVal);
        }

        @Override
        public String getString(String key, String defVal) {
            return kv.getString(key, defVal);
        }

        @Override
        public void putLong(long value, String key) {
            kv.putLong(key, value);
        }

        @Override
        public void putString(String key, String value) {
            if (value == null) {
                kv.removeValueForKey(key);
            } else {
                kv.putString(key, value);
            }
        }

        @Override
        public void putBoolean(String key, boolean value) {
            kv.putBoolean(key, value);
        }

        @Override
        public void putInt(int value, String key) {
            kv.putInt(key, value);
        }
    }
}
