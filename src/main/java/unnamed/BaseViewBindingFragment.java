package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * A design screen's fragment: its arguments are the design screen's extras (the widget's serial
 * id, the home-screen id, an optional tab to open), and it keeps its own small state across
 * recreation (onCustomSaveState / getCustomState).
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    private Bundle customState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on a first start; otherwise the bundle onSaveInstanceState stored under
        // "custom_state".
        customState = savedInstanceState == null ? null : savedInstanceState.getBundle("custom_state");
    }

    @Override
    public void onObserve() {
    }

    /** Loads what onInit needs; runs first in onInit. */
    public void loadData() {
    }

    /** Saves state of the subclass's own into outState. */
    public void onCustomSaveState(Bundle outState) {
    }

    /** What onCustomSaveState saved before a recreation; empty on a first start. */
    public Bundle getCustomState() {
        // On a first start this is a new empty bundle on each call, so writes to it are not kept.
        return customState == null ? new Bundle() : customState;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A fresh bundle each time. State from an earlier recreation is lost unless
        // onCustomSaveState puts it again.
        Bundle state = new Bundle();
        onCustomSaveState(state);
        outState.putBundle("custom_state", state);
    }

    /** The fragment's arguments, read in the style's form (default, type, key). */
    public WidgetStyle getExtras() {
        WidgetStyle extras = new WidgetStyle();
        Bundle args = getArguments();
        if (args != null) {
            // Copies every argument; changing the result leaves the arguments untouched.
            for (String key : args.keySet()) {
                extras.put(key, args.get(key));
            }
        }
        return extras;
    }

    public int getSystemWidgetId() {
        // -1 when there are no arguments or the id is missing.
        return getArguments() == null ? -1 : getArguments().getInt(AppWidgetCenter.EXTRA_SYSTEM_WIDGET_ID, -1);
    }

    public String getSerialId() {
        // Null when there are no arguments or the serial id is missing.
        return getArguments() == null ? null : getArguments().getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
    }

    /** True for a design whose widget needs a logged-in user: the design screen asks to log in. */
    public boolean needLoginTips() {
        return false;
    }

    /** Back to the defaults; subclasses clear what they hold. */
    public void resetStyle() {
    }
}
