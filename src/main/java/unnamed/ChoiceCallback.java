package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import io.reactivex.rxjava3.functions.Function;

/**
 * Merged dialog callback; the chooser builds kind 2 ("go login" on a trial widget), the font colour's
 * palette kind 5 and template colour 3's colour library kind 6 (the colour picked); the bind-phone
 * countdown maps through kind 1.
 */
public final class ChoiceCallback implements CommAlertDialog.ButtonClickListener,
        ColorPaletteDialog.ColorChangeListener, ColorListPickerView.OnColorPickedListener, Function<Object, Object> {
    public final Object target;
    public final int kind;

    public ChoiceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // Only kind 2 acts on a button click. For it, target must be a MainFavoriteFragment, or
        // the cast throws.
        if (kind == 2) {
            MainFavoriteFragment fragment = (MainFavoriteFragment) target;
            dialog.dismiss();
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onColorPicked(int color) {
        // Every kind other than 5 casts target to CommTemplateColor3Feature. A target of another
        // type throws ClassCastException.
        if (kind == 5) {
            ((CommFontColorFeature) target).notifyColor(color);
        } else {
            ((CommTemplateColor3Feature) target).notifyColor(color);
        }
    }

    /** Kind 1: the seconds left as the get-code button's text, its label again at 0. */
    @Override
    public Object apply(Object value) {
        // value must be a Long holding the seconds left. For example, 42 gives "42s", and 0 or
        // less gives the button's label back.
        long left = (Long) value;
        return left <= 0 ? "获取验证码" : left + "s";
    }
}
