/*
 * Spinner adapter that can set, and later return, the theme used to build its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface DropDownAdapter extends SpinnerAdapter {

    void setDropDownViewTheme();

    Resources.Theme getDropDownViewTheme();
}
