/*
 * Shows one fragment class named in an intent, either as a dialog or filling the activity's
 * content area, and finishes the activity when that fragment is destroyed. launchFragment and
 * launchDialogFragment both go through launch, which copies the caller's intent, aims it at this
 * activity in a fresh task and records the fragment class name and dialog flag as extras. onCreate
 * reads those extras back, instantiates the class through the fragment factory and adds it under
 * TAG. The lifecycle callback finishes the activity only for a fragment carrying that same tag,
 * which ties the two halves together.
 */
package com.jalnezo.comm.widget.sdk.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts a screen a widget opens from the home screen: a fragment, or a dialog fragment over a
 * see-through window, given the intent's extras as arguments. The activity ends with its dialog.
 */
public class SDKFunctionActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT = "_function_fragment";
    public static final String EXTRA_DIALOG = "_function_dialog";
    private static final String TAG = "function_fragment";

    public static void launchDialogFragment(Context context, Intent intent, Class<? extends Fragment> fragmentClass) {
        launch(context, intent, fragmentClass.getName(), true);
    }

    public static void launchFragment(Context context, Intent intent, Class<? extends Fragment> fragmentClass) {
        launch(context, intent, fragmentClass.getName(), false);
    }

    private static void launch(Context context, Intent intent, String fragmentClassName, boolean dialog) {
        // The copy keeps every caller extra, and all of them later become the fragment's
        // arguments; clearing action and data leaves the explicit component as the only thing
        // deciding what starts.
        Intent start = new Intent(intent);
        start.setAction(null);
        start.setData(null);
        start.setComponent(new ComponentName(context, SDKFunctionActivity.class));
        start.putExtra(EXTRA_FRAGMENT, fragmentClassName);
        start.putExtra(EXTRA_DIALOG, dialog);
        // NEW_TASK is required when context is not an activity, such as a receiver handling a
        // widget tap; CLEAR_TASK drops any earlier task of this activity, so the new fragment
        // replaces the old one.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // Registered before any fragment is added and with recursive false, so only fragments
        // added directly to this manager are seen.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                // A rotation also destroys the fragment; checking isChangingConfigurations keeps
                // the activity alive in that case.
                if (TAG.equals(fragment.getTag()) && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // here would show it twice.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), intent.getStringExtra(EXTRA_FRAGMENT));
        // The arguments include EXTRA_FRAGMENT and EXTRA_DIALOG as well as the caller's own
        // extras.
        fragment.setArguments(intent.getExtras());
        // The dialog flag with a class that is not a DialogFragment falls back to replacing the
        // content area.
        if (intent.getBooleanExtra(EXTRA_DIALOG, false) && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(fm, TAG);
        } else {
            fm.beginTransaction().replace(android.R.id.content, fragment, TAG).commit();
        }
    }
}
