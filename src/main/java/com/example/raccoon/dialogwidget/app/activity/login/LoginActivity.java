/*
 * Shows the login screen: a toolbar whose back arrow closes the whole task, a welcome line built
 * from a prefix string and the app name, and a container where the phone-login fragment is added
 * on first creation. Activity results are passed on to every fragment the manager holds.
 */
package com.example.raccoon.dialogwidget.app.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityLoginBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.List;

import unnamed.ActionClickRouter;
import unnamed.LoginPhoneFragment;

public class LoginActivity extends BaseAppActivity<ActivityLoginBinding> {
    /**
     * Static, so all instances share it; every onCreate resets it to false.
     */
    public static boolean welcomeShown = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to each fragment the manager holds, so the phone-login fragment, or
        // one it added, can handle a request it started.
        List<Fragment> ff = getSupportFragmentManager().getFragments();
        for (Fragment f : ff) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        welcomeShown = false;

        // getNavigationIcon() is dereferenced directly, so the toolbar in the layout must have a
        // navigation icon.
        vb.toolbar.getNavigationIcon().setTint(0xFFFFFFFF);
        vb.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndRemoveTask();
            }
        });

        String welcomeString = ActionClickRouter.newBuilder(getString(R.string.login_welcome_prefix), " ")
                .append(getString(R.string.app_name))
                .toString();
        vb.welcomeTv.setText(welcomeString);

        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy in R.id.root.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.root, new LoginPhoneFragment(), null);
            transaction.commit();
        }
    }
}
