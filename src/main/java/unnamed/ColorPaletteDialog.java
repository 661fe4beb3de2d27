package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Locale;

/**
 * Picks any colour: an HSV picker and the colour's code (#RRGGBB), each following the other. A
 * code that does not parse shows a tip and keeps the dialog open; "done" hands the opaque colour
 * to the listener.
 */
public class ColorPaletteDialog {
    public interface ColorChangeListener {
        void onColorPicked(int color);
    }

    public final CommDialogColorPickerBinding binding;
    public final ColorChangeListener listener;
    public final CommAlertDialog dialog;

    public ColorPaletteDialog(Context context, int color, ColorChangeListener listener) {
        this.listener = listener;
        binding = CommDialogColorPickerBinding.inflate(LayoutInflater.from(context));
        // Alpha is forced to FF, so the picker only ever holds opaque colours. A translucent start
        // colour keeps its RGB.
        binding.colorPicker.setColor(color | 0xff000000);
        CallbackDispatcher colorChanged = new CallbackDispatcher(this, 0);
        // Called directly once, so the starting colour reaches this listener before the user
        // changes anything.
        colorChanged.onColorChanged(color | 0xff000000);
        binding.colorPicker.setOnColorChangedListener(colorChanged);
        binding.colorCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Forced opaque. For example, "#80336699" becomes 0xFF336699, which the picker
                    // compares against its own opaque colour.
                    int parsed = Color.parseColor(s.toString().trim()) | 0xff000000;
                    // An empty tip is what lets "done" accept the colour, so it must be cleared on
                    // every valid code.
                    binding.tips.setText(null);
                    // The code the picker itself wrote leaves the picker as it is.
                    if (parsed != binding.colorPicker.getColor()) {
                        binding.colorPicker.setColor(parsed);
                        binding.colorShowView.setBackgroundColor(parsed);
                    }
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    // Either exception means the code does not parse. The tip then blocks "done"
                    // until a valid code is entered.
                    binding.tips.setText(R.string.color_code_fail);
                }
            }
        });
        dialog = new CommAlertDialog(context, false)
                .setTitle(R.string.color_palette)
                .setView(binding.getRoot())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.cancel, (d, v) -> d.dismiss())
                .setSecondlyBtn(R.string.done, (d, v) -> {
                    // Only a valid code (no tip shown) gives a colour.
                    if (TextUtils.isEmpty(binding.tips.getText())) {
                        // The colour is forced opaque once more when it is handed to the listener.
                        listener.onColorPicked(binding.colorPicker.getColor() | 0xff000000);
                        d.dismiss();
                    } else {
                        ToastUtils.show(R.string.color_code_fail);
                    }
                });
    }

    public ColorPaletteDialog show() {
        dialog.show();
        return this;
    }

    public ColorPaletteDialog showDialog() {
        return show();
    }

    /** "#RRGGBB" of a colour (alpha left out). */
    public static String toColorCode(int color) {
        // %06X zero-pads, so 0x80336699 gives "#336699" and 0xFF0000FF gives "#0000FF".
        return String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }
}
