/*
 * Publishes the remote config through remoteConfigViewModelData. A stored JSON copy is decoded and
 * posted first; then, unless the stored fetch time falls on today, the backend is asked, and a
 * non-null answer is saved, timestamped and posted. onCleared disposes the pending request.
 */
package com.example.raccoon.dialogwidget.app.viewmodel;

import android.text.format.DateUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.ApiClient;
import unnamed.AppPrefs;
import unnamed.BaseViewModel;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.JsonUtils;
import unnamed.Logger2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * App-wide state: the remote config the backend sends. The last config is kept (REMOTE_CONFIG)
 * and shown at once; a new one is asked for at most once a day (SP_KEY_UPDATE_CONFIG_DATE).
 */
public class AppViewModel extends BaseViewModel {
    public final MutableLiveData<RemoteConfig> remoteConfigViewModelData = new MutableLiveData<>();
    public Disposable disposable;

    public void loadRemoteConfig() {
        String cached = AppPrefs.mmkv.getString("REMOTE_CONFIG", null);
        // Only fills an empty LiveData, so calling again does not replace a newer config with the
        // stored one.
        if (cached != null && remoteConfigViewModelData.getValue() == null) {
            remoteConfigViewModelData.setValue(JsonUtils.fromJson(RemoteConfig.class, cached));
        }
        // The default 0L is the epoch, never today, so the first call always fetches.
        if (DateUtils.isToday(AppPrefs.mmkv.getLong("SP_KEY_UPDATE_CONFIG_DATE", 0L))) {
            return;
        }
        disposable = ApiClient.INSTANCE.getRemoteConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    RemoteConfig config = result.data;
                    // Nothing is stored on a null config, so the day's timestamp stays old and the
                    // next call retries.
                    if (config == null) {
                        Logger2.e("loadRemoteConfig: " + result.response.code());
                        return;
                    }
                    AppPrefs.mmkv.putString("REMOTE_CONFIG", new Gson().toJson(config));
                    AppPrefs.mmkv.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
                    remoteConfigViewModelData.setValue(config);
                }, e -> Logger2.e("loadRemoteConfig: " + e.getMessage()));
    }

    @Override
    protected void onCleared() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
