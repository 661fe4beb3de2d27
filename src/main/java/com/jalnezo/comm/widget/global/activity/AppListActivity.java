package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks an installed app (one with a launcher screen), sorted by name; the result is its package
 * name ("pkg") and name ("name").
 */
public class AppListActivity extends AppCompatActivity {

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
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("pkg", items.get(position)[1])
                    .putExtra("name", items.get(position)[0]));
            finish();
        });
        setContentView(list);
    }
}
