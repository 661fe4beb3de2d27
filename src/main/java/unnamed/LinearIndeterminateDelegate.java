/*
 * Drives a three-segment linear indeterminate progress animation. startAnimator builds an
 * infinite, linear ObjectAnimator once, running 0 to 1 over 333 ms; on each frame it writes
 * through ANIMATION_FRACTION, whose setter recomputes six segment boundaries into
 * foregroundVertexValues and invalidates the drawable. When restartPending is set, the next frame
 * whose trailing boundary is below 1 shifts the colors one slot and brings in a new first color,
 * then clears the flag. resetIndicator and startAnimator both refill all colors with the first
 * indicator color before the cycle begins.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.animation.Animation;

import com.google.android.material.progressindicator.BaseProgressIndicator$3;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateDelegate extends IndicatorDirectionDelegate {

  /**
   * The time of the animation of material design slide animation.
   */
  private static final int ANIMATION_DURATION = 333;

  /**
   * Offset added to the animation fraction for the trailing vertices.
   */
  private static final float ONSET_TO_ANIMATION_FRACTION_RATE = 0.49925038f;

  /**
   * Animation fraction from 0f to 1f. Use linear interpolation [0,1] for animation to keep the
   * animator movement untouched.
   */
  public float animationFraction;

  public static final Property ANIMATION_FRACTION =
      new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {
        @Override
        public void set(LinearIndeterminateDelegate delegate, Float value) {
          delegate.animationFraction = value;
          // Milliseconds into the cycle, truncated; 0.5 gives 166.
          int animationProgress = (int) (value * ANIMATION_DURATION);
          float[] vertexValues = (float[]) delegate.foregroundVertexValues;

          vertexValues[0] = 0.0f;
          // Dividing by 667 rather than 333 keeps fraction at or below 333/667, about 0.49925,
          // which equals the offset added below; for 0.5, fraction is 166/667, about 0.2489.
          float fraction = (float) animationProgress / 667;
          FastOutSlowInInterpolator interpolator = delegate.interpolator;
          // Slots 1 and 2 are the same point, so the first segment ends exactly where the second
          // begins.
          vertexValues[1] = vertexValues[2] = interpolator.getInterpolation(fraction);

          // The trailing boundary is computed from fraction plus the offset, about 0.748 in the
          // 0.5 example, and shared by slots 3 and 4; its input never exceeds about 0.9985.
          float interpolation = interpolator.getInterpolation(fraction + ONSET_TO_ANIMATION_FRACTION_RATE);
          vertexValues[4] = interpolation;
          vertexValues[3] = interpolation;
          // The first segment always starts at 0 and the last always ends at 1.
          vertexValues[5] = 1.0f;

          if (delegate.restartPending && interpolation < 1.0f) {
            // Shifting colors to the next slots and bringing in a new first color.
            int[] colors = (int[]) delegate.colors;
            colors[2] = colors[1];
            colors[1] = colors[0];
            // The new first color is indicatorColors at segmentIndex with the drawable's alpha
            // applied, so that array needs more than segmentIndex entries.
            colors[0] =
                CommonUtils.withAlpha(
                    delegate.spec.indicatorColors[delegate.segmentIndex],
                    ((IndicatorDrawable) delegate.drawable).alpha);
            delegate.restartPending = false;
          }
          ((IndicatorDrawable) delegate.drawable).invalidateSelf();
        }

        @Override
        public Float get(LinearIndeterminateDelegate delegate) {
          return delegate.animationFraction;
        }
      };

  /**
   * Null until the first startAnimator call, which is why cancelAnimation checks it.
   */
  public ObjectAnimator animator;

  /**
   * Created once here and reused for every frame the property setter computes.
   */
  public final FastOutSlowInInterpolator interpolator;

  /**
   * When true, the next frame with a trailing boundary below 1 rotates the colors and then clears
   * this flag.
   */
  public boolean restartPending;
  public int segmentIndex = 1;

  public final LinearProgressIndicatorSpec spec;


  public LinearIndeterminateDelegate(LinearProgressIndicatorSpec spec) {
    super(3);
    this.spec = spec;
    interpolator = new FastOutSlowInInterpolator();
  }

  @Override
  public void cancelAnimation() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void resetIndicator() {
    // Refills every color slot with the first indicator color at the drawable's alpha, so the
    // rotation restarts from a single color.
    restartPending = true;
    segmentIndex = 1;
    Arrays.fill((int[]) colors, CommonUtils.withAlpha(
              spec.indicatorColors[0], ((IndicatorDrawable) drawable).alpha));
  }

  /**
   * The callback is ignored; nothing in this class notifies it.
   */
  @Override
  public void setAnimationCallback(final BaseProgressIndicator$3 callback) {
  }

  @Override
  public void clearCallbacks() {
  }

  @Override
  public void startAnimator() {
    // Setup runs only on the first call; later calls skip straight to resetting state and starting
    // again.
    if (animator == null) {
      animator =
              ObjectAnimator.ofFloat(
                      this,
                      ANIMATION_FRACTION,
                      0.0f,
                      1.0f);

      animator.setDuration(ANIMATION_DURATION);
      // A null interpolator makes the animator run linearly, so animationFraction tracks elapsed
      // time directly.
      animator.setInterpolator(null);
      animator.setRepeatCount(Animation.INFINITE);

      // Registered once together with the animator, so repeated starts do not add further
      // listeners.
      animator.addListener(new IndeterminateAnimatorListener(this, 2));
    }
    restartPending = true;
    segmentIndex = 1;
    Arrays.fill((int[]) colors, CommonUtils.withAlpha(
              spec.indicatorColors[0], ((IndicatorDrawable) drawable).alpha));
    // Colors and the restart flag are reset before start, so the first frame already sees the
    // refilled colors.
    animator.start();
  }

  @Override
  public void onHide() {
  }
}
