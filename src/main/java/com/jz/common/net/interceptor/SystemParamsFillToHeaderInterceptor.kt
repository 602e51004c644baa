/*
 * Puts every system parameter into the request headers before it goes on.
 */
package com.jz.common.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the system parameters into the request headers.
 */
class SystemParamsFillToHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any header of the same name, so here the system value wins over a
        // call's own header, unlike in the form interceptor.
        SystemParams.get().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
