package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the design screen (a ViewBindingTabFragment) that edits a widget's style.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetDesign {
    /**
     * RUNTIME retention lets this be read by reflection. The class must extend Fragment.
     */
    Class<? extends Fragment> value();
}
