/*
 * Lists sentences from the app database through LyricsViewModel and lets the user filter them by
 * category and delete them. refresh reads the category field, sets the header text and reloads the
 * list, so every category change and every deletion ends in a call to it. A row tap opens a dialog
 * with the full text; a long press goes straight to a delete confirmation. Both paths first store
 * the row in selectedItem, which onDeleteClick later removes. The handlers are static and receive
 * the activity or dialog they act on as arguments.
 */
package com.jalnezo.widget.sentence.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommItemDropdownOptionBinding;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceActivityLyricsBinding;

import unnamed.ActionCallback2;
import unnamed.ActionClickRouter;
import unnamed.ActivityStyleHelper;
import unnamed.BaseVbAdapter;
import unnamed.CallbackDispatcher;
import unnamed.DelegatingClickListener;
import unnamed.DelegatingTaskCallback;
import unnamed.DispatchClickListener;
import unnamed.MultiActionListener;
import unnamed.ResponseClickRouter;

/**
 * The sentences of the app database, all or one category's (picked in the category dialog); a
 * tap shows a sentence, a long press asks to delete it.
 */
public class LyricsActivity extends BaseAppActivity<AppwidgetSentenceActivityLyricsBinding> {
    public LyricsViewModel viewModel;
    public SentenceAdapter adapter;
    /** The category listed; null lists every sentence. */
    public SentenceCategoryDto category;
    /**
     * Set by a tap or long press before any dialog opens. onDeleteClick deletes whatever it holds,
     * so it must be set before a delete.
     */
    public LyricsViewModel.SentenceItem selectedItem;
    /**
     * Kept so that onCategoryClick, which only gets the activity, can close the open category
     * dialog.
     */
    public AlertDialog categoryDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyleHelper.Style.INSTANCE.apply(this, true);
        // Activity-scoped, so every handler that reaches it through this field shares one view
        // model.
        viewModel = getActivityScopeViewModel(LyricsViewModel.class);
        adapter = new SentenceAdapter(this);
        adapter.setOnBaseItemClickListener(new MultiActionListener(this, 0));
        adapter.setOnBaseItemLongClickListener(new DelegatingTaskCallback(this, 0));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        vb.categoryTv.setOnClickListener(new DispatchClickListener(this, 14));
        // First load: category is still null, so every sentence is listed.
        refresh();
    }

    public void refresh() {
        // The header shows the "all" label while no category is chosen.
        vb.categoryTv.setText(category == null ? getString(R.string.appwidget_sentence_all) : category.title);
        // Passes the category id, or null for every sentence, and hands the result to the
        // adapter's initList.
        adapter.initList(viewModel.loadSentences(category == null ? null : category.id));
    }

    /** The category dialog: "all", then every category with its sentence count. */
    public static void onLyricsClick(LyricsActivity activity, View view) {
        // The "all" row reuses the option row layout, so it looks like the category rows below it.
        CommItemDropdownOptionBinding all = CommItemDropdownOptionBinding.inflate(activity.getLayoutInflater());
        all.optionTitle.setText(R.string.appwidget_sentence_all);
        CategoryAdapter categoryAdapter = new CategoryAdapter(activity);
        categoryAdapter.setOnBaseItemClickListener(new CallbackDispatcher(activity, 8));
        // Categories are loaded each time the dialog opens, so the counts reflect earlier
        // deletions.
        categoryAdapter.initList(activity.viewModel.loadCategories());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(categoryAdapter);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(all.getRoot());
        layout.addView(list);
        // The dialog is stored before the "all" row's listener is built, because that listener and
        // onCategoryClick both need it.
        activity.categoryDialog = new AlertDialog.Builder(activity).setView(layout).show();
        // The listener gets the dialog, the activity and a null category, the same arguments
        // onCategoryClick takes. A null category makes refresh list every sentence.
        all.getRoot().setOnClickListener(new DelegatingClickListener(1, activity.categoryDialog, activity, null));
    }

    public static void onCategoryClick(LyricsActivity activity, View view, SentenceCategoryDto category, int position) {
        // The category rows' handler has no dialog of its own, so it uses the one kept in
        // categoryDialog.
        onCategoryClick(activity.categoryDialog, activity, category, view);
    }

    public static void onCategoryClick(AlertDialog dialog, LyricsActivity activity, SentenceCategoryDto category, View view) {
        // Closes the dialog, then sets the category before refresh so the header and list follow
        // the new choice.
        dialog.dismiss();
        activity.category = category;
        activity.refresh();
    }

    /** Shows the whole sentence, with a delete button. */
    public static void onSentenceItemClick(LyricsActivity activity, View view, LyricsViewModel.SentenceItem item, int position) {
        // Stored before the dialog opens, so a later delete knows which row to remove.
        activity.selectedItem = item;
        CommAlertDialog dialog = new CommAlertDialog(activity, false);
        // The delete button comes first and done second; the back key can close the dialog.
        dialog.setCancelable(true)
                .setMessage(item.content)
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new ActionCallback2(activity, 9))
                .setSecondlyBtn(R.string.done, new ActionClickRouter(14))
                .show();
    }

    public static void onItemLongClick(LyricsActivity activity, View view, LyricsViewModel.SentenceItem item, int position) {
        activity.selectedItem = item;
        // There is no earlier dialog here, so null is passed and nothing is dismissed.
        showDeleteConfirmDialog(activity, null, view);
    }

    /** Asks before deleting the selected sentence; closes the dialog it was asked from, if any. */
    public static void showDeleteConfirmDialog(LyricsActivity activity, CommAlertDialog dialog, View view) {
        // When this comes from the detail dialog, that dialog is closed first so only the
        // confirmation remains.
        if (dialog != null) {
            dialog.dismiss();
        }
        CommAlertDialog confirm = new CommAlertDialog(activity, false);
        confirm.setCancelable(true)
                .setTitleText(R.string.tips)
                .setMessage(R.string.appwidget_sentence_delete_confirm)
                .setFirstBtn(R.string.cancel, new ResponseClickRouter(14))
                .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setSecondlyBtn(R.string.delete, new DelegatingTaskCallback(confirm, 9))
                .show();
    }

    /**
     * onConfirmClick, onCancelClick and onCloseClick only dismiss the dialog they receive; none of
     * them changes the list.
     */
    public static void onConfirmClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCancelClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCloseClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Deletes the selected sentence; the dialog's button belongs to this screen. */
    public static void onDeleteClick(CommAlertDialog target, CommAlertDialog dialog, View view) {
        target.dismiss();
        // The activity is taken from the button view's context, so that context must be this
        // LyricsActivity for the cast to hold.
        LyricsActivity activity = (LyricsActivity) view.getContext();
        // Deletes by selectedItem's id; refresh then reloads with the same category, so the row
        // disappears.
        activity.viewModel.delete(activity.selectedItem);
        activity.refresh();
    }

    public static class SentenceAdapter extends BaseVbAdapter<LyricsViewModel.SentenceItem, CommItemDropdownOptionBinding> {
        public SentenceAdapter(Context context) {
            super(context);
        }

        @Override
        public void assign(int i, CommItemDropdownOptionBinding vb, LyricsViewModel.SentenceItem item) {
            // Each row shows the sentence content on the option layout.
            vb.optionTitle.setText(item.content);
        }
    }

    public static class CategoryAdapter extends BaseVbAdapter<SentenceCategoryDto, CommItemDropdownOptionBinding> {
        public CategoryAdapter(Context context) {
            super(context);
        }

        @Override
        public void assign(int i, CommItemDropdownOptionBinding vb, SentenceCategoryDto category) {
            // The title followed by cou in parentheses: title A with cou 12 reads A (12).
            vb.optionTitle.setText(category.title + " (" + category.cou + ")");
        }
    }
}
