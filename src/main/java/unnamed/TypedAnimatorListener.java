/*
 * One animator listener class is reused for several animation owners, with kind choosing how the
 * target is cast and which callbacks do work. Any callback without a branch for the kind falls
 * back to the empty adapter behaviour. Kind 0 serves a transient bottom bar, 1 and 2 serve text
 * field end-icon objects, 3 an AnimationStrategy, 4 a RepeatingAnimatorDelegate and 5 a
 * ViewAnimationHandler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class TypedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public TypedAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The view argument is ignored; only the handler is kept, with kind 5.
     */
    public TypedAnimatorListener(ViewAnimationHandler handler, View view) {
        this(handler, 5);
    }

    /**
     * The int argument is ignored; the bar is stored with kind 0.
     */
    public TypedAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int view) {
        this((Object) baseTransientBottomBar, 0);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 3:
                ((AnimationStrategy) target).onAnimationCancelled();
                break;
            case 5:
                ((ViewAnimationHandler) target).onAnimationCancelled();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) target;
                // When the bar's animation ends, Ͳ is called on the bar.
                baseTransientBottomBar.Ͳ();
                break;
            case 3:
                ((AnimationStrategy) target).onAnimationEnded();
                break;
            case 2: {
                com.google.android.material.textfield.u371 endIconDelegate = (com.google.android.material.textfield.u371) target;
                boolean checked = endIconDelegate.ϣ;
                // Copies the stored checked state ϣ onto Ͳ once the animation ends, then starts ϩ.
                endIconDelegate.Ͳ.setChecked(checked);
                endIconDelegate.ϩ.start();
                break;
            }
            case 5:
                ((ViewAnimationHandler) target).onAnimationEnded();
                break;
            case 4: {
                super.onAnimationEnd(animator);
                RepeatingAnimatorDelegate animatorDelegate = (RepeatingAnimatorDelegate) target;
                // Only when an end was requested: restore infinite repeating (-1), report
                // completion, and clear the flag so a later end does not report again.
                if (animatorDelegate.endRequested) {
                    animatorDelegate.animator.setRepeatCount(-1);
                    animatorDelegate.completeCallback.onComplete();
                    animatorDelegate.endRequested = false;
                    break;
                }
                break;
            }
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 4:
                super.onAnimationRepeat(animator);
                RepeatingAnimatorDelegate animatorDelegate = (RepeatingAnimatorDelegate) target;
                // Steps to the next value, wrapping around: with three values, index 2 becomes
                // (2+1)%3 = 0. values must be non-empty, or the modulo throws ArithmeticException.
                animatorDelegate.cycleIndex = (animatorDelegate.cycleIndex + 1) % animatorDelegate.config.values.length;
                animatorDelegate.dirty = true;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0: {
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((BaseTransientBottomBar) target).ͳ;
                // Both content views fade from fully opaque to transparent over 180 ms with no
                // delay.
                snackbarContentLayout.ͱ.setAlpha(1.0f);
                ViewPropertyAnimator viewPropertyAnimatorAnimate = snackbarContentLayout.ͱ.animate();
                long duration = 180;
                ViewPropertyAnimator viewPropertyAnimatorDuration = viewPropertyAnimatorAnimate.alpha(0.0f).setDuration(duration);
                long startDelay = 0;
                viewPropertyAnimatorDuration.setStartDelay(startDelay).start();
                // Visibility 0 is View.VISIBLE, so the second view fades only when it is shown.
                if (snackbarContentLayout.Ͳ.getVisibility() == 0) {
                    snackbarContentLayout.Ͳ.setAlpha(1.0f);
                    snackbarContentLayout.Ͳ.animate().alpha(0.0f).setDuration(duration).setStartDelay(startDelay).start();
                    break;
                }
                break;
            }
            case 3:
                ((AnimationStrategy) target).onAnimationStart(animator);
                break;
            case 1:
                ((com.google.android.material.textfield.u370) target).Ͱ.setEndIconVisible(true);
                break;
            case 5:
                ((ViewAnimationHandler) target).onAnimationStarted();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
