/*
 * Builds and caches Retrofit services. An interface's annotations give its base URL and
 * interceptors, ApiHost may swap the URL, and the cache keeps one service per interface name and
 * final URL.
 */
package com.jz.basic.network

import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the Retrofit services of the API interfaces, one instance per interface and base URL.
 */
object ApiManager {
    private val services = ConcurrentHashMap<String, Any>()

    /**
     * The service of an interface annotated with [BaseUrlDec] and [InterceptorDec].
     */
    @JvmStatic
    fun <T> getAnnotationApiService(clazz: Class<T>): T {
        // The interface must carry BaseUrlDec; without InterceptorDec the list is empty. The
        // interceptors are made on every call, even when the service is already cached.
        val baseUrl = clazz.getAnnotation(BaseUrlDec::class.java).value
        val interceptors = clazz.getAnnotation(InterceptorDec::class.java)?.value
            ?.map { it.java.getDeclaredConstructor().newInstance() } ?: emptyList()
        return createService(clazz, baseUrl, interceptors)
    }

    /**
     * The service of an interface on [baseUrl] (its host as ApiHost sets it), with RxJava2 calls and Gson.
     */
    @JvmStatic
    fun <T> createService(clazz: Class<T>, baseUrl: String, interceptors: List<Interceptor>): T {
        val url = ApiHost.baseUrl(baseUrl)
        // A cached service keeps the interceptors of its first build, and later lists for the same
        // key are ignored. Kotlin's getOrPut on a ConcurrentMap may run the builder in two threads
        // at once, but only one result is kept.
        return clazz.cast(services.getOrPut(clazz.name + "@" + url) {
            val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
            Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clazz)
        })!!
    }
}
