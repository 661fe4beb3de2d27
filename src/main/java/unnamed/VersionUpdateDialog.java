/*
 * Holds the inflated version-notes binding and the AlertDialog built around it, both public so
 * callers can reach its views and show or dismiss the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogVersionUpdatedBinding;

/** The notes of the version just installed; closed only by its OK button. */
public final class VersionUpdateDialog {
    public final DialogVersionUpdatedBinding binding;
    public final AlertDialog dialog;

    public VersionUpdateDialog(Context context) {
        binding = DialogVersionUpdatedBinding.inflate(LayoutInflater.from(context));
        // setCancelable(false) blocks back presses and outside taps, leaving the OK button
        // (VersionOkListener) to close it.
        dialog = new AlertDialog.Builder(context, R.style.CommDialog)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
    }
}
