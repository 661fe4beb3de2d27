package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * Multi-purpose callback: kind picks the behavior and target holds a different object per use
 * (activity, feature, preference name, list head or insets holder), so each method casts target to
 * the type it expects.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
final public class WidgetCallback implements ThrowingFunction, OnResultCallbackListener<LocalMedia> {

    public final int kind;
    public Object target;
    public WidgetCallback() {
        this.kind = 5;
    }

    /**
     * The caller must pass a target whose type matches the methods that will be called for this
     * kind.
     */
    public WidgetCallback(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Keeps the root view's overlay as target, with kind 0.
     */
    public WidgetCallback(ViewGroup rootView) {
        this.kind = 0;
        this.target = rootView.getOverlay();
    }

    private final void noOp() {}

    private final void idle() {}

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Expects target to be a PurchaseActivity; any other target fails with ClassCastException
        // on the error path.
        ApiResult apiResult = (ApiResult) obj;
        Response response = apiResult.raw;
        Object value = apiResult.value;
        // A non-200 status or a missing body both count as a service failure.
        if (response.code() != 200 || value == null) {
            throw new RuntimeException(((PurchaseActivity) this.target)
                    .getString(R.string.api_service_fail));
        }
        BaseResp resp = (PayOrderResp) value;
        // A body with a nonzero business code is also a failure, reported with the server's own
        // message.
        if (resp.getCode() != 0) {
            throw new RuntimeException(resp.getMsg());
        }
        return resp;
    }

    @Override
    public final void onCancel() {
        // Cancelling does nothing for any kind.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        switch (this.kind) {
            // Kind 3 is the background picture; every other kind is treated as the head picture.
            case 3:
                // Only the first selected item is used, taken from its compressed path.
                if (arrayList.isEmpty()) {
                    ToastUtils.show(R.string.handle_img_fail);
                    return;
                } else {
                    ((CommBgPictureFeature) this.target).switchPicture(new File(arrayList.get(0).getCompressPath()));
                    return;
                }
            default:
                if (arrayList.isEmpty()) {
                    ToastUtils.show(R.string.handle_img_fail);
                    return;
                } else {
                    CommHeadPictureFeature feature = (CommHeadPictureFeature) this.target;
                    File file = new File(arrayList.get(0).getCompressPath());
                    LogUtils.d("head=" + file.getAbsolutePath());
                    feature.setHeadPicture(file);
                    return;
                }
        }
    }
}
