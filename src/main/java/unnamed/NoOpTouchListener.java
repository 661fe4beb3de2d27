/*
 * Touch listener that never consumes an event: returning false lets the view's normal touch
 * handling run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
