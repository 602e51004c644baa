/*
 * Turns a BaseResponse stream into onSuccess or onFailure. onNext checks isSuccess, and a failed
 * answer becomes an IllegalStateException. An IOException error is rewrapped with a network tip.
 * Both go through fail, which may toast before calling onFailure.
 */
package com.torlanex.library.core.observer;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.torlanex.library.core.base.BaseResponse;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request of the older layer: a successful answer goes to onSuccess; a failed answer
 * or an error goes to onFailure, after a toast when showTips is set (failTips, or else the server's
 * message or a network tip). Results must come on the main thread (Transformer.schedulersMain).
 */
public abstract class DataObserver<T> implements Observer<BaseResponse<T>> {
    private final Context context;
    private final boolean showTips;
    private final String failTips;

    public DataObserver(Context context, boolean showTips, String failTips) {
        this.context = context;
        this.showTips = showTips;
        this.failTips = failTips;
    }

    protected abstract void onSuccess(BaseResponse<T> response);

    protected void onFailure(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            // The server's message, or a fixed retry tip when it is empty, becomes the exception
            // message, which the toast shows when failTips is null.
            fail(new IllegalStateException(TextUtils.isEmpty(response.getMsg()) ? "请求失败，请稍后重试" : response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // The original IOException is kept as the cause; errors of other types keep their own
        // message, such as an HTTP error's text.
        fail(e instanceof IOException ? new IOException("网络异常，请检查网络后重试", e) : e);
    }

    @Override
    public void onComplete() {
    }

    private void fail(Throwable e) {
        if (showTips) {
            // When set, failTips replaces every message. Toast needs a looper thread, so results
            // must come on the main thread.
            Toast.makeText(context, failTips != null ? failTips : e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        onFailure(e);
    }
}
