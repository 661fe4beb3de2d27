/*
 * Dialog button handler that puts one fixed link on the clipboard as plain text labelled "link"
 * and confirms it with a toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** "Copy app link" (kind 0) on the virtual-environment notice: the store link goes to the clipboard. */
public final class CopyLinkClickListener implements CommAlertDialog.ButtonClickListener {
    public final Context context;
    public final int kind;

    public CopyLinkClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Uses the context given at construction to reach the system clipboard; the new clip
        // replaces whatever was there.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://appgallery.huawei.com/search/亿象小组件"));
        ToastUtils.show(R.string.copied);
    }
}
