/*
 * Holds a page's loading flag as LiveData, package-visible so BaseActivity can observe it;
 * showLoadingUI changes it from any thread.
 */
package com.torlanex.library.core.base;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of a BaseActivity: its loading state, which the page shows as the loading dialog.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public BaseViewModel(Application application) {
        super(application);
    }

    /** Subscribes to the events the model follows; the page calls it once it has made the model. */
    protected abstract void subscribeEvent();

    /** Shows (true) or hides (false) the page's loading dialog. */
    public void showLoadingUI(boolean show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.setValue(show);
        } else {
            // postValue hands the change to the main thread, and several posts before it runs keep
            // only the last value.
            loading.postValue(show);
        }
    }
}
