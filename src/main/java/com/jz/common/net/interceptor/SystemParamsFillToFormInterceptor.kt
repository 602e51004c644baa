/*
 * Rebuilds a FormBody request with the call's own fields first and then the system parameters. A
 * system parameter is only added when the call has no field of that name.
 */
package com.jz.common.net.interceptor

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the system parameters to form bodies; a field the call sets itself keeps its value.
 */
class SystemParamsFillToFormInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without a FormBody, such as GET, JSON or multipart requests, pass on untouched.
        val form = request.body() as? FormBody ?: return chain.proceed(request)
        val builder = FormBody.Builder()
        val names = (0 until form.size()).map { form.name(it) }
        // addEncoded copies the already-encoded pairs as they are, so the call's fields are not
        // encoded a second time.
        for (i in 0 until form.size()) builder.addEncoded(form.encodedName(i), form.encodedValue(i))
        // For example, with the call's fields role=2 and date, role keeps 2 while token, uid and
        // version are appended.
        SystemParams.get().filterKeys { it !in names }.forEach { (name, value) -> builder.add(name, value) }
        return chain.proceed(request.newBuilder().method(request.method(), builder.build()).build())
    }
}
