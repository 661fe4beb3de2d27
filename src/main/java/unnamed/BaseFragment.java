/*
 * Inflates the subclass's binding by reflection when the view is created. It also offers shortcuts
 * for the hosting activity, for view models scoped to the fragment or held app-wide by the
 * application, for HTML-formatted strings and for toasts.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.activity.BaseActivity;
import com.dalsatec.core.activity.BaseVBActivity;
import com.dalsatec.core.utils.ToastUtils;

/**
 * A fragment whose view is the view binding VB (the type argument of the subclass). Once the view
 * exists, onInit sets it up and onObserve attaches the observers.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB vb;

    public abstract void onInit();

    public abstract void onObserve();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Looks up the binding class from the subclass's type and calls its static
        // inflate(inflater, parent, attachToParent) with a null receiver. Passing false leaves
        // attaching to the fragment manager, which adds the returned root to the container itself.
        try {
            vb = (VB) BaseVBActivity.bindingClass(getClass())
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A binding class without that inflate method, or a failing call, ends here as an
            // unchecked exception carrying the cause.
            throw new IllegalStateException("cannot inflate the view binding of " + getClass().getName(), e);
        }
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs before observers are attached, so an observer that fires on attachment sees
        // views onInit already prepared.
        onInit();
        onObserve();
    }

    public BaseActivity getBaseActivity() {
        // Before the fragment is attached this returns null, and a host that is not a BaseActivity
        // makes the cast throw.
        return (BaseActivity) getActivity();
    }

    public <T extends BaseViewModel> T getFragmentScopeViewModel(Class<T> clz) {
        // The model is kept per fragment, so it lasts as long as this fragment does.
        return new ViewModelProvider(this).get(clz);
    }

    public <T extends BaseViewModel> T getApplicationScopeViewModel(Class<T> clz) {
        return BaseApplication.instance.getViewModel(clz);
    }

    /** The string resource formatted with the arguments, read as HTML. */
    public CharSequence getHtmlString(@StringRes int resId, Object... formatArgs) {
        return Html.fromHtml(getString(resId, formatArgs), Html.FROM_HTML_MODE_LEGACY);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int resId) {
        ToastUtils.show(resId);
    }
}
