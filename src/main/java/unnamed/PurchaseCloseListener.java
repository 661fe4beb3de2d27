/*
 * Passes a close-button click to the OnPurchaseListener together with the PurchaseDialog. It
 * dismisses nothing itself; closing is up to the listener.
 */
package unnamed;

import android.view.View;

/** The close button of the purchase promo. */
public final class PurchaseCloseListener implements View.OnClickListener {
    public final PurchaseDialog dialog;
    public final PurchaseDialog.OnPurchaseListener listener;

    public PurchaseCloseListener(PurchaseDialog dialog, PurchaseDialog.OnPurchaseListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onPurchaseResult(dialog);
    }
}
