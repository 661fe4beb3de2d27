/*
 * Lets the user check several launchable apps in a list of letter groups, starting from the
 * package names passed in and returning the checked ones. onCreate seeds picked from the intent,
 * wires the adapter and the done button, then loads the groups on an IO thread and hands them to
 * showGroups on the main thread, which also fills the letter column. The adapter reads groups and
 * picked directly, so each change to either is followed by notifyDataSetChanged. Until the load
 * arrives, groups is empty, and done then returns an empty list.
 */
package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommActivityPickListBinding;
import com.jalnezo.comm.widget.global.databinding.CommItemDropdownOptionBinding;

import com.jalnezo.comm.widget.global.view.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import unnamed.DelegatingCallback;
import unnamed.DelegatingTaskCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ItemPicker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.VbViewHolder;

/**
 * Picks several installed apps (those with a launcher screen), grouped by the initial of their
 * names (DelegatingTaskCallback 12 loads and groups them off the main thread); a letter of the
 * letter column scrolls to its group. The extra "apps" holds the package names already picked;
 * "done" returns the picked ones, in list order, in "apps".
 */
public class MultipleAppActivity extends BaseAppActivity<CommActivityPickListBinding> {
    /** The order of the groups (the grouping has one: by initial, then name). */
    public static int SORT_ORDER = 0;

    /**
     * One app row; the adapter shows label and checks packageName against picked.
     */
    public static class AppItem {
        public String label;
        public String packageName;
        public char initial;
    }

    /**
     * One header letter and the apps under it; group positions in the adapter are indices into
     * groups.
     */
    public static class AppGroup {
        public char letter;
        public List<AppItem> apps;
    }

    /**
     * Replaced as a whole by showGroups; starts empty, so the adapter reports zero groups before
     * the load.
     */
    public List<AppGroup> groups = new ArrayList<>();
    /**
     * Package names checked so far, in tap order; it may hold names that never appear in groups,
     * because it is seeded from the intent.
     */
    public final ArrayList<String> picked = new ArrayList<>();
    public final AppAdapter adapter = new AppAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the list starts with nothing checked.
        ArrayList<String> apps = getIntent().getStringArrayListExtra("apps");
        if (apps != null) {
            picked.addAll(apps);
        }
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        // A tap toggles: remove returns false when the package was not checked, and only then is
        // it added, so two taps return a row to unchecked.
        adapter.setOnChildClickListener((group, child) -> {
            String pkg = groups.get(group).apps.get(child).packageName;
            if (!picked.remove(pkg)) {
                picked.add(pkg);
            }
            // Redraws every row so the tapped row's check mark follows picked.
            adapter.notifyDataSetChanged();
        });
        vb.doneBtn.setVisibility(View.VISIBLE);
        vb.doneBtn.setOnClickListener(v -> {
            // The result walks groups rather than copying picked, so it follows list order and
            // leaves out picked names not in the list: with picked [b, a] and groups A:[a], B:[b],
            // it is [a, b].
            ArrayList<String> result = new ArrayList<>();
            for (AppGroup group : groups) {
                for (AppItem app : group.apps) {
                    if (picked.contains(app.packageName)) {
                        result.add(app.packageName);
                    }
                }
            }
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", result));
            finish();
        });
        // The load runs on an IO thread and its list is delivered on the main thread, where the
        // views may be touched; the cast to List<AppGroup> is unchecked.
        Observable.create(new DelegatingTaskCallback(this, 12))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showGroups((List<AppGroup>) list));
    }

    /**
     * Builds one letter string per group in group order, so an index from the letter column is the
     * same as the group position that selectItem scrolls to.
     */
    private void showGroups(List<AppGroup> list) {
        groups = list;
        adapter.notifyDataSetChanged();
        List<String> letters = new ArrayList<>();
        for (AppGroup group : list) {
            letters.add(String.valueOf(group.letter));
        }
        vb.letterBar.setLetters(letters, new DelegatingCallback(this, 0));
    }

    /** Scrolls the list to the group of the letter column's index. */
    public static void selectItem(MultipleAppActivity activity, int index) {
        LetterIndexView.scrollToGroup(activity.vb.recyclerView, activity.adapter, index);
    }

    /** The groups: a letter row, then a row with a check mark for each app. */
    public class AppAdapter extends ItemPicker {
        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).apps.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            // Every group gets a letter row above its apps.
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
            return new VbViewHolder<>(CommItemDropdownOptionBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent) {
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the item
            // view itself is a CheckedTextView.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition) {
            ((VbViewHolder<CommItemDropdownOptionBinding>) holder).vb.optionTitle.setText(String.valueOf(groups.get(groupPosition).letter));
        }

        @Override
        public void onBindChildViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
            AppItem app = groups.get(groupPosition).apps.get(childPosition);
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(app.label);
            // The check state is read from picked on each bind, so recycled rows show the current
            // state.
            row.setChecked(picked.contains(app.packageName));
        }
    }
}
