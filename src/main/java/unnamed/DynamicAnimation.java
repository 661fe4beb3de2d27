/*
 * Drives a spring animation of a ProgressDrawable one frame at a time. The animation handler calls
 * doAnimationFrame with each frame time. The spring then advances by the elapsed time, the value
 * is clamped and written to the drawable, and the update listeners are told. When both the
 * velocity and the distance to the spring's final position fall below the spring's thresholds, the
 * value snaps to that position and endAnimation removes this callback from the thread's handler
 * and calls the end listeners. doAnimationFrame casts this to SpringAnimation, so only that
 * subclass can run frames.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements AnimationHandler.FrameCallback {

    public final float minValue;

    public static final FloatProperty alphaProperty = new FloatProperty() {
    };

    public static final FloatProperty translationProperty = new FloatProperty() {
    };

    public static final FloatProperty rotationProperty = new FloatProperty() {
    };

    public static final FloatProperty scaleXProperty = new FloatProperty() {
    };

    public static final FloatProperty scaleYProperty = new FloatProperty() {
    };

    public static final FloatProperty scrollProperty = new FloatProperty() {
    };

    public final ProgressDrawable owner;

    public final AnimatableProperty property;

    public final ArrayList<UpdateListener> updateListeners;

    public final ArrayList<EndListener> endListeners;

    public float value;

    public final float minVisibleChange;

    public float velocity;

    public boolean endPending;

    public long lastUpdateTime;

    public boolean started;

    /**
     * The property is always ProgressDrawable.PROGRESS. minVisibleChange is 0.1 for rotation or
     * scale, 0.00390625 (1/256) for scroll, alpha or translation, and 1.0 for any other property.
     */
    public DynamicAnimation(final ProgressDrawable object) {
        AnimatableProperty property = ProgressDrawable.PROGRESS;
        velocity = 0.0F;
        // The value starts at Float.MAX_VALUE and minValue is the negative of Float.MAX_VALUE, so
        // the clamps in the frame step keep the value inside the finite float range.
        value = Float.MAX_VALUE;
        minValue = -3.4028235E38F;
        started = false;
        endPending = false;
        lastUpdateTime = 0L;
        endListeners = new ArrayList<>();
        updateListeners = new ArrayList<>();
        owner = object;
        this.property = property;
        if (property != rotationProperty && property != scaleXProperty && property != scaleYProperty) {
            if (property == scrollProperty) {
                minVisibleChange = 0.00390625f;
            } else if (property != alphaProperty && property != translationProperty) {
                minVisibleChange = 1.0f;
            } else {
                minVisibleChange = 0.00390625f;
            }
        } else {
            minVisibleChange = 0.1f;
        }
    }

    public interface UpdateListener {
        void onAnimationUpdate();
    }
    
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final boolean doAnimationFrame(long frameTime) {
        long previousTime = lastUpdateTime;
        boolean ended = false;
        // A zero lastUpdateTime marks the first frame after a start or an end. That frame only
        // records the time and pushes the current value without moving the spring, so the first
        // time delta is measured between two real frames.
        if (previousTime == 0L) {
            lastUpdateTime = frameTime;
            setPropertyValue(value);
            return false;
        }
        long deltaT = frameTime - previousTime;
        lastUpdateTime = frameTime;
        // This cast throws for any subclass other than SpringAnimation. Because am is this, the am
        // fields and the plain fields are the same storage.
        SpringAnimation am = (SpringAnimation) this;
        if (am.pendingPosition != Float.MAX_VALUE) {
            // Run half the frame towards the old end position, then switch to the pending one.
            SpringForce spring = am.spring;
            // Integer division can lose a millisecond: a deltaT of 17 gives two steps of 8, so
            // only 16 ms of motion is simulated for that frame.
            long halfDeltaTime = deltaT / 2L;
            MotionState result = spring.updateValues(am.value, am.velocity, halfDeltaTime);
            SpringForce spring2 = am.spring;
            spring2.finalPosition = am.pendingPosition;
            // Setting pendingPosition back to Float.MAX_VALUE means no change is pending, so later
            // frames take the single-step branch.
            am.pendingPosition = Float.MAX_VALUE;
            result = spring2.updateValues(result.position, result.velocity, halfDeltaTime);
            am.value = result.position;
            am.velocity = result.velocity;
        } else {
            MotionState updatedState = am.spring.updateValues(am.value, am.velocity, deltaT);
            am.value = updatedState.position;
            am.velocity = updatedState.velocity;
        }
        am.value = Math.max(am.value, am.minValue);
        am.value = Math.min(am.value, Float.MAX_VALUE);
        float position = am.value;
        float currentVelocity = am.velocity;
        SpringForce spring = am.spring;
        // The animation ends only when both conditions hold at once. A fast pass through the
        // target, or a slow crawl still far from it, keeps it running.
        if (Math.abs(currentVelocity) < spring.velocityThreshold
                && Math.abs(position - (float) spring.finalPosition) < spring.valueThreshold) {
            am.value = (float) am.spring.finalPosition;
            am.velocity = 0f;
            ended = true;
        }
        value = Math.min(value, Float.MAX_VALUE);
        value = Math.max(value, minValue);
        setPropertyValue(value);
        if (ended) {
            endAnimation(false);
        }
        return ended;
    }

    public interface EndListener {
        
        void onAnimationEnd();
    }

    /**
     * Gets or creates this thread's AnimationHandler and drops this animation from its delayed
     * callbacks. It does not shift the callback list: it sets this animation's slot to null and
     * sets listDirty instead.
     */
    public final void endAnimation(boolean fromFrame) {
        endPending = false;
        ThreadLocal<AnimationHandler> handlers = AnimationHandler.threadInstance;
        if (handlers.get() == null) {
            handlers.set(new AnimationHandler());
        }
        AnimationHandler handler = handlers.get();
        handler.delayedCallbacks.remove(this);
        int i = handler.callbacks.indexOf(this);
        if (i >= 0) {
            handler.callbacks.set(i, null);
            handler.listDirty = true;
        }
        // Resetting lastUpdateTime to zero makes the next doAnimationFrame behave as a first frame
        // again.
        lastUpdateTime = 0L;
        started = false;
        // Listeners are called by index and null entries are skipped. A backward pass then removes
        // the null slots, so each removal does not shift indices that are still to be visited.
        for (int i0 = 0; i0 < endListeners.size(); i0++) {
            if (endListeners.get(i0) != null) {
                endListeners.get(i0).onAnimationEnd();
            }
        }

        for (int i1 = endListeners.size() - 1; i1 >= 0; i1--) {
            if (endListeners.get(i1) == null) {
                endListeners.remove(i1);
            }
        }
    }

    /**
     * Writes the value to the drawable, redraws it and notifies the non-null update listeners. For
     * example, a value of 5000 sets progress to 0.5.
     */
    public final void setPropertyValue(float value) {
        // The drawable takes the value as a fraction of 10000.
        owner.progress = value / 10000.0F;
        owner.invalidateSelf();
        for (int i = 0; i < updateListeners.size(); i++) {
            if (updateListeners.get(i) != null) {
                (updateListeners.get(i)).onAnimationUpdate();
            }
        }

        for (int i0 = updateListeners.size() - 1; i0 >= 0; i0--) {
            if (updateListeners.get(i0) == null) {
                updateListeners.remove(i0);
            }
        }
    }

    public static abstract class FloatProperty extends AnimatableProperty {
       
    }

    /**
     * Result of one spring step: the new position and velocity that doAnimationFrame copies back
     * into the animation.
     */
    public static final class MotionState {
        public float position;
        public float velocity;
    }
}
