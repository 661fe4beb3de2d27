package unnamed;

import androidx.viewbinding.ViewBinding;

/** The name the generated binding classes give the ViewBinding interface. */
public interface BindableRoot extends ViewBinding {
}
