package com.jalnezo.comm.widget.global.feature;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTextBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.WidgetStyle;

/**
 * The widget's first template text ("string_0"): shown in the row under its title, edited in a
 * dialog (with the hint, when given); the widget's own text is the default.
 */
public class CommTemplateString0Feature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String STYLE_KEY = "string_0";

    public final String title;
    public final String defText;
    public final String hint;

    public CommTemplateString0Feature(String title, String defText, String hint) {
        this.title = title;
        this.defText = defText;
        this.hint = hint;
    }

    public static String getString0(WidgetStyle style, String def) {
        return style.get(def, String.class, STYLE_KEY);
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(title);
        vb.contentTv.setOnClickListener(v -> showEditDialog());
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        vb.contentTv.setText(getString0(style, defText));
    }

    private void showEditDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
        dialog.setTitle(R.string.edit_text);
        dialog.showEditText(true);
        dialog.getEditText().setHint(hint);
        dialog.getEditText().setText(getString0(getStyle(), defText));
        dialog.setFirstBtn(R.string.cancel, (d, v) -> d.dismiss());
        dialog.setSecondlyBtn(R.string.done, (d, v) -> {
            String text = d.getEditText().getText().toString();
            if (TextUtils.isEmpty(text)) {
                toast(R.string.input_cannot_empty);
                return;
            }
            notifyStyle(STYLE_KEY, text);
            d.dismiss();
        });
        dialog.show();
    }
}
