/*
 * One callback class serves three roles, and the untyped target is cast to fit whichever role
 * runs. apply checks a payment-order API result against a PurchaseActivity. The get/put methods
 * store preferences in WidgetDatabase under a String target name. onResult passes a picked image
 * to a background or head picture feature chosen by kind. The caller must supply the target type
 * that matches the method used, or the cast fails.
 */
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
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Response;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
final public class WidgetCallback implements ThrowingFunction, ResourceStore, OnResultCallbackListener<LocalMedia> {

    /**
     * Picks the branch in onResult: 3 sends images to the background feature, and any other value
     * goes to the head picture feature.
     */
    public final int kind;
    public Object target;
    /**
     * Sets kind 5 and leaves target null, so only methods that never read target work on such an
     * instance.
     */
    public WidgetCallback() {
        this.kind = 5;
    }

    public WidgetCallback(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Stores the root view's overlay as target, not the view itself, with kind 0.
     */
    public WidgetCallback(ViewGroup rootView) {
        this.kind = 0;
        this.target = rootView.getOverlay();
    }

    private final void noOp() {}

    private final void idle() {}

    @Override
    public final Object apply(Object obj) throws Throwable {
        ApiResult apiResult = (ApiResult) obj;
        Response response = apiResult.raw;
        Object value = apiResult.value;
        if (response.code() != 200 || value == null) {
            throw new RuntimeException(((PurchaseActivity) this.target)
                    .getString(R.string.api_service_fail));
        }
        // The body is cast to PayOrderResp, so any other value type raises ClassCastException
        // here.
        BaseResp resp = (PayOrderResp) value;
        if (resp.getCode() != 0) {
            throw new RuntimeException(resp.getMsg());
        }
        return resp;
    }

    /**
     * The typed getters and setters all go through getString and putString as text; for example,
     * putInt(5, "n") stores "5" and getInt parses it back.
     */
    @Override
    public final boolean getBoolean(String key, boolean defVal) {
        return Boolean.parseBoolean(getString(key, String.valueOf(defVal)));
    }

    @Override
    public final int getInt(String key, int defVal) {
        // A stored value that is not a decimal integer makes parseInt throw instead of returning
        // defVal.
        return Integer.parseInt(getString(key, String.valueOf(defVal)));
    }

    @Override
    public final long getLong(String key, long defVal) {
        return Long.parseLong(getString(key, String.valueOf(defVal)));
    }

    @Override
    public final String getString(String key, String defVal) {
        // Looks up the row by target name and key; a missing row and a null value both give
        // defVal.
        PreferenceEntry preferenceEntry = WidgetDatabase.INSTANCE.preferenceDao().query((String) this.target, key);
        if (preferenceEntry == null) {
            return defVal;
        }
        String value = preferenceEntry.value;
        return value == null ? defVal : value;
    }

    /**
     * putLong and putInt take the value before the key, unlike putString and putBoolean.
     */
    @Override
    public final void putLong(long value, String key) {
        putString(key, String.valueOf(value));
    }

    @Override
    public final void putString(String key, String value) {
        PreferenceEntry preferenceEntry = new PreferenceEntry();
        preferenceEntry.name = (String) this.target;
        preferenceEntry.key = key;
        preferenceEntry.value = value;
        WidgetDatabase.INSTANCE.preferenceDao().insert(preferenceEntry);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    @Override
    public final void putInt(int value, String key) {
        putString(key, String.valueOf(value));
    }

    @Override
    public final void onCancel() {
        // No kind does anything on cancel.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        // Only the first item's compressed path is used, and an empty list shows a failure toast
        // instead.
        switch (this.kind) {
            case 3:
                if (arrayList.isEmpty()) {
                    ToastUtils.show(R.string.handle_img_fail);
                    return;
                } else {
                    ((CommBgPictureFeature) this.target).switchPicture(new File(arrayList.get(0).getCompressPath()));
                    return;
                }
            default:
                // Every kind other than 3, including 0 and 5, sets the head picture and logs its
                // absolute path.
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
