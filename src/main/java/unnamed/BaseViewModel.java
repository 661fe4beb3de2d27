package unnamed;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models, kept in BaseApplication's store by BaseApplication.getViewModel. */
public class BaseViewModel extends ViewModel {
}
