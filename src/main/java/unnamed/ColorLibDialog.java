/*
 * Shows a Material colour chooser: a horizontal strip of the twelve family names over a list of
 * the ten shades of the chosen family, both read from the fixed tables below. The field group is
 * the state they share. A family tap sets it and refreshes both adapters. A shade tap reads
 * COLORS[group][position], hands it to the listener and dismisses the dialog. Build it, then call
 * show().
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommDialogMdColorBinding;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

/**
 * The Material colour library: pick a colour family on top, then one of its shades (50 to 900);
 * the shade goes to the listener and the dialog closes.
 */
public class ColorLibDialog {
    /** The listener form under this dialog's own name. */
    public interface OnColorPickedListener extends ColorListPickerView.OnColorPickedListener {
    }

    /**
     * Family labels; entry i names row i of COLORS, and getItemCount uses this length for the
     * strip.
     */
    static final String[] GROUPS = {"Red", "Pink", "Purple", "Indigo", "Blue", "Teal", "Green", "Yellow", "Orange", "Brown", "Grey", "Blue Grey"};
    /**
     * Shade labels, one per column of COLORS; ShadeAdapter uses this length as the list size.
     */
    static final String[] SHADES = {"50", "100", "200", "300", "400", "500", "600", "700", "800", "900"};
    /**
     * Rows follow GROUPS and columns follow SHADES, so every row needs SHADES.length entries or
     * COLORS[group][position] runs past its end.
     */
    static final int[][] COLORS = {
            {0xFFFFEBEE, 0xFFFFCDD2, 0xFFEF9A9A, 0xFFE57373, 0xFFEF5350, 0xFFF44336, 0xFFE53935, 0xFFD32F2F, 0xFFC62828, 0xFFB71C1C},
            {0xFFFCE4EC, 0xFFF8BBD0, 0xFFF48FB1, 0xFFF06292, 0xFFEC407A, 0xFFE91E63, 0xFFD81B60, 0xFFC2185B, 0xFFAD1457, 0xFF880E4F},
            {0xFFF3E5F5, 0xFFE1BEE7, 0xFFCE93D8, 0xFFBA68C8, 0xFFAB47BC, 0xFF9C27B0, 0xFF8E24AA, 0xFF7B1FA2, 0xFF6A1B9A, 0xFF4A148C},
            {0xFFE8EAF6, 0xFFC5CAE9, 0xFF9FA8DA, 0xFF7986CB, 0xFF5C6BC0, 0xFF3F51B5, 0xFF3949AB, 0xFF303F9F, 0xFF283593, 0xFF1A237E},
            {0xFFE3F2FD, 0xFFBBDEFB, 0xFF90CAF9, 0xFF64B5F6, 0xFF42A5F5, 0xFF2196F3, 0xFF1E88E5, 0xFF1976D2, 0xFF1565C0, 0xFF0D47A1},
            {0xFFE0F2F1, 0xFFB2DFDB, 0xFF80CBC4, 0xFF4DB6AC, 0xFF26A69A, 0xFF009688, 0xFF00897B, 0xFF00796B, 0xFF00695C, 0xFF004D40},
            {0xFFE8F5E9, 0xFFC8E6C9, 0xFFA5D6A7, 0xFF81C784, 0xFF66BB6A, 0xFF4CAF50, 0xFF43A047, 0xFF388E3C, 0xFF2E7D32, 0xFF1B5E20},
            {0xFFFFFDE7, 0xFFFFF9C4, 0xFFFFF59D, 0xFFFFF176, 0xFFFFEE58, 0xFFFFEB3B, 0xFFFDD835, 0xFFFBC02D, 0xFFF9A825, 0xFFF57F17},
            {0xFFFFF3E0, 0xFFFFE0B2, 0xFFFFCC80, 0xFFFFB74D, 0xFFFFA726, 0xFFFF9800, 0xFFFB8C00, 0xFFF57C00, 0xFFEF6C00, 0xFFE65100},
            {0xFFEFEBE9, 0xFFD7CCC8, 0xFFBCAAA4, 0xFFA1887F, 0xFF8D6E63, 0xFF795548, 0xFF6D4C41, 0xFF5D4037, 0xFF4E342E, 0xFF3E2723},
            {0xFFFAFAFA, 0xFFF5F5F5, 0xFFEEEEEE, 0xFFE0E0E0, 0xFFBDBDBD, 0xFF9E9E9E, 0xFF757575, 0xFF616161, 0xFF424242, 0xFF212121},
            {0xFFECEFF1, 0xFFCFD8DC, 0xFFB0BEC5, 0xFF90A4AE, 0xFF78909C, 0xFF607D8B, 0xFF546E7A, 0xFF455A64, 0xFF37474F, 0xFF263238},
    };

    public final CommDialogMdColorBinding binding;
    public final AlertDialog dialog;
    /**
     * Accepts the view's listener type; ColorLibDialog.OnColorPickedListener fits too because it
     * extends it.
     */
    private final ColorListPickerView.OnColorPickedListener listener;
    /**
     * Row of COLORS the shade list shows. It starts at 0 (the first family) and changes only on a
     * family tap.
     */
    private int group;

    public ColorLibDialog(Context context, ColorListPickerView.OnColorPickedListener listener) {
        this.listener = listener;
        binding = CommDialogMdColorBinding.inflate(LayoutInflater.from(context));
        binding.toolbar.setTitle(R.string.color_lib);
        binding.colorGroupRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.colorGroupRecyclerView.setAdapter(new GroupAdapter());
        ShadeAdapter shades = new ShadeAdapter();
        binding.colorItemListView.setAdapter(shades);
        // position is the shade index; group is read at tap time, so the family chosen last
        // applies.
        binding.colorItemListView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onColorPicked(COLORS[group][position]);
            dismiss();
        });
        // Cancelling by an outside touch closes the dialog without calling the listener.
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.setCanceledOnTouchOutside(true);
    }

    public ColorLibDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Converts padding from dp to pixels and truncates; for example, 10 dp at density 2.0 gives 20
     * px on every side.
     */
    private static TextView label(Context context, int padding) {
        TextView view = new TextView(context);
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, context.getResources().getDisplayMetrics());
        view.setPadding(px, px, px, px);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(label(parent.getContext(), 10)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(GROUPS[position]);
            // Column 7 is the "700" shade in SHADES, so each name is drawn in its own family's
            // colour.
            view.setTextColor(COLORS[position][7]);
            // Only the selected family is bold; that is how the strip marks the current choice.
            view.setTypeface(null, position == group ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            view.setOnClickListener(v -> {
                // Reads the holder's current position rather than the bound one, because the
                // listener outlives rebinding. Both refreshes are needed: the first moves the bold
                // label, the second redraws the shades for the new group.
                group = holder.getAdapterPosition();
                notifyDataSetChanged();
                ((BaseAdapter) binding.colorItemListView.getAdapter()).notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return GROUPS.length;
        }
    }

    private final class ShadeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return SHADES.length;
        }

        @Override
        public Object getItem(int position) {
            // Boxed as an Integer; the click handler reads COLORS directly and does not use this.
            return COLORS[group][position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given, so every property is reset below.
            TextView view = convertView == null ? label(parent.getContext(), 12) : (TextView) convertView;
            int color = COLORS[group][position];
            // For example, family "Blue" and shade "200" give "Blue 200  " followed by
            // toColorCode's code, which drops alpha (0xFF123456 becomes #123456).
            view.setText(GROUPS[group] + " " + SHADES[position] + "  " + ColorPaletteDialog.toColorCode(color));
            view.setBackgroundColor(color);
            // Positions 0 to 4 (shades 50 to 400) get black text; 5 to 9 (500 to 900) get white,
            // to stay readable on the swatch.
            view.setTextColor(position < 5 ? Color.BLACK : Color.WHITE);
            return view;
        }
    }
}
