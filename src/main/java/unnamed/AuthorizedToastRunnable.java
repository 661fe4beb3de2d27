/*
 * Runnable whose run shows the authorized string resource as a toast message.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;

public final class AuthorizedToastRunnable implements Runnable {
    @Override
    public final void run() {
        ToastUtils.showRes(R.string.authorized);
    }
}
