/*
 * Base view model that holds request subscriptions in one CompositeDisposable cleared along with
 * the model, keeps a thread-safe in-flight count mirrored into LiveData, and posts error toasts to
 * the main thread.
 */
package com.jz.scaffold.keel.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

/**
 * View model base: keeps the requests' subscriptions until it is cleared, counts the requests in
 * flight (loading) and shows error tips.
 */
open class EasyAndroidViewModelKt(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()
    private val loadingCounter = AtomicInteger()

    /** Requests in flight; a page shows its loading indicator while this is above 0. */
    val loadingCount = MutableLiveData(0)

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun changeLoadingCount(delta: Int) {
        // Requests start and end on any thread, so the atomic counter holds the true count;
        // postValue may skip middle values, but the last one posted is current.
        loadingCount.postValue(loadingCounter.addAndGet(delta))
    }

    /** Shows the tip of a failed request as a toast, on the main thread. */
    fun showErrTips(msg: String?) {
        val tips = if (msg.isNullOrEmpty()) "请求失败，请稍后重试" else msg
        // Posted to the main looper, so callers such as the error-tips stream filter may run off
        // the main thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(getApplication(), tips, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
