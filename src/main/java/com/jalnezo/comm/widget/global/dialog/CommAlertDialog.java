/*
 * Builds a shared message or input dialog. The constructor inflates the common layout binding,
 * wraps its root in an AppCompat AlertDialog using one of two styles, and starts with the dialog
 * non-cancelable and the text field hidden. Callers chain setters, each returning this same
 * instance, and then call show(). Most title, message and button setters also make their view
 * visible. Button clicks are wired to listener objects built with this dialog and the caller's
 * ButtonClickListener. The static dispatch methods give outside code access to the private
 * handlers, which pass the dialog and the bound button to that listener.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogCommLayoutBinding;

import unnamed.AppContextHolder;
import unnamed.ClickActionHandler;
import unnamed.DefaultWriter;
import unnamed.TemplateColorActionListener;
import unnamed.TemplateEditActionListener;
import unnamed.TodoMultiActionListener;
import unnamed.ViewClickHandler;
import unnamed.AppPickActionListener;
import unnamed.IndexedClickListener;

public class CommAlertDialog {
    /**
     * Created once in the constructor with the binding's root as its view. Showing, dismissing,
     * the cancel settings and string lookups through getContext() all go through it.
     */
    private final AlertDialog alertDialog;
    /** 存储layout的引用 */
    private final DialogCommLayoutBinding vb;

    /**
     * Pixel value returned by DefaultWriter.dp2px for 8.0 with the constructor's context; used
     * only as button margins in setBtnLayoutOrientation.
     */
    private final int dp8;

    public enum BtnStyle {
        /**
         * 描边背景，主色文字
         */
        STROKE,
        /**
         * 实心背景，白色文字
         */
        SOLID,
        /**
         * 透明背景，黑色文字
         */
        TRANSPARENT,
        /**
         * 删除样式背景，危险色文字
         */
        DELETE
    }

    /**
     * Receives the dialog itself, so a handler can read getEditText() or call dismiss() without
     * keeping its own reference. The view passed is always the bound button, not the handler's
     * view argument.
     */
    public interface ButtonClickListener {
        void onClick(CommAlertDialog dialog, View view);
    }

    /**
     * Uses the same context both for the dialog theme and for inflating the layout.
     */
    public CommAlertDialog(Context context, boolean isInputStyle) {
        this(context, context, isInputStyle);
    }

    /**
     * inflaterContext only selects the LayoutInflater and falls back to context when null; the
     * theme and dp8 always come from context.
     */
    public CommAlertDialog(@NonNull Context context, @Nullable Context inflaterContext, boolean isInputStyle) {
        if (inflaterContext == null) {
            inflaterContext = context;
        }
        dp8 = DefaultWriter.dp2px(context, 8.0F);
        // isInputStyle only switches the theme given to the builder. The text field is hidden
        // either way and must be shown with showEditText(true).
        final int styleId = isInputStyle ? R.style.CommInputDialog : R.style.CommDialog;
        vb = DialogCommLayoutBinding.inflate(LayoutInflater.from(inflaterContext));

        alertDialog = new AlertDialog.Builder(context, styleId)
            .setView(vb.getRoot()).create();
        // Starts non-cancelable, so the back key and outside taps do not close it until
        // setCancelable or setCanceledOnTouchOutside change that.
        alertDialog.setCancelable(false);
        vb.txtEt.setVisibility(View.GONE);
    }

    public CommAlertDialog dismiss() {
        alertDialog.dismiss();
        return this;
    }

    public EditText getEditText() {
        return vb.txtEt;
    }

    public TextView getMsgTextView() {
        return vb.msg;
    }

    public DialogCommLayoutBinding getVb() {
        return vb;
    }

    public boolean isShowing() {
        return alertDialog.isShowing();
    }


    /**
     * HORIZONTAL leaves widths as they are and puts dp8 on each side of the gap, so the buttons
     * end up 2 × dp8 apart. Any other value stretches both buttons to MATCH_PARENT, with dp8 side
     * margins and a dp8 gap above the second button. The casts require both buttons' layout params
     * to be LinearLayout.LayoutParams.
     */
    public CommAlertDialog setBtnLayoutOrientation(int orientation) {
        vb.btnLayout.setOrientation(orientation);
        LinearLayout.LayoutParams firstLp = (LinearLayout.LayoutParams) vb.firstBtn.getLayoutParams();
        LinearLayout.LayoutParams secondlyLp = (LinearLayout.LayoutParams) vb.secondlyBtn.getLayoutParams();
        if (orientation == LinearLayout.HORIZONTAL) {
            firstLp.setMargins(0, 0, dp8, 0);
            secondlyLp.setMargins(dp8, 0, 0, 0);


        } else {
            firstLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            secondlyLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            firstLp.setMargins(dp8, 0, dp8, 0);
            secondlyLp.setMargins(dp8, dp8, dp8, 0);
        }
        return this;
    }


    /**
     * 设置对话框是否可以取消
     *
     * @param cancelable {@code true} 对话框可取消，{@code false} 否则。
     * @return this
     */
    public CommAlertDialog setCancelable(boolean cancelable) {
        alertDialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 设置点击窗口外部时是否取消此对话框。
     *
     * @param canceledOnTouchOutside 点击窗口外部时取消则为true，否则为false。
     * @return this
     */

    public CommAlertDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * 使用自定义的view替换对话框内容区域中的视图。
     *
     * @param view 自定义的view
     * @return this
     */
    public CommAlertDialog setContentView(@NonNull View view) {
        // Removes every existing child first, so repeated calls replace the content rather than
        // stack views; setView does exactly the same.
        vb.contentLayout.removeAllViews();
        vb.contentLayout.addView(view);
        return this;
    }

    public CommAlertDialog setEditTextHint(@NonNull CharSequence hint) {
        vb.txtEt.setHint(hint);
        return this;
    }

    /**
     * Each first-button overload and setFirstBtnOnClickEvent wraps the listener in a different
     * listener class built with this dialog; a new call replaces the previous click listener.
     */
    public CommAlertDialog setFirstBtn(@NonNull CharSequence text, @Nullable ButtonClickListener listener) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setText(text);
        vb.firstBtn.setOnClickListener(new AppPickActionListener(3, this, listener));
        return this;
    }

    public CommAlertDialog setFirstBtn(@StringRes int textId, @Nullable ButtonClickListener listener) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setText(textId);
        vb.firstBtn.setOnClickListener(new TodoMultiActionListener(1, this, listener));
        return this;
    }

    /**
     * Changes only visibility and click handling; text and style stay as the layout or earlier
     * calls left them.
     */
    public CommAlertDialog setFirstBtnOnClickEvent(ButtonClickListener listener) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setOnClickListener(new ViewClickHandler(2, this, listener));
        return this;
    }

    /**
     * See setBtnStyle for the background and text colour each style applies; both are overwritten
     * together.
     */
    public CommAlertDialog setFirstBtnStyle(BtnStyle style) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        setBtnStyle(vb.firstBtn, style);
        return this;
    }

    public CommAlertDialog setFirstBtnText(@NonNull CharSequence text) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setText(text);
        return this;
    }

    public CommAlertDialog setFirstBtnText(@StringRes int textId) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setText(textId);
        return this;
    }

    /**
     * Colour set here is replaced by a later setFirstBtnStyle, because every style sets its own
     * text colour.
     */
    public CommAlertDialog setFirstBtnTextColor(int color) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setTextColor(color);
        return this;
    }

    /**
     * Size is in scaled pixels, so it follows the user's font-size setting.
     */
    public CommAlertDialog setFirstBtnTextSize(int sp) {
        vb.firstBtn.setVisibility(View.VISIBLE);
        vb.firstBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }


    public CommAlertDialog setMessage(@NonNull CharSequence message) {
        vb.msg.setVisibility(View.VISIBLE);
        vb.msg.setText(message);
        return this;
    }

    public CommAlertDialog setMessage(@StringRes int messageId) {
        vb.msg.setVisibility(View.VISIBLE);
        vb.msg.setText(messageId);
        return this;
    }

    /**
     * Unlike setMessage and setMsgText, this setter and the colour and gravity setters leave the
     * message's visibility unchanged.
     */
    public CommAlertDialog setMsgSize(int sp) {
        vb.msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommAlertDialog setMsgText(@StringRes int textId) {
        // Resolves the string through the dialog's themed context and then delegates, so the
        // CharSequence overload does all the view work.
        return setMsgText(alertDialog.getContext().getResources().getString(textId));
    }

    /**
     * Same effect as setMessage(CharSequence), despite the parameter name.
     */
    public CommAlertDialog setMsgText(@NonNull CharSequence textId) {
        vb.msg.setVisibility(View.VISIBLE);
        vb.msg.setText(textId);
        return this;
    }

    public CommAlertDialog setMsgTextColor(@ColorInt int color) {
        vb.msg.setTextColor(color);
        return this;
    }

    public CommAlertDialog setMsgTextGravity(int gravity) {
        vb.msg.setGravity(gravity);
        return this;
    }

    /**
     * 设置对话框关闭时的监听。
     *
     * @param listener 关闭监听
     * @return this
     */
    public CommAlertDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        alertDialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * Mirrors setFirstBtn: each overload and setSecondlyBtnOnClickEvent installs its own listener
     * class built with this dialog, replacing any earlier one.
     */
    public CommAlertDialog setSecondlyBtn(@NonNull CharSequence text, @Nullable ButtonClickListener listener) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setText(text);
        vb.secondlyBtn.setOnClickListener(new TemplateEditActionListener(1, this, listener));
        return this;
    }

    public CommAlertDialog setSecondlyBtn(@StringRes int textId, @Nullable ButtonClickListener listener) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setText(textId);
        vb.secondlyBtn.setOnClickListener(new IndexedClickListener(1, this, listener));
        return this;
    }

    /**
     * Text colour only; a later setSecondlyBtnStyle overwrites it.
     */
    public CommAlertDialog setSecondlyBtnColor(@ColorInt int textColor) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setTextColor(textColor);
        return this;
    }

    public CommAlertDialog setSecondlyBtnOnClickEvent(ButtonClickListener listener) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setOnClickListener(new TemplateColorActionListener(1, this, listener));
        return this;
    }

    public CommAlertDialog setSecondlyBtnStyle(BtnStyle style) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        setBtnStyle(vb.secondlyBtn, style);
        return this;
    }

    public CommAlertDialog setSecondlyBtnText(@NonNull CharSequence text) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setText(text);
        return this;
    }

    public CommAlertDialog setSecondlyBtnText(@StringRes int textId) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setText(textId);
        return this;
    }

    public CommAlertDialog setSecondlyBtnTextSize(int sp) {
        vb.secondlyBtn.setVisibility(View.VISIBLE);
        vb.secondlyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }


    /**
     * Each style sets both background and text colour. STROKE and DELETE read their colours
     * through AppContextHolder.get() rather than the button's own context. A null style throws
     * NullPointerException at the switch, as any Java switch on a null enum does.
     */
    private void setBtnStyle(Button btn, BtnStyle style) {
        switch (style) {
            case STROKE:
                btn.setBackgroundResource(R.drawable.selector_comm_dialog_stroke_btn_bg);
                btn.setTextColor(AppContextHolder.get().getColor(R.color.colorAccent));
                break;
            case SOLID:
                btn.setBackgroundResource(R.drawable.selector_comm_dialog_solid_btn_bg);
                btn.setTextColor(Color.WHITE);
                break;
            case TRANSPARENT:
                // setBackgroundColor swaps any drawable for a plain colour, so a button switched
                // to TRANSPARENT drops the selector background the other styles set.
                btn.setBackgroundColor(Color.TRANSPARENT);
                btn.setTextColor(Color.BLACK);
                break;
            case DELETE:
                btn.setBackgroundResource(R.drawable.selector_comm_dialog_delete_btn_bg);
                btn.setTextColor(AppContextHolder.get().getColor(R.color.colorDanger));
                break;
        }
    }

    /**
     * Both setTitle overloads end in setTitleText(CharSequence), so they behave the same as the
     * setTitleText methods.
     */
    public CommAlertDialog setTitle(@NonNull CharSequence text) {
        return setTitleText(text);
    }

    public CommAlertDialog setTitle(@StringRes int textId) {
        return setTitleText(alertDialog.getContext().getResources().getString(textId));
    }

    /**
     * Makes the title button visible; the listener must be non-null, because onTitleBtnEvent calls
     * it without a check.
     */
    public CommAlertDialog setTitleBtnOnClickEvent(ButtonClickListener listener) {
        vb.titleBtn.setVisibility(View.VISIBLE);
        vb.titleBtn.setOnClickListener(new ClickActionHandler(4, this, listener));
        return this;
    }

    /**
     * textId is treated as a string resource id, as with setText(int) on any TextView.
     */
    public CommAlertDialog setTitleBtnText(int textId) {
        vb.titleBtn.setVisibility(View.VISIBLE);
        vb.titleBtn.setText(textId);
        return this;
    }

    public CommAlertDialog setTitleBtnText(String str) {
        vb.titleBtn.setVisibility(View.VISIBLE);
        vb.titleBtn.setText(str);
        return this;
    }

    /**
     * Does not make the title visible; call a title-text setter as well.
     */
    public CommAlertDialog setTitleColor(@ColorInt int color) {
        vb.title.setTextColor(color);
        return this;
    }

    public CommAlertDialog setTitleText(@NonNull CharSequence text) {
        vb.title.setText(text);
        vb.title.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setTitleText(@StringRes int textId) {
        return setTitleText(alertDialog.getContext().getResources().getString(textId));
    }

    /**
     * 与{@link #setContentView(View)}相同，使用自定义的view替换对话框内容区域中的视图。
     *
     * @param view 自定义的view
     * @return this
     */
    public CommAlertDialog setView(@NonNull View view) {
        vb.contentLayout.removeAllViews();
        vb.contentLayout.addView(view);
        return this;
    }

    /**
     * Setters still work after showing, because they edit the live views in the binding.
     */
    public CommAlertDialog show() {
        alertDialog.show();
        return this;
    }

    /**
     * 显示或隐藏EditText
     * <p>
     * 布局中自带一个EditText，默认隐藏。
     * 需要使用时调用此方法显示它，然后使用{@link #setEditTextHint(CharSequence)}
     * 或者{@link #getEditText()}配置对应属性和数据
     * </p>
     *
     * @param show true显示，false隐藏
     * @return this
     */
    public CommAlertDialog showEditText(boolean show) {
        // GONE rather than INVISIBLE, so the hidden field takes up no space in the layout.
        vb.txtEt.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The private handlers ignore their view argument and always report the binding's button. The
     * two first-button variants are identical and skip a null listener.
     */
    private void onFirstBtnClick(ButtonClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this, vb.firstBtn);
        }
    }

    private void onFirstBtnClickAlt(ButtonClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this, vb.firstBtn);
        }
    }

    /**
     * No null check here: a null listener makes the click throw NullPointerException.
     */
    private void onFirstBtnEvent(ButtonClickListener listener, View view) {
        listener.onClick(this, vb.firstBtn);
    }

    /**
     * Same as the first-button handlers for the second button, including the null check in the two
     * Click variants.
     */
    private void onSecondlyBtnClick(ButtonClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this, vb.secondlyBtn);
        }
    }

    private void onSecondlyBtnClickAlt(ButtonClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this, vb.secondlyBtn);
        }
    }

    /**
     * No null check, so the listener must be non-null, as in onFirstBtnEvent.
     */
    private void onSecondlyBtnEvent(ButtonClickListener listener, View view) {
        listener.onClick(this, vb.secondlyBtn);
    }

    private void onTitleBtnEvent(ButtonClickListener listener, View view) {
        listener.onClick(this, vb.titleBtn);
    }

    /**
     * Each static dispatch method forwards its arguments unchanged to the matching private handler
     * on the given dialog, letting classes outside this one trigger it.
     */
    public static void dispatchSecondlyBtnClick(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onSecondlyBtnClick(listener, view);
    }

    public static void dispatchTitleBtnClick(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onTitleBtnEvent(listener, view);
    }

    /**
     * Reaches a handler without a null check, so listener must be non-null.
     */
    public static void dispatchSecondlyBtnEvent(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onSecondlyBtnEvent(listener, view);
    }

    public static void dispatchFirstBtnClick(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onFirstBtnClick(listener, view);
    }

    public static void dispatchSecondlyBtnClickAlt(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onSecondlyBtnClickAlt(listener, view);
    }

    public static void dispatchFirstBtnClickAlt(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onFirstBtnClickAlt(listener, view);
    }

    /**
     * Same precondition as dispatchSecondlyBtnEvent: a null listener throws NullPointerException.
     */
    public static void dispatchFirstBtnEvent(CommAlertDialog dialog, ButtonClickListener listener, View view) {
        dialog.onFirstBtnEvent(listener, view);
    }
}
