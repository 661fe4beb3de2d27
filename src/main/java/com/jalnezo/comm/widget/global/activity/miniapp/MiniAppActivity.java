package com.jalnezo.comm.widget.global.activity.miniapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;

/**
 * Names a mini-app to open: WeChat (its original id and page) or Alipay (its app id and page),
 * with a display name. The result's "_type" is "wechat_mini_app" or "alipay_mini_app".
 */
public class MiniAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup type = new RadioGroup(this);
        RadioButton wechat = new RadioButton(this);
        wechat.setId(1);
        wechat.setText("微信小程序");
        RadioButton alipay = new RadioButton(this);
        alipay.setId(2);
        alipay.setText("支付宝小程序");
        type.addView(wechat);
        type.addView(alipay);
        type.check(1);
        EditText name = field("名称");
        EditText appId = field("原始ID / AppId");
        EditText page = field("页面路径（可不填）");
        Button done = new Button(this);
        done.setText(R.string.done);
        root.addView(type);
        root.addView(name);
        root.addView(appId);
        root.addView(page);
        root.addView(done);
        done.setOnClickListener(v -> {
            String nameText = name.getText().toString().trim();
            String idText = appId.getText().toString().trim();
            if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(idText)) {
                ToastUtils.show(R.string.input_cannot_empty);
                return;
            }
            Intent result = new Intent();
            if (type.getCheckedRadioButtonId() == 1) {
                result.putExtra("_type", "wechat_mini_app")
                        .putExtra("_wechat_mini_app_name", nameText)
                        .putExtra("_wechat_mini_user_name", idText)
                        .putExtra("_wechat_mini_page", page.getText().toString().trim());
            } else {
                result.putExtra("_type", "alipay_mini_app")
                        .putExtra("_alipay_mini_app_name", nameText)
                        .putExtra("_alipay_mini_app_id", idText)
                        .putExtra("_alipay_mini_app_page", page.getText().toString().trim());
            }
            setResult(Activity.RESULT_OK, result);
            finish();
        });
        setContentView(root);
    }

    private EditText field(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        return field;
    }
}
