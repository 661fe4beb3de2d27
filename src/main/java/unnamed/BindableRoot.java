package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding contract every generated {@code *Binding} class implements (androidx.viewbinding.ViewBinding).
 */
public interface BindableRoot extends ViewBinding {
}
