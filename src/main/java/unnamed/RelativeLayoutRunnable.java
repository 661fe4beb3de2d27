/*
 * When run, adds a prepared preview view into a widget viewer, but only if the viewer still shows
 * the item the view was built for. Kind 0 compares a String token with an AddedWidgetViewer's
 * currentToken, and any other kind compares a Class with a HomeWidgetViewer's widgetClass. On a
 * match, the placeholder is hidden and the view fills the chosen container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;

import java.io.Serializable;

public final class RelativeLayoutRunnable implements Runnable {
    public final int kind;
    public final RelativeLayout layout;
    public final Serializable payload;
    public final int slot;
    public final int variant;
    public final View view;

    public RelativeLayoutRunnable(RelativeLayout layout, Serializable payload, int slot, int variant, View view, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.payload = payload;
        this.slot = slot;
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AddedWidgetViewer viewer = (AddedWidgetViewer) this.layout;
                // If the token no longer equals currentToken, the view is dropped without touching
                // the layout.
                if (((String) payload).equals(viewer.currentToken)) {
                    viewer.binding.placeholder.setVisibility(View.GONE);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // Only slot 2 with variant 1 uses the 2x1 container; every other pair, such as
                    // 2 and 2, uses wrapWidgetPreview.
                    if (slot == 2 && variant == 1) {
                        viewer.binding.wrapWidgetPreview2x1.addView(view, lp);
                    } else {
                        viewer.binding.wrapWidgetPreview.addView(view, lp);
                    }
                }
                return;
            }
            default:
                HomeWidgetViewer viewer = (HomeWidgetViewer) this.layout;
                Class clazz = (Class) payload;
                if (viewer.widgetClass.equals(clazz)) {
                    viewer.binding.placeholder.setVisibility(View.GONE);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    if (slot == 2 && variant == 1) {
                        // This branch clears the container first so a repeated run leaves one
                        // preview, while the kind 0 branch adds without clearing.
                        viewer.binding.wrapWidgetPreview2x1.removeAllViews();
                        viewer.binding.wrapWidgetPreview2x1.addView(view, lp);
                    } else {
                        viewer.binding.wrapWidgetPreview.removeAllViews();
                        viewer.binding.wrapWidgetPreview.addView(view, lp);
                    }

                }
        }
    }
}
