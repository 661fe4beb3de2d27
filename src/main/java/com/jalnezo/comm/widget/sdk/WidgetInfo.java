package com.jalnezo.comm.widget.sdk;

import android.os.Build;

import androidx.fragment.app.Fragment;

import unnamed.WidgetDesign;

/**
 * What the app knows about one kind of widget, read from its {@link unnamed.WidgetInfo} and
 * {@link WidgetDesign} annotations. Names and sizes also appear under the other names the screens
 * use (title/name, minSdk/minSdkVersion, width/height and x/y for the home-screen cells).
 */
public class WidgetInfo {
    public final Class<? extends SDKWidget> widgetClass;
    /** The design screen, null for the SDK's own placeholder widgets. */
    public final Class<? extends Fragment> designClass;
    public final int widgetId;
    public final int searchId;
    public final String title;
    public final String name;
    public final String description;
    public final String[] tags;
    public final int previewWidth;
    public final int previewHeight;
    public final int needWidth;
    public final int needHeight;
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final boolean needVip;
    /** VIP widgets are early-access: usable on trial, or for good with VIP. */
    public final boolean onTrial;
    public final boolean enabled;
    /** Shown in the discover lists; the placeholders (negative ids) are not. */
    public final boolean isDiscoverable;
    public final boolean isNew;
    public final boolean canHorResize;
    public final boolean canVerResize;
    public final int minSdk;
    public final int minSdkVersion;

    public WidgetInfo(Class<? extends SDKWidget> widgetClass) {
        unnamed.WidgetInfo info = widgetClass.getAnnotation(unnamed.WidgetInfo.class);
        if (info == null) {
            // Every widget class must carry @WidgetInfo; failing here keeps an unlabelled class
            // out of every list.
            throw new IllegalArgumentException(widgetClass.getName() + " has no @WidgetInfo");
        }
        WidgetDesign design = widgetClass.getAnnotation(WidgetDesign.class);
        this.widgetClass = widgetClass;
        // A class without @WidgetDesign gets a null design screen.
        this.designClass = design == null ? null : design.value();
        this.widgetId = info.widgetId();
        this.searchId = info.searchId();
        this.title = info.widgetName();
        this.name = info.widgetName();
        this.description = info.widgetDescription();
        this.tags = info.tags();
        this.previewWidth = info.previewWidth();
        this.previewHeight = info.previewHeight();
        this.needWidth = info.needWidth();
        this.needHeight = info.needHeight();
        // width, height, x and y all repeat the needed cells: a 4x2 widget gives width 4, height
        // 2, x 4, y 2.
        this.width = needWidth;
        this.height = needHeight;
        this.x = needWidth;
        this.y = needHeight;
        this.needVip = info.needVip();
        // onTrial mirrors needVip, so every VIP widget is offered on trial.
        this.onTrial = info.needVip();
        // enabled and isNew are the same for every widget.
        this.enabled = true;
        // A widget id of 0 still counts as discoverable; only negative ids are hidden.
        this.isDiscoverable = info.widgetId() >= 0;
        this.isNew = false;
        this.canHorResize = info.canHorResize();
        this.canVerResize = info.canVerResize();
        // Fixed at API 24 (N) for every widget, not read from the annotation.
        this.minSdk = Build.VERSION_CODES.N;
        this.minSdkVersion = minSdk;
    }
}
