/*
 * Shows grouped apps in a RecyclerView and keeps the search keyword and the current sections as
 * shared state. onCreate creates the Host adapter, wires the search button to a dialog, and
 * subscribes to an Observable built from CallbackHub. The load runs on the io scheduler, and the
 * result comes back on the main thread. Each emitted list goes through showSections, which swaps
 * sections, refreshes the adapter and rebuilds the letter bar in the same order. Host reads
 * sections for every count and bind, and it attaches a pick listener to each app row as it binds.
 */
package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommActivityPickListBinding;
import com.jalnezo.comm.widget.global.databinding.CommItemDropdownOptionBinding;
import com.jalnezo.comm.widget.global.view.LetterIndexView;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.AppPickActionListener;
import unnamed.CallbackHub;
import unnamed.DispatchCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ItemPicker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.SearchConfirmListener;
import unnamed.VbViewHolder;

/**
 * Picks an installed app (one with a launcher screen), in groups by initial (CallbackHub loads
 * them off the main thread, those matching the search keyword, if any, with the match
 * highlighted); a letter of the letter column scrolls to its group. A tap asks to confirm
 * (AppPickActionListener 1); the result is the app's package name ("pkg").
 */
public class AppListActivity extends BaseAppActivity<CommActivityPickListBinding> {

    /** A row the user can pick. */
    public static class AppItem {
        /**
         * Set from AppEntry.label each time an app row is bound; the row's click listener carries
         * it.
         */
        public CharSequence name;
        public CharSequence packageName;
    }

    /** An app as loaded, with its group letter. */
    public static class AppEntry {
        public CharSequence label;
        public CharSequence packageName;
        public char letter;
    }

    /**
     * One group of the list: letter is shown in its header row, and entries become its app rows in
     * list order.
     */
    public static class AppSection {
        public char letter;
        public List<AppEntry> entries;
    }

    /** The search text; empty lists every app. */
    public String keyword = "";
    /**
     * Replaced whole by showSections and read by Host on every count and bind. It starts empty, so
     * the list shows nothing before the first load.
     */
    public List<AppSection> sections = new ArrayList<>();
    public Host host;
    /**
     * Kept after subscribe; each subscription starts a new CallbackHub load.
     */
    public Observable<List<AppSection>> source;
    /**
     * A field of its own, so every subscription delivers results to showSections through the same
     * consumer.
     */
    public final Consumer<List<AppSection>> observer = this::showSections;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setAdapter, because Host reads this activity's sections through outer.
        host = new Host(this);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(host);
        vb.searchTv.setVisibility(View.VISIBLE);
        vb.searchTv.setOnClickListener(v -> {
            CommAlertDialog dialog = new CommAlertDialog(this, true)
                    .setTitle(R.string.pick_list_search)
                    .setEditTextHint(getString(R.string.pick_list_search_hint))
                    .setCancelable(true)
                    .setSecondlyBtn(R.string.done, new SearchConfirmListener(this));
            // The dialog opens with the current keyword already filled in; confirming is left to
            // SearchConfirmListener with this activity.
            dialog.getEditText().setText(keyword);
            dialog.show();
        });
        source = Observable.create(new CallbackHub(this, 0));
        // subscribeOn moves the load to the io scheduler, and observeOn brings each list back to
        // the main thread. showSections therefore changes sections and the views only on the main
        // thread.
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Adapter data and letter bar are rebuilt from the same list, so letters keep the order of the
     * groups. For sections A, C and M the bar gets ["A","C","M"], and the letter C has index 1,
     * the same as group 1.
     */
    private void showSections(List<AppSection> list) {
        sections = list;
        host.notifyDataSetChanged();
        List<String> letters = new ArrayList<>();
        for (AppSection section : list) {
            letters.add(String.valueOf(section.letter));
        }
        // A new DispatchCallback is given to the letter bar on every load, so the bar always
        // reflects the latest sections.
        vb.letterBar.setLetters(letters, new DispatchCallback(this, 1)::onSectionSelected);
    }

    /** Scrolls the list to the section of the letter column's index. */
    public static void scrollToLetter(AppListActivity activity, int position) {
        // The index is a group position, not an adapter position; converting it is left to
        // LetterIndexView.scrollToGroup with this adapter.
        LetterIndexView.scrollToGroup(activity.vb.recyclerView, activity.host, position);
    }

    /** The sections: a letter row, then a row (name and package) for each app. */
    public static class Host extends ItemPicker {
        public final AppListActivity outer;

        public Host(AppListActivity outer) {
            this.outer = outer;
        }

        @Override
        public int getGroupCount() {
            // Zero before the first load or when no app is found, which leaves the list empty.
            return outer.sections.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group with an empty entries list still has its header row, because hasHeader is
            // always true.
            return outer.sections.get(groupPosition).entries.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
            // Header and app rows use the same option layout and differ only in the text they set.
            return new VbViewHolder<>(CommItemDropdownOptionBinding.inflate(outer.getLayoutInflater(), parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent) {
            return new VbViewHolder<>(CommItemDropdownOptionBinding.inflate(outer.getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition) {
            ((VbViewHolder<CommItemDropdownOptionBinding>) holder).vb.optionTitle.setText(String.valueOf(outer.sections.get(groupPosition).letter));
        }

        @Override
        public void onBindChildViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
            // The label, a newline and the package name go on one row. TextUtils.concat keeps any
            // spans in the label, such as the highlight of a search match.
            AppEntry entry = outer.sections.get(groupPosition).entries.get(childPosition);
            ((VbViewHolder<CommItemDropdownOptionBinding>) holder).vb.optionTitle.setText(TextUtils.concat(entry.label, "\n", entry.packageName));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The base class binds first, and this override then adds the click listener.
            super.onBindViewHolder(holder, position);
            int group = getGroupPositionForPosition(position);
            int child = getChildPositionForPosition(group, position);
            // Only positions with a child index of 0 or more get a listener; header positions do
            // not.
            if (child >= 0) {
                AppEntry entry = outer.sections.get(group).entries.get(child);
                // A new AppItem is built on each bind, so the listener always holds the name and
                // package shown on that row.
                AppItem item = new AppItem();
                item.name = entry.label;
                item.packageName = entry.packageName;
                holder.itemView.setOnClickListener(new AppPickActionListener(1, this, item));
            }
        }
    }
}
