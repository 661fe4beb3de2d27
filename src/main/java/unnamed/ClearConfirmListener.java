/*
 * Dialog button handler that, for kind 0, dismisses the dialog and then finishes the check-in
 * settings screen's activity, removing its task.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Kind 0 closes the check-in settings task.
 */
public final class ClearConfirmListener implements DialogInterface.OnClickListener {
    public final int which;
    public final DismissTarget dismissTarget;

    public ClearConfirmListener(DismissTarget target, int which) {
        this.which = which;
        this.dismissTarget = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Switches on the kind stored at construction; the button index passed to onClick is not
        // used.
        switch (this.which) {
            case 0: {
                CheckInSettingsFragment that = (CheckInSettingsFragment) dismissTarget;
                dialog.dismiss();
                that.getActivity().finishAndRemoveTask();
                break;
            }
        }
    }
}
