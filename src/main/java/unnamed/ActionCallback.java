package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogCommLoadingBinding;

/**
 * The loading dialog shown while a request runs: a spinner with an optional text, not cancelable;
 * whoever started the work dismisses it.
 */
public final class ActionCallback {
    public final DialogCommLoadingBinding binding;
    /**
     * The same object as binding, under a second name.
     */
    public final DialogCommLoadingBinding loadingBinding;
    public final AlertDialog dialog;

    /** A null or empty text shows the spinner alone. */
    public ActionCallback(Context context, CharSequence text) {
        binding = DialogCommLoadingBinding.inflate(LayoutInflater.from(context));
        loadingBinding = binding;
        if (!TextUtils.isEmpty(text)) {
            binding.progressText.setVisibility(View.VISIBLE);
            binding.progressText.setText(text);
        }
        // Not cancelable: back and outside touches do not close it, so the owner must call dismiss
        // or finish.
        dialog = new AlertDialog.Builder(context, R.style.CommDialog)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * showLoading and start are other names for show, as finish is for dismiss.
     */
    public void showLoading() {
        show();
    }

    public void start() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void finish() {
        dismiss();
    }
}
