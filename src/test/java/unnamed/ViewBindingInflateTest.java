package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Every binding class in the build inflates its layout under the app theme and finds each view it
 * names with the type it casts to (bind throws otherwise). Bindings whose layout names a custom
 * view that is not in the build yet are left out of the build and so out of this loop:
 * FragmentMainDiscoverBinding, FragmentMainDiscoverItemPreviewBinding,
 * FragmentMainDiscoverPopupAllCategoryBinding, ItemFavoriteWidgetLayoutBinding,
 * CommViewFeatureTemplateColorBinding.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflateTest {

    private static final String[] PACKAGES = {
            "com.example.raccoon.dialogwidget", "com.jalnezo.comm.widget.global",
            "com.jalnezo.widget.app.box", "com.jalnezo.widget.calendar", "com.jalnezo.widget.clock",
            "com.jalnezo.widget.count.tool", "com.jalnezo.widget.interesting",
            "com.jalnezo.widget.stardewvalley", "com.jalnezo.widget.system.panel",
            "com.jalnezo.widget.target", "com.jalnezo.widget.time", "com.jalnezo.widget.todo",
            "com.jalnezo.widget.touch.fish", "com.jalnezo.widget.weather"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            for (String pkg : PACKAGES) {
                Class<?> binding;
                try {
                    binding = Class.forName(pkg + ".databinding." + name + "Binding");
                } catch (ClassNotFoundException e) {
                    continue;
                }
                Object vb = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getName(), ((BindableRoot) vb).getRoot());
                inflated++;
            }
        }
        // 58 written for the callers + 68 of the first commit
        assertTrue("inflated " + inflated, inflated >= 126);
    }
}
