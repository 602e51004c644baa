/*
 * Example: an answer whose data is null is filtered out, so a successful request that carries no
 * data completes with no item at all.
 */
package com.jz.scaffold.keel.transformer

import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Unpacks the data of an answer; an answer without data emits nothing (RxJava allows no null).
 */
class BusinessParamUnpackTransformer<T> : ObservableTransformer<RespRoot<T>, T> {
    override fun apply(upstream: Observable<RespRoot<T>>): ObservableSource<T> =
        upstream.filter { it.data != null }.map { it.data!! }
}
