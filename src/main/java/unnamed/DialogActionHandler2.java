/*
 * Dispatches a CommAlertDialog button click to a static handler chosen by kind, passing owner and
 * payload cast to that kind's types together with the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;

import java.io.File;

/**
 * A dialog button; kind says what owner and payload are.
 */
public final class DialogActionHandler2 implements CommAlertDialog.ButtonClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogActionHandler2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Only kinds 0 and 2 act; any other kind ignores the click, and an owner or payload of the
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                BaseProfileFragment.shareLogFile((BaseProfileFragment) owner, (File) payload, dialog, view);
                return;
            case 2:
                KaoGongTip10Feature.saveCustomQuestion((AppwidgetInterestingViewFeatureKaoGongTip10AddQuestionDialogBinding) owner, (KaoGongTip10Feature) payload, dialog, view);
                return;
        }
    }

}
