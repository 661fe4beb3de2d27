package com.jalnezo.comm.widget.global.feature;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTextBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.WidgetStyle;

/**
 * The widget's text ("text_content"): shown in the row, edited in a dialog; the widget's own text
 * is the default. A text of another style key extends it with that key.
 */
public class CommTextContentFeature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String STYLE_KEY = "text_content";

    public final String title;
    public final String defText;

    public CommTextContentFeature(String defText) {
        this(null, defText);
    }

    public CommTextContentFeature(String title, String defText) {
        this.title = title;
        this.defText = defText;
    }

    public static String getTextContent(WidgetStyle style, String def) {
        return style.get(def, String.class, STYLE_KEY);
    }

    public static String getText(WidgetStyle style, String def) {
        return getTextContent(style, def);
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.design_text_content) : title);
        vb.contentTv.setOnClickListener(v -> showEditDialog());
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        vb.contentTv.setText(style.get(defText, String.class, getStyleKey()));
    }

    public String getStyleKey() {
        return STYLE_KEY;
    }

    /** The edit dialog's hint; none by default. */
    protected String getHint() {
        return null;
    }

    private void showEditDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(R.string.edit_text);
        dialog.showEditText(true);
        dialog.getEditText().setHint(getHint());
        dialog.getEditText().setText(getStyle().get(defText, String.class, getStyleKey()));
        dialog.setFirstBtn(R.string.cancel, (d, v) -> d.dismiss());
        dialog.setSecondlyBtn(R.string.done, (d, v) -> {
            String text = d.getEditText().getText().toString();
            if (TextUtils.isEmpty(text)) {
                toast(R.string.input_cannot_empty);
                return;
            }
            notifyStyle(getStyleKey(), text);
            d.dismiss();
        });
        dialog.show();
    }
}
