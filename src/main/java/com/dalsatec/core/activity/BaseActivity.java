package com.dalsatec.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalsatec.core.BaseApplication;

import unnamed.BaseViewModel;

/** Base of the app's activities: the activity as a context, and its view models. */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Both getters return this, so callers that want a context or an activity get the same object.
     */
    public BaseActivity getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    /** The one instance of the class for the whole process, kept by the application. */
    public <T extends BaseViewModel> T getApplicationScopeViewModel(Class<T> clz) {
        return BaseApplication.instance.getViewModel(clz);
    }

    /** An instance that lives as long as this activity (configuration changes included). */
    public <T extends BaseViewModel> T getActivityScopeViewModel(Class<T> clz) {
        // Each call makes a new provider, but the store belongs to the activity. Repeated calls
        // for the same class return the same instance.
        return new ViewModelProvider(this).get(clz);
    }
}
