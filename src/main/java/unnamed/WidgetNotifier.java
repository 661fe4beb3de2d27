/*
 * Finds the widget ids placed for this app's provider classes and asks AppWidgetCenter to notify
 * each one. notifyAllWidgets fills one list through collectWidgetIds, framework providers first,
 * then the extra ones. It then walks that list, choosing notifyMIUIWidget when an entry carries a
 * miuiWidgetId and notifyWidget otherwise. The miuiWidgetId is read from a WidgetInfo annotation
 * on the class named by a provider's WidgetProvider annotation, so all widgets of one provider
 * share it.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraAWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraBWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraCWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraDWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraEWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraFWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraGWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraHWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraIWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraJWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraKWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraLWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraMWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraNWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraOWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraPWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraQWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraRWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraSWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraTWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraUWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraVWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraWWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraXWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraYWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraZWidget;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import java.util.ArrayList;

public interface WidgetNotifier {
    /**
     * These five providers are scanned first, so their widgets are notified before any extra
     * provider's.
     */
    Class<?>[] frameworkProviders = {FrameWorkWidget.class, AppWidget2x1Provider.class,
            AppWidget4x1Provider.class, AppWidget4x2Provider.class, AppWidget4x4Provider.class};
    /**
     * A provider class missing from both arrays is never collected, so its widgets are never
     * notified.
     */
    Class<?>[] extraProviders = {ExtraAWidget.class, ExtraBWidget.class, ExtraCWidget.class,
            ExtraDWidget.class, ExtraEWidget.class, ExtraFWidget.class, ExtraGWidget.class, ExtraHWidget.class,
            ExtraIWidget.class, ExtraJWidget.class, ExtraKWidget.class, ExtraLWidget.class, ExtraMWidget.class,
            ExtraNWidget.class, ExtraOWidget.class, ExtraPWidget.class, ExtraQWidget.class, ExtraRWidget.class,
            ExtraSWidget.class, ExtraTWidget.class, ExtraUWidget.class, ExtraVWidget.class, ExtraWWidget.class,
            ExtraXWidget.class, ExtraYWidget.class, ExtraZWidget.class};

    static void notifyAllWidgets() {
        // All ids are gathered before any notification, so the notify calls see a complete, fixed
        // list.
        ArrayList<WidgetEntry> widgetEntries = new ArrayList<>();
        collectWidgetIds(widgetEntries, frameworkProviders);
        collectWidgetIds(widgetEntries, extraProviders);
        AppWidgetCenter center = AppWidgetCenter.get();
        // The size is read once; nothing adds to the list during the loop.
        int size = widgetEntries.size();
        int i = 0;
        while (i < size) {
            Object o = widgetEntries.get(i);
            i++;
            WidgetEntry entry = (WidgetEntry) o;
            Integer miuiWidgetId = entry.miuiWidgetId;
            int widgetId = entry.widgetId;
            // A null miuiWidgetId means the provider had no WidgetProvider annotation, or its
            // target class had no WidgetInfo, so only the plain id is notified.
            if (miuiWidgetId == null) {
                center.notifyWidget(widgetId);
                continue;
            }
            center.notifyMIUIWidget(widgetId, miuiWidgetId);
        }
    }

    static void collectWidgetIds(ArrayList<WidgetEntry> widgetEntries, Class[] providers) {
        // One context and one AppWidgetManager serve every provider class in the array.
        Context context = AppContextHolder.getContext();
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        for (Class clazz : providers) {
            // getAnnotation returns null when the annotation is absent or not kept at runtime,
            // which leaves miuiWidgetId null for that provider.
            WidgetProvider widgetProvider = (WidgetProvider) clazz.getAnnotation(WidgetProvider.class);
            Integer miuiWidgetId = null;
            if (widgetProvider != null) {
                WidgetInfo widgetInfo = widgetProvider.value().getAnnotation(WidgetInfo.class);
                if (widgetInfo != null) {
                    // The int from widgetId() is autoboxed, so one Integer value is shared by
                    // every entry of this provider.
                    miuiWidgetId = widgetInfo.widgetId();
                }
            }
            // getAppWidgetIds returns an empty array when none of this provider's widgets are
            // placed, so the provider then adds no entries.
            for (int widgetId : widgetManager.getAppWidgetIds(new ComponentName(context, clazz))) {
                WidgetEntry entry = new WidgetEntry();
                entry.widgetId = widgetId;
                entry.miuiWidgetId = miuiWidgetId;
                widgetEntries.add(entry);
            }
        }
    }

    /**
     * One placed widget: the host's widget id plus an optional miuiWidgetId that selects the
     * notify path.
     */
    final class WidgetEntry {
        public int widgetId;
        public Integer miuiWidgetId;
    }
}
