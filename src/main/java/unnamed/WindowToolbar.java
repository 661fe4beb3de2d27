/*
 * Declares what a window-level toolbar must support: window callback and title, menu installation
 * with a presenter callback, the expanded action view, overflow menu control, the navigation icon,
 * and dismissing popups.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuPresenter;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface WindowToolbar {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    boolean hasExpandedActionView();

    void collapseActionView();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean hideOverflowMenu();

    boolean showOverflowMenu();

    void setNavigationIconRes(int resId);

    void dismissPopupMenus();
}
