/*
 * Makes the TranslationLayout request a fresh window-insets pass each time a child is added, so
 * the new child also receives insets; removing a child triggers nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dalsatec.core.widget.layout.TranslationLayout;

public final class HierarchyInsetsListener implements ViewGroup.OnHierarchyChangeListener {
    public final TranslationLayout layout;

    public HierarchyInsetsListener(TranslationLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        this.layout.requestApplyInsets();
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
