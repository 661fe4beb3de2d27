package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.databinding.FragmentBindPhoneDialogBinding;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 绑定手机号: a dialog taking the area, number and SMS code of the phone to bind to the account.
 * Getting the code and binding go to the server; the listener is told once the phone is bound.
 */
public final class PhoneInput extends Dialog {
    public final FragmentBindPhoneDialogBinding binding;
    /** The get-code countdown until the server tells its own wait. */
    public int countdownSeconds = 60;
    /** Seconds the server asks to wait before another code. */
    public int sendInterval;
    /** The get-code countdown running. */
    public Disposable disposable;
    public PhoneVerifyCallback listener;

    public PhoneInput(@NonNull Context context) {
        super(context);
        // Inflated without a parent; setContentView below puts the root in the dialog's window.
        binding = FragmentBindPhoneDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.closeImg.setOnClickListener(new ClickDispatcher2(this, 4));
        binding.getCodeTv.setOnClickListener(new ViewClickHandler2(this, 3));
        binding.bindBtn.setOnClickListener(new ClickHandler(this, 3));
    }

    /** Area code and number. */
    public String[] getCodeAndNumber() {
        return new String[]{binding.areaEt.getText().toString(), binding.phoneEt.getText().toString()};
    }

    /** Area code, number and the SMS code. */
    public String[] getValues() {
        // The order is area, number, then the SMS code.
        String[] phone = getCodeAndNumber();
        return new String[]{phone[0], phone[1], binding.codeEt.getText().toString()};
    }

    @Override
    public void dismiss() {
        // Stops the countdown so it no longer updates the views of the closed dialog.
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }
}
