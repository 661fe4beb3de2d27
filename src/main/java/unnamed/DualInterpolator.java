/*
 * Exposes a spring curve as an interpolator by forwarding interpolation and current-value queries
 * to the active curve. animateTo resets that curve and reconfigures the shared spring state for a
 * new start, end and velocity.
 */
package unnamed;

public final class DualInterpolator extends CustomInterpolator {
    public final SpringState springState;

    /**
     * Both the constructor and animateTo set this to springState.
     */
    public SpringCurve activeInterpolator;

    public DualInterpolator() {
        springState = new SpringState();
        springState.reversed = false;
        activeInterpolator = springState;
    }

    @Override
    public final float getInterpolation(float input) {
        return activeInterpolator.getInterpolation(input);
    }

    @Override
    public final float getCurrentValue() {
        return activeInterpolator.getValue();
    }

    public CurveDelegate delegate;

    public final void animateTo(float start, float end, float velocity,
                          float targetValue, float springEnergyRatio, float visibilityThreshold) {
        activeInterpolator = springState;
        springState.value = start;
        // The spring is always configured over a positive distance. For a downward move, reversed
        // is set and velocity is negated: start 10, end 4, velocity 3 configures distance 6 with
        // velocity -3.
        springState.reversed = start > end;
        if (springState.reversed) {
            springState.configure(-velocity,
                    start - end,
                    springEnergyRatio,
                    visibilityThreshold,
                    targetValue);
        } else {
            springState.configure(
                    velocity, end - start,
                    springEnergyRatio,
                    visibilityThreshold,
                    targetValue
            );
        }
    }
}
