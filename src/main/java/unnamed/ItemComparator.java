package unnamed;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

import java.util.Comparator;

/**
 * Raw comparator shared by two item types; kind 0 sorts SectionItem and any other kind sorts
 * AppItem.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                SectionListFragment.SectionItem item1 = (SectionListFragment.SectionItem) o1;
                SectionListFragment.SectionItem item2 = (SectionListFragment.SectionItem) o2;
                // key key大的在后
                if (item2.key == item1.key) {
                    return item1.detail.name.compareTo(item2.detail.name);
                } else if (item2.key < item1.key) {
                    return 1;
                } else {
                    return -1;
                }
            }
            default: {
                MultipleAppActivity.AppItem app1 = (MultipleAppActivity.AppItem) o1;
                MultipleAppActivity.AppItem app2 = (MultipleAppActivity.AppItem) o2;
                // key key大的在后
                if (app2.key == app1.key) {
                    return app1.label.compareTo(app2.label);
                } else if (app2.key < app1.key) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }
}
