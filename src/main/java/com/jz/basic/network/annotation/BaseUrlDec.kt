package com.jz.basic.network.annotation

/**
 * The base URL of an API interface (ApiManager reads it; ApiHost may replace its host).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrlDec(val value: String)
