package com.jalnezo.comm.widget.global.base.fragment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.WidgetCallback;
import com.jalnezo.comm.widget.sdk.WidgetRenderType;

import java.util.UUID;

import unnamed.BaseViewModel;
import unnamed.WidgetInfo2;
import unnamed.WidgetRenderParams;
import unnamed.WidgetStyle;

/**
 * The widget being designed (application scope, shared by the design screen, its tab fragment and
 * every feature row): which widget it is, and the style being edited. Rows publish their changes
 * through style; the screen redraws the preview from it and saves it on confirm.
 */
public class CommDesignViewModel extends BaseViewModel {
    public final MutableLiveData<WidgetStyle> style = new MutableLiveData<>();
    public final MutableLiveData<Data> data = new MutableLiveData<>();

    /** The widget on the design screen. */
    public static final class Data {
        public final int widgetId;
        /** A saved widget's serial id, or the one a new widget will be saved under. */
        public String widgetSerialId;
        /** False until a new widget is saved. */
        public boolean saved;
        public final WidgetInfo2 widgetInfo;
        public final WidgetData widgetData;

        Data(int widgetId, String widgetSerialId, boolean saved, WidgetInfo2 widgetInfo, WidgetData widgetData) {
            this.widgetId = widgetId;
            this.widgetSerialId = widgetSerialId;
            this.saved = saved;
            this.widgetInfo = widgetInfo;
            this.widgetData = widgetData;
        }
    }

    /** The instance that draws the preview. */
    public static final class WidgetData {
        public final SDKWidget renderer;

        WidgetData(SDKWidget renderer) {
            this.renderer = renderer;
        }
    }

    /**
     * Starts designing a widget: a saved one (its serial id) with a copy of its saved style, or a
     * new one of this kind with an empty style. Null if no widget has this id.
     */
    public Data load(Context context, int widgetId, String widgetSerialId) {
        AppWidgetCenter center = AppWidgetCenter.get();
        WidgetInfo2 info = center.getWidgetInfoByWidgetId(widgetId);
        if (info == null) {
            return null;
        }
        // Counts as saved only if the store still knows the serial id. A stale id is handled as a
        // new widget and replaced by a fresh id below.
        boolean saved = widgetSerialId != null && center.getDataStore().getWidgetId(widgetSerialId) != null;
        SDKWidget renderer = null;
        if (saved) {
            // Reuses the running instance so the preview shares its state; anything that is not an
            // SDKWidget falls through to a new instance.
            WidgetCallback widget = center.getWidget(widgetSerialId);
            if (widget instanceof SDKWidget) {
                renderer = (SDKWidget) widget;
            }
        } else {
            // 32 hex characters: a random UUID with its four dashes removed.
            widgetSerialId = UUID.randomUUID().toString().replace("-", "");
        }
        if (renderer == null) {
            try {
                // Requires a public (Context, String) constructor. The application context is
                // passed so the renderer never holds the activity.
                renderer = info.widgetClass.getConstructor(Context.class, String.class).newInstance(context.getApplicationContext(), widgetSerialId);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + info.widgetClass.getName(), e);
            }
        }
        Data value = new Data(widgetId, widgetSerialId, saved, info, new WidgetData(renderer));
        // style is set before data, so an observer of data already finds the matching style.
        style.setValue(saved ? center.getWidgetStyle(widgetSerialId) : new WidgetStyle());
        data.setValue(value);
        return value;
    }

    /**
     * Render params of the designed widget for the preview: with the style being edited (true) or
     * the saved one.
     */
    public WidgetRenderParams newResource(boolean editing) {
        Data value = data.getValue();
        if (value == null) {
            return null;
        }
        WidgetStyle widgetStyle = editing ? style.getValue()
                : AppWidgetCenter.get().getWidgetStyle(value.widgetSerialId);
        return new WidgetRenderParams(WidgetRenderType.DESIGN, value.widgetData.renderer.getContext(),
                value.widgetInfo, value.widgetSerialId, -1, widgetStyle);
    }

    /** Saves the edited style; a new widget is saved first, which adds it to the saved widgets. */
    public void saveOrFavorite() {
        Data value = data.getValue();
        WidgetStyle widgetStyle = style.getValue();
        if (value == null || widgetStyle == null) {
            return;
        }
        AppWidgetCenter.DataStore store = AppWidgetCenter.get().getDataStore();
        // The widget must be registered under its serial id before a style can be saved to it;
        // saved prevents a second registration.
        if (!value.saved) {
            store.newWidget(value.widgetId, value.widgetSerialId);
            value.saved = true;
        }
        store.save(widgetStyle, value.widgetSerialId);
    }

    /** Redraws everything that shows the style (rows and preview). */
    public void updateDesignUI() {
        if (style.getValue() != null) {
            // Setting the same object again makes LiveData notify its observers; the style itself
            // does not change.
            style.setValue(style.getValue());
        }
    }

    /** Gives the designed widget its periodic tick, then redraws the preview. */
    public void refreshTimeline() {
        Data value = data.getValue();
        WidgetRenderParams params = newResource(true);
        if (value != null && params != null) {
            // Uses the edited style, so the tick sees changes that are not yet saved.
            value.widgetData.renderer.onTimeline(params);
            updateDesignUI();
        }
    }
}
