/*
 * Returns a scheme link either from the built-in options or from two typed fields. onCreate groups
 * SchemeSpec.OPTIONS into consecutive runs by their group name, one column entry per run, and
 * shows the text fields and done button of the shared list layout. Both ways of picking end in
 * applyScheme: with an option, it dismisses the dialog and returns that option; without one, it
 * checks the typed fields. testScheme launches a link without closing the screen.
 */
package com.jalnezo.comm.widget.global.activity.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommActivityPickListBinding;
import com.jalnezo.comm.widget.global.databinding.CommItemDropdownOptionBinding;
import com.jalnezo.comm.widget.global.view.LetterIndexView;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback2;
import unnamed.ClickDispatcherB;
import unnamed.DelegatingViewCallback;
import unnamed.ItemPicker;
import unnamed.SchemeSpec;
import unnamed.VbViewHolder;

/**
 * Picks a scheme link to open: one of SchemeSpec's, by app (a tap asks, with a button to try the
 * link first: ActionCallback2's onSchemeOptionClick; the app column scrolls to an app), or one
 * the user names (e.g. "alipays://platformapi/startapp?appId=20000056") with a display name. The
 * result's "_type" is "custom_scheme". A typed text that is not a link with a scheme is refused.
 */
public class CustomSchemeActivity extends BaseAppActivity<CommActivityPickListBinding> {
    public static int schemeCode;
    public static int defaultScheme;

    /**
     * Wraps one option for the list.
     */
    public static class SchemeItem {
        public SchemeSpec.SchemeOption option;
    }

    /**
     * One app's run of options under a header row; items starts empty and is filled in onCreate.
     */
    public static class SchemeGroup {
        public String name;
        public List<SchemeItem> items = new ArrayList<>();
    }

    /**
     * Filled once in onCreate and not changed afterwards; header and row positions index into it.
     */
    public final List<SchemeGroup> groups = new ArrayList<>();
    public final SchemeAdapter adapter = new SchemeAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Column entries, one per group and in the same order, so a column index is a group
        // position.
        List<String> names = new ArrayList<>();
        for (SchemeSpec.SchemeOption option : SchemeSpec.OPTIONS) {
            // A group starts only when the name differs from the last group's, so an app's options
            // must be next to each other in OPTIONS: options of groups X, X, Y, X give three
            // groups, X(2), Y(1), X(1), and X twice in the column.
            if (groups.isEmpty() || !groups.get(groups.size() - 1).name.equals(option.group)) {
                SchemeGroup group = new SchemeGroup();
                group.name = option.group;
                groups.add(group);
                names.add(option.group);
            }
            SchemeItem item = new SchemeItem();
            item.option = option;
            groups.get(groups.size() - 1).items.add(item);
        }
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        // The bound method reference creates one ActionCallback2 here and reuses it for every tap.
        adapter.setOnChildClickListener(new ActionCallback2(this, 0)::onSchemeOptionClick);
        vb.letterBar.setLetters(names, new DelegatingViewCallback(this, 0));
        // The layout is shared with other pickers, so the typed name, the link field and the done
        // button are shown only here.
        vb.nameEt.setVisibility(View.VISIBLE);
        vb.schemeEt.setVisibility(View.VISIBLE);
        vb.doneBtn.setVisibility(View.VISIBLE);
        vb.doneBtn.setOnClickListener(new ClickDispatcherB(this, 14));
    }

    /** Scrolls the list to the app of the column's index. */
    public static void selectScheme(CustomSchemeActivity activity, int index) {
        // The index is a group position, because names was built in group order.
        LetterIndexView.scrollToGroup(activity.vb.recyclerView, activity.adapter, index);
    }

    /** Opens the option's link the way the widget will. */
    public static void testScheme(CustomSchemeActivity activity, SchemeSpec.SchemeOption option) {
        // The raw link goes through LaunchUtils.wrapCustomScheme before launching, and this screen
        // stays open, so the user can try several links.
        LaunchUtils.launch(activity, LaunchUtils.wrapCustomScheme(option.scheme).toString());
    }

    /** Returns the option picked in the dialog, or without one the link typed in. */
    public void applyScheme(CommAlertDialog dialog, SchemeSpec.SchemeOption option) {
        String nameText;
        String schemeText;
        // A picked option's label and link are returned as they are, without the checks the typed
        // fields get.
        if (option != null) {
            dialog.dismiss();
            nameText = option.label;
            schemeText = option.scheme;
        } else {
            nameText = vb.nameEt.getText().toString().trim();
            schemeText = vb.schemeEt.getText().toString().trim();
            if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(schemeText)) {
                ToastUtils.show(R.string.input_cannot_empty);
                return;
            }
            if (TextUtils.isEmpty(Uri.parse(schemeText).getScheme())) {
                ToastUtils.show(R.string.custom_scheme_invalid);
                return;
            }
        }
        // Both paths return the same three keys.
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("_type", "custom_scheme")
                .putExtra("_custom_scheme_name", nameText)
                .putExtra("_custom_scheme", schemeText));
        finish();
    }

    /** The apps: a name row, then a row for each of its links. */
    public class SchemeAdapter extends ItemPicker {
        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).items.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
            return new VbViewHolder<>(CommItemDropdownOptionBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent) {
            return new VbViewHolder<>(CommItemDropdownOptionBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition) {
            ((VbViewHolder<CommItemDropdownOptionBinding>) holder).vb.optionTitle.setText(groups.get(groupPosition).name);
        }

        @Override
        public void onBindChildViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
            ((VbViewHolder<CommItemDropdownOptionBinding>) holder).vb.optionTitle.setText(groups.get(groupPosition).items.get(childPosition).option.label);
        }
    }
}
