package com.jalnezo.comm.widget.global.utils;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Other apps' shortcuts (LauncherApps; readable while the app may host shortcuts).
 */
public final class ShortcutUtils {
    private ShortcutUtils() {
    }

    /** One shortcut: its app, id, label, and the uri its icon loads from. */
    public static final class ShortcutInfo2 {
        public final String packageName;
        public final String id;
        public final String label;
        public final String iconUri;

        /**
         * String.valueOf turns a missing short label into the text "null"; iconUri joins package
         * and id so that find can split them back.
         */
        ShortcutInfo2(ShortcutInfo info) {
            this.packageName = info.getPackage();
            this.id = info.getId();
            this.label = String.valueOf(info.getShortLabel());
            this.iconUri = "shortcut://" + packageName + "/" + id;
        }
    }

    /** Every shortcut the launcher apps publish; empty without access. */
    public static List<ShortcutInfo2> list(Context context) {
        return query(context, new LauncherApps.ShortcutQuery().setQueryFlags(
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                        | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED));
    }

    /**
     * Looks up one package's shortcut by id; null when it is absent or the shortcuts cannot be
     * read.
     */
    public static ShortcutInfo2 find(Context context, String packageName, String shortcutId) {
        List<ShortcutInfo2> found = query(context, new LauncherApps.ShortcutQuery()
                .setPackage(packageName)
                .setShortcutIds(Collections.singletonList(shortcutId))
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                        | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED));
        return found.isEmpty() ? null : found.get(0);
    }

    static ShortcutInfo find(Context context, String iconUri) {
        String[] parts = iconUri.substring("shortcut://".length()).split("/");
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        try {
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(new LauncherApps.ShortcutQuery()
                    .setPackage(parts[0]).setShortcutIds(Collections.singletonList(parts[1]))
                    .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                            | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED), Process.myUserHandle());
            // Only the first match is used; a null or empty result gives null.
            return shortcuts == null || shortcuts.isEmpty() ? null : shortcuts.get(0);
        } catch (SecurityException | IllegalStateException e) {
            return null;
        }
    }

    private static List<ShortcutInfo2> query(Context context, LauncherApps.ShortcutQuery query) {
        // The list starts empty and is returned even when reading fails, so callers never get
        // null.
        List<ShortcutInfo2> found = new ArrayList<>();
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        try {
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, Process.myUserHandle());
            if (shortcuts != null) {
                for (ShortcutInfo info : shortcuts) {
                    found.add(new ShortcutInfo2(info));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            // Only the default launcher may read other apps' shortcuts.
        }
        return found;
    }

    /** The icon of a shortcut uri ("shortcut://pkg/id"). */
    public static android.graphics.drawable.Drawable loadIcon(Context context, String iconUri) {
        ShortcutInfo info = find(context, iconUri);
        // No shortcut found, or no access, means no icon.
        if (info == null) {
            return null;
        }
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        // The icon is loaded at the current display's density so that it fits the screen's pixel
        // size.
        return launcherApps.getShortcutIconDrawable(info, context.getResources().getDisplayMetrics().densityDpi);
    }
}
