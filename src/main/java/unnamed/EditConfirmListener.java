package unnamed;

/**
 * Takes a picked value; kind 4: the area picked in the login screen's area sheet.
 */
public final class EditConfirmListener implements TipDialog.Listener {
    public final int kind;
    public final Object target;
    public final Object dialog;

    public EditConfirmListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    /**
     * kind is not checked: target must be a LoginPhoneFragment and dialog a TipDialog, else
     * ClassCastException.
     */
    @Override
    public void onSelected(Object value) {
        LoginPhoneFragment fragment = (LoginPhoneFragment) target;
        fragment.vb.areaTv.setText(value.toString());
        ((TipDialog) dialog).dismiss();
    }
}
