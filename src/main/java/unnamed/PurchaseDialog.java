package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogBootUserPurchaseBinding;

/** The purchase promo shown at start; its OK and close buttons each report to a listener. */
public final class PurchaseDialog {
    public final DialogBootUserPurchaseBinding binding;
    public final AlertDialog dialog;

    public PurchaseDialog(Context context) {
        binding = DialogBootUserPurchaseBinding.inflate(LayoutInflater.from(context));
        // Not cancelable, so back and an outside tap leave it open; it closes through its buttons'
        // listeners.
        dialog = new AlertDialog.Builder(context, R.style.CommDialog)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
    }

    /** Told when the promo is closed. */
    public interface OnPurchaseListener {
        /**
         * This is a separate interface from PurchaseResultListener, so a listener for one cannot
         * be passed as the other.
         */
        void onPurchaseResult(PurchaseDialog dialog);
    }

    /** Told when the user accepts the promo. */
    public interface PurchaseResultListener {
        void onPurchaseResult(PurchaseDialog dialog);
    }
}
