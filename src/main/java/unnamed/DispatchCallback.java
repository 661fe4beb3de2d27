/*
 * A second kind-tagged dispatcher: each callback casts target to the one type it serves and either
 * acts on it or hands it to a static helper, and kind chooses the branch in onClick and
 * onColorPicked. As an RxJava map function, it turns PhoneInput countdown ticks into remaining
 * seconds for CallbackHub's timer.
 */
package unnamed;



import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import java.io.IOException;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Function;


public final class DispatchCallback implements Function<Object, Object>, CommAlertDialog.ButtonClickListener, ProfileSelectListener, ColorPaletteDialog.ColorChangeListener, ObservableOnSubscribe {
    public final int kind;
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object second) {
        // With sendInterval 60, tick 0 gives 60 and tick 60 gives 0; the difference is returned
        // boxed as Object.
        PhoneInput dialog = (PhoneInput) target;
        Long sub = (Long) second; // 0 1 2 ... interval
        return dialog.sendInterval - sub;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (kind) {
            case 2:
                BaseProfileFragment.forceRefreshWidgets((BaseProfileFragment) target, dialog, view);
                return;
            default:
                ((CommAlertDialog) target).dismiss();
        }
    }

    @Override
    public void onColorPicked(int color) {
        switch (kind) {
            case 6:
                ((CommBgColorFeature) target).setBgColor(color);
                return;
            case 7:
                ((CommFontColorFeature) target).setFontColor(color);
                return;
            case 8:
                ((CommTemplateColor0Feature) target).notifyColor(color);
                return;
            case 9:
                ((CommTemplateColor3Feature) target).setTemplateColor(color);
                return;
            default:
                // Kinds 6 to 9 pick a feature setter; every other kind shows the colour through
                // TestActivity, so target must then be a TestActivity.
                TestActivity.toastColorHex((TestActivity) target, color);
        }
    }

    @Override
    public void writeTo(SingleEmitter<Object> cb) throws IOException {
        // Here target is a String passed through to writeCheckIn with the emitter, and any
        // IOException from that call propagates out of writeTo.
        CheckInBaseWidget.Companion.writeCheckIn((String) target, cb);
    }

    /** The letter column's pick (AppListActivity's letter column, a method reference). */
    public void onSectionSelected(int position, String letter) {
        switch (kind) {
            default:
                AppListActivity.scrollToLetter((AppListActivity) target, position);
        }
    }

    /** The account list's pick (MihoyoLoginActivity's account list, a method reference). */
    public void onAccountSelected(Object item) {
        // item is cast to String, so the account list must hold strings.
        MihoyoLoginActivity.onAccountSelected((MihoyoLoginActivity) target, (String) item);
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        CheckInDetailFragment.bindCallback((CheckInDetailFragment) target, observer);
    }
}
