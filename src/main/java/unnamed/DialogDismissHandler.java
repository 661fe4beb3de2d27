/*
 * Dismiss listener that closes the screen behind its owner once a dialog goes away: kind 1
 * finishes the host activity if there is one, kind 2 finishes it and removes its task, and any
 * other kind does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;


public final class DialogDismissHandler implements DialogInterface.OnDismissListener {

    public final int kind;
    public final DismissTarget owner;

    public DialogDismissHandler(DismissTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        // The owner cast depends on kind: kind 1 needs a DialogHostFragment and kind 2 a
        // TaskHostFragment, otherwise the cast throws ClassCastException.
        switch (kind) {
            case 1:
                Activity activity = ((DialogHostFragment) owner).getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 2:
                ((TaskHostFragment) owner).getHostActivity().finishAndRemoveTask();
                return;
        }
    }
}
