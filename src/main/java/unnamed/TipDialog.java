/*
 * A Material bottom sheet plus an adapter for it. The adapter, an ItemPicker, lays out ExtendMenu
 * groups as a header row with the group's title, then one row per entry with its name and value.
 * The listener field holds the callback for a picked value; no method in this class calls it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnezo.comm.widget.global.databinding.CommBottomsheetDialogAllAreaItemBinding;
import com.jalnezo.comm.widget.global.databinding.CommBottomsheetDialogAllAreaItemGroupBinding;
import com.jalnezo.comm.widget.global.extend.ExtendMenu;

import java.util.ArrayList;

/**
 * A bottom sheet that lists grouped choices (ExtendMenu groups, the login screen's areas); the
 * listener is told the value of the choice picked.
 */
public class TipDialog extends BottomSheetDialog {
    public Listener listener;

    public interface Listener {
        void onSelected(Object value);
    }

    public TipDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * The groups in items, each under its title, their entries as the children.
     */
    public static class Adapter extends ItemPicker {
        /**
         * Raw list whose elements must be ExtendMenu.Group, since every access casts them; null
         * means no groups.
         */
        public ArrayList items;
        /**
         * Context used to inflate both row layouts; it must be set before the first view holder is
         * created.
         */
        public Context context;

        private ExtendMenu.Group group(int groupPosition) {
            return (ExtendMenu.Group) items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // A null list yields zero groups instead of a NullPointerException.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // No null guard here: a group whose children list is null would throw.
            return group(groupPosition).children.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            // Every group gets a title header, even one with no entries.
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
            // An anonymous subclass is needed because ViewHolder is abstract; the binding is
            // derived again from itemView at bind time.
            return new RecyclerView.ViewHolder(CommBottomsheetDialogAllAreaItemGroupBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent) {
            return new RecyclerView.ViewHolder(CommBottomsheetDialogAllAreaItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition) {
            CommBottomsheetDialogAllAreaItemGroupBinding.bind(holder.itemView).title.setText(group(groupPosition).title);
        }

        @Override
        public void onBindChildViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
            ExtendMenu.Entry entry = group(groupPosition).children.get(childPosition);
            CommBottomsheetDialogAllAreaItemBinding binding = CommBottomsheetDialogAllAreaItemBinding.bind(holder.itemView);
            binding.name.setText(entry.name);
            // The entry's value goes into the code view beside its name.
            binding.code.setText(entry.value);
        }
    }
}
