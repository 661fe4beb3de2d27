package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * A screen opened for one placed widget: its view binding VB, the widget's serial id and the
 * extras of the intent that opened it. onInit runs once the binding is the content view.
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends BaseAppActivity<VB> {

    public abstract void onInit();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, the order the class relies on for the content view.
        onInit();
    }

    public String getWidgetSerialId() {
        // Null when the opening intent has no serial id.
        return getIntent().getStringExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
    }

    public Extras getExtras() {
        // A new wrapper on each call over the current intent's extras.
        return new Extras(getIntent().getExtras());
    }

    /** The intent's extras, read with a default for a missing key. */
    public static final class Extras {
        private final Bundle bundle;

        Extras(Bundle bundle) {
            this.bundle = bundle;
        }

        public Object getExtra(Object def, Class<?> type, String key) {
            // def is returned only for no extras or an absent key. A key stored with a null value
            // gives null.
            if (bundle == null || !bundle.containsKey(key)) {
                return def;
            }
            return bundle.get(key);
        }
    }
}
