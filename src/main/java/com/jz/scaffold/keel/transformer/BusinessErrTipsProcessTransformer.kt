/*
 * Filters answers and maps errors in one stream. Items that are not a RespRoot, or that succeed,
 * pass through; failed answers show their msg and are dropped; any error shows a tip and becomes
 * an empty completion.
 */
package com.jz.scaffold.keel.transformer

import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import java.io.IOException

/**
 * Shows the tip of a failed request and stops the failure there: an answer whose code is not
 * success shows its message, a network or parse error a general tip; neither reaches the subscriber.
 */
class BusinessErrTipsProcessTransformer<T>(private val viewModel: EasyAndroidViewModelKt) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.filter { it !is RespRoot<*> || it.success() || showTips(it.msg) }
            .onErrorResumeNext(Function { e: Throwable ->
                showTips(if (e is IOException) "网络异常，请检查网络后重试" else null)
                // Upstream errors end as a plain completion with no items; a non-IO error passes
                // null, so the view model shows its default tip.
                Observable.empty<T>()
            })

    private fun showTips(msg: String?): Boolean {
        viewModel.showErrTips(msg)
        return false
    }
}
