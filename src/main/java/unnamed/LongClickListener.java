/*
 * Long-click handler keyed by kind: kind 0 defers to the calendar permission feature's entry
 * handler and returns its result.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.widget.calendar.feature.CalendarPermissionFeature;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final AbsVBFeature feature;

    public LongClickListener(AbsVBFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final boolean onLongClick(View v) {
        int kind = this.kind;
        AbsVBFeature feature = this.feature;
        switch (kind) {
            case 0:
                return CalendarPermissionFeature.onEntryLongClick((CalendarPermissionFeature) feature, v);
        }
        // Other kinds return true, reporting the long click as consumed.
        return true;
    }
}
