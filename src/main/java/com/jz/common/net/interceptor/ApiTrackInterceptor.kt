/*
 * Adds a fresh random UUID as header trace-id each time a request passes this chain, replacing any
 * earlier value.
 */
package com.jz.common.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Tags each request with a trace id, so that a call can be followed in the server's logs.
 */
class ApiTrackInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("trace-id", UUID.randomUUID().toString()).build())
}
