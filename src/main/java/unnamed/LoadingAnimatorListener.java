/*
 * Copies each animation frame's value into the loading view's progress and invalidates it so the
 * view redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.dalsatec.core.widget.loading.AbsLoading;

/**
 * 动画更新监听器
 */
public final class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AbsLoading loading;

    public LoadingAnimatorListener(AbsLoading loading) {
        this.loading = loading;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes a float animator; any other value type throws ClassCastException.
        float animatedValue = (Float) animation.getAnimatedValue();
        loading.progress = animatedValue;
        loading.invalidate();
    }
}
