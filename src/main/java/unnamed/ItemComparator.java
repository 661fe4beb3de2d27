/*
 * Orders AppItem rows for sorting; kind is ignored because every value takes the same branch.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

import java.util.Comparator;

/**
 * Raw comparator of the app pickers' AppItem rows: by initial, then by label.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            default: {
                MultipleAppActivity.AppItem app1 = (MultipleAppActivity.AppItem) o1;
                MultipleAppActivity.AppItem app2 = (MultipleAppActivity.AppItem) o2;
                // key key大的在后
                if (app2.initial == app1.initial) {
                    return app1.label.compareTo(app2.label);
                } else if (app2.initial < app1.initial) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }
}
