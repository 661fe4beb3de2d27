/*
 * Inflates a view binding by reflection. BaseVBActivity.bindingClass finds the binding type from
 * the given class, and that type's static inflate(inflater, parent, false) is called.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalsatec.core.activity.BaseVBActivity;

/**
 * Inflates the view binding an adapter class names as its type argument.
 */
public final class LogSinkHolder {

    public static ViewBinding inflateBinding(Class<?> clz, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (ViewBinding) BaseVBActivity.bindingClass(clz)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception that carries the class name,
            // so callers need no try.
            throw new IllegalStateException("cannot inflate the view binding of " + clz.getName(), e);
        }
    }
}
