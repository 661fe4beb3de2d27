/*
 * Collects a display name, an id and an optional page for one of two mini-app kinds chosen by a
 * radio group, and returns them as extras. Name and id are trimmed and must both be non-empty; the
 * page is not checked and may be returned as an empty string.
 */
package com.jalnezo.comm.widget.global.activity.miniapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommActivityMiniAppBinding;

/**
 * Names a mini-app to open: WeChat (its original id and page) or Alipay (its app id and page),
 * with a display name. The result's "_type" is "wechat_mini_app" or "alipay_mini_app".
 */
public class MiniAppActivity extends BaseAppActivity<CommActivityMiniAppBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb.doneBtn.setOnClickListener(v -> {
            String nameText = vb.nameEt.getText().toString().trim();
            String idText = vb.appIdEt.getText().toString().trim();
            // An empty field shows a toast and keeps the screen open, with no result set.
            if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(idText)) {
                ToastUtils.show(R.string.input_cannot_empty);
                return;
            }
            Intent result = new Intent();
            // Any checked id other than wechat_rb, including -1 when no button is checked, takes
            // the second branch.
            if (vb.typeRg.getCheckedRadioButtonId() == R.id.wechat_rb) {
                result.putExtra("_type", "wechat_mini_app")
                        .putExtra("_wechat_mini_app_name", nameText)
                        .putExtra("_wechat_mini_user_name", idText)
                        .putExtra("_wechat_mini_page", vb.pageEt.getText().toString().trim());
            } else {
                result.putExtra("_type", "alipay_mini_app")
                        .putExtra("_alipay_mini_app_name", nameText)
                        .putExtra("_alipay_mini_app_id", idText)
                        .putExtra("_alipay_mini_app_page", vb.pageEt.getText().toString().trim());
            }
            // The result is set before finish so the caller receives it.
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }
}
