package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a design page: its view, set up once with the style, then told of every change.
 */
public interface FragmentFacadeApi {
    View onCreateView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Called once with the starting style, before any onStyleChange.
     */
    void onInit(WidgetStyle style);

    void onStyleChange(WidgetStyle style);
}
