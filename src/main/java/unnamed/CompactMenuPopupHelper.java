/*
 * Menu popup helper subclass, restricted to the library group. Its override of ϩ passes the flag
 * to the superclass and then also to ӽ.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CompactMenuPopupHelper extends androidx.appcompat.view.menu.u3e6 {

    public CompactMenuPopupHelper(Context context, androidx.appcompat.view.menu.u377 menu, androidx.appcompat.view.menu.u3cf showAnchor) {
        super(context, menu, showAnchor);
    }

    @Override
    public void ϩ(boolean forceShowIcon) {
        super.ϩ(forceShowIcon);
        ӽ.ϩ(forceShowIcon);
    }
}
