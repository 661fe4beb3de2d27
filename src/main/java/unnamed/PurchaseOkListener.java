/*
 * Forwards a click on the purchase promo's OK button to the result listener and passes it the
 * dialog the button belongs to.
 */
package unnamed;

import android.view.View;

/** The OK button of the purchase promo. */
public final class PurchaseOkListener implements View.OnClickListener {
    public final PurchaseDialog dialog;
    public final PurchaseDialog.PurchaseResultListener listener;

    public PurchaseOkListener(PurchaseDialog dialog, PurchaseDialog.PurchaseResultListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener receives the dialog, not the clicked view.
        listener.onPurchaseResult(dialog);
    }
}
