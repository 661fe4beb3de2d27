/*
 * Observes the bind-phone dialog's countdown texts. The subscription is stored on the dialog, each
 * text disables get-code and shows itself, and completion or error enables the button again.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The bind-phone dialog's get-code countdown: shows each text, the button enabled again at the end. */
public final class PhoneInputObserver implements Observer<Object> {
    private final PhoneInput dialog;

    public PhoneInputObserver(PhoneInput dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so that PhoneInput.dismiss can stop the countdown when the dialog closes.
        dialog.disposable = d;
    }

    @Override
    public void onNext(Object text) {
        dialog.binding.getCodeTv.setEnabled(false);
        dialog.binding.getCodeTv.setText((CharSequence) text);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dialog.binding.getCodeTv.setEnabled(true);
    }

    @Override
    public void onComplete() {
        dialog.binding.getCodeTv.setEnabled(true);
    }
}
