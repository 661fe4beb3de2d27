package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The "log in first" dialog a widget opens (through SDKFunctionActivity) when a tap needs an
 * account: "go to login" opens the login screen; the host activity closes with the dialog.
 */
public class DialogHostFragment extends Fragment implements DismissTarget {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built and shown in onCreate, so a recreated fragment shows a new one.
        new CommAlertDialog(requireContext(), false)
                .setTitle(R.string.please_login)
                .setMessage(R.string.fun_need_login)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
                .setFirstBtn(R.string.cancel, (dialog, view) -> dialog.dismiss())
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
                .setSecondlyBtn(R.string.go_login, (dialog, view) -> {
                    // Login starts while the fragment is still attached, since requireContext()
                    // throws once it is detached. Dismissing next runs the handler that closes the
                    // host.
                    startActivity(new Intent(requireContext(), LoginActivity.class));
                    dialog.dismiss();
                })
                .setOnDismissListener(new DialogDismissHandler(this, 1))
                .show();
    }

    /**
     * getActivity() returns null once the fragment is detached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }
}
