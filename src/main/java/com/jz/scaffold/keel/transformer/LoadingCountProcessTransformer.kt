/*
 * Each subscription adds 1, and doFinally takes it back exactly once, on completion, error or
 * disposal, so the count returns to its earlier value whichever way the request ends.
 */
package com.jz.scaffold.keel.transformer

import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Counts the request in the view model's loading count from subscription until it ends or is disposed.
 */
class LoadingCountProcessTransformer<T>(private val viewModel: EasyAndroidViewModelKt) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.doOnSubscribe { viewModel.changeLoadingCount(1) }
            .doFinally { viewModel.changeLoadingCount(-1) }
}
