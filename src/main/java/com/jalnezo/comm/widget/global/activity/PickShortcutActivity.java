package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommActivityPickShortcutBinding;
import com.jalnezo.comm.widget.global.utils.ShortcutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the other apps' shortcuts; the result is its app ("pkg"), id ("shortcut_id") and
 * label ("name"). Android shows them only to the default launcher, so the list may be empty.
 */
public class PickShortcutActivity extends BaseAppActivity<CommActivityPickShortcutBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read once. labels is built in the same order, so a list position indexes
        // shortcuts directly.
        List<ShortcutUtils.ShortcutInfo2> shortcuts = ShortcutUtils.list(this);
        List<String> labels = new ArrayList<>();
        for (ShortcutUtils.ShortcutInfo2 shortcut : shortcuts) {
            labels.add(shortcut.label);
        }
        // The empty view shows whenever no shortcut is listed, for instance when this app is not
        // the default launcher.
        vb.listView.setEmptyView(vb.emptyTv);
        vb.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        vb.listView.setOnItemClickListener((parent, view, position, id) -> {
            ShortcutUtils.ShortcutInfo2 shortcut = shortcuts.get(position);
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("pkg", shortcut.packageName)
                    .putExtra("shortcut_id", shortcut.id)
                    .putExtra("name", shortcut.label));
            finish();
        });
    }
}
