package com.jz.basic.network.annotation

import okhttp3.Interceptor
import kotlin.reflect.KClass

/**
 * The OkHttp interceptors of an API interface, in order; each is made with its no-argument constructor.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InterceptorDec(val value: Array<KClass<out Interceptor>>)
