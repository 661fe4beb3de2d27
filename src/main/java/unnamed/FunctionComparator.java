/*
 * Comparator that chooses its comparison by kind: kind 0 defers to
 * BaseUsageStatsWidget.compareEntries and every other kind to ListClipboardWidget.compareEntries,
 * each given the stored Function2 and both objects.
 */
package unnamed;

import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.usage.stats.BaseUsageStatsWidget;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    public FunctionComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return BaseUsageStatsWidget.compareEntries(this.function, obj, obj2);
            default:
                return ListClipboardWidget.compareEntries(this.function, obj, obj2);
        }
    }
}
