/*
 * Drives the window alpha of the host activity from a running ValueAnimator, applying the animated
 * value on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;

public final class WindowAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final WidgetDesignActivity activity;

    public WindowAlphaListener(WidgetDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Activity activity = this.activity.getActivity();
        // If there is no activity, the frame is skipped.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The animator must produce Float values, or this cast throws ClassCastException.
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.alpha = value;
        window.setAttributes(attrs);
        // FLAG_DIM_BEHIND is added on every frame; adding a flag that is already set has no
        // further effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
