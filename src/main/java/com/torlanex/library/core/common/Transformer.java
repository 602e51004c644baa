/*
 * Gives the RxJava transformer that runs a request on the io scheduler and delivers its results on
 * the main thread.
 */
package com.torlanex.library.core.common;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Transformer {
    /**
     * The request runs on io, its result comes on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersMain() {
        // subscribeOn decides where the subscription, and so the request, starts; observeOn moves
        // every onNext and onError to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
