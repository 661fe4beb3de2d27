package com.jalnezo.comm.widget.global.activity.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;

/**
 * Names a scheme link to open (e.g. "alipays://platformapi/startapp?appId=20000056") with a
 * display name; the result's "_type" is "custom_scheme". A text that is not a link with a scheme
 * is refused.
 */
public class CustomSchemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint("名称");
        EditText scheme = new EditText(this);
        scheme.setHint("scheme://...");
        Button done = new Button(this);
        done.setText(R.string.done);
        root.addView(name);
        root.addView(scheme);
        root.addView(done);
        done.setOnClickListener(v -> {
            String nameText = name.getText().toString().trim();
            String schemeText = scheme.getText().toString().trim();
            if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(schemeText)) {
                ToastUtils.show(R.string.input_cannot_empty);
                return;
            }
            if (TextUtils.isEmpty(Uri.parse(schemeText).getScheme())) {
                ToastUtils.show("链接格式错误");
                return;
            }
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("_type", "custom_scheme")
                    .putExtra("_custom_scheme_name", nameText)
                    .putExtra("_custom_scheme", schemeText));
            finish();
        });
        setContentView(root);
    }
}
