/*
 * Deferred action picked by kind: kind 0 tells a wrapped font callback which position was
 * selected, and any other kind smooth-scrolls a MaterialCalendar's list to that position.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive as position, kind, target, an order that differs from the field order.
     */
    public CalendarRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ListenerHolder.ListenerWrapper t = (ListenerHolder.ListenerWrapper) target;
                FontUtils.FontCallback fontCallback = t.listener;
                // The callback is read when run executes, so a listener cleared before then is
                // skipped.
                if (fontCallback != null) {
                    fontCallback.onSelected(position);
                }
                break;
            }
            default:
                ((MaterialCalendar<?>) target).recyclerView.smoothScrollToPosition(position);
        }
    }
}
