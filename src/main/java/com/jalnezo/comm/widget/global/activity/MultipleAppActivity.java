package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks several installed apps (those with a launcher screen), sorted by name. The extra "apps"
 * holds the package names already picked; "done" returns the picked ones in "apps".
 */
public class MultipleAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        List<String[]> items = new ArrayList<>();
        for (ResolveInfo app : apps) {
            items.add(new String[]{String.valueOf(app.loadLabel(pm)), app.activityInfo.packageName});
        }
        Collections.sort(items, (a, b) -> a[0].compareTo(b[0]));
        List<String> labels = new ArrayList<>();
        for (String[] item : items) {
            labels.add(item[0]);
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        ArrayList<String> picked = getIntent().getStringArrayListExtra("apps");
        for (int i = 0; i < items.size(); i++) {
            list.setItemChecked(i, picked != null && picked.contains(items.get(i)[1]));
        }
        Button done = new Button(this);
        done.setText(R.string.done);
        done.setOnClickListener(v -> {
            ArrayList<String> result = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (list.isItemChecked(i)) {
                    result.add(items.get(i)[1]);
                }
            }
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", result));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(done);
        setContentView(layout);
    }
}
