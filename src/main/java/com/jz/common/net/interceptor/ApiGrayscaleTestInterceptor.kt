/*
 * Sets the header grayscale to "0" on every request, replacing any value the call set itself, and
 * passes the request on.
 */
package com.jz.common.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the request for the server's grey-release test; this app is in no test group ("0").
 */
class ApiGrayscaleTestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("grayscale", "0").build())
}
