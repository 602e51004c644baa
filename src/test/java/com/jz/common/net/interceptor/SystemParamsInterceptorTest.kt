/*
 * Sends form posts through the app's interceptor chain and checks which system parameters reach
 * the headers and the form, first for a signed-in user and then for a signed-out one. The chain
 * ends in an interceptor that records each request and answers with a business error.
 */
package com.jz.common.net.interceptor

import com.jz.common.mamanger.UserManager
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemParamsInterceptorTest {
    private val sent = mutableListOf<Request>()
    private val client = OkHttpClient.Builder()
        .addInterceptor(SystemParamsFillToHeaderInterceptor())
        .addInterceptor(SystemParamsFillToFormInterceptor())
        .addInterceptor(RespSystemErrorInterceptor())
        .addInterceptor(ApiTrackInterceptor())
        .addInterceptor(ApiGrayscaleTestInterceptor())
        .addInterceptor { chain ->
            sent += chain.request()
            // It never calls proceed, so the chain ends here and nothing leaves the process. The
            // reply's code 500 lets the test check that an error other than a stale sign-in keeps
            // the user signed in.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), """{"code":500,"msg":"服务器异常"}""")).build()
        }.build()

    /**
     * Runs synchronously and closes the response at once; only the recorded request matters.
     */
    private fun post(vararg fields: Pair<String, String>) = client.newCall(Request.Builder().url("http://127.0.0.1/x")
        .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()).execute().close()

    @Test
    fun systemParamsGoIntoHeadersAndFormsWithoutReplacingTheCallsFields() {
        UserManager.login("t-1", "1001", 2)
        post("role" to "1", "date" to "20240315")
        with(sent[0]) {
            // The role header carries the signed-in role 2, while the form keeps the call's own
            // role 1.
            assertEquals(listOf("t-1", "1001", "2", "1.0", "0"),
                listOf(header("token"), header("uid"), header("role"), header("version"), header("grayscale")))
            assertNotNull(header("trace-id"))
            val form = body() as FormBody
            // The form gains token, uid and version but no role, and the call's own role and date
            // stay as sent.
            assertEquals(mapOf("role" to "1", "date" to "20240315", "token" to "t-1", "uid" to "1001", "version" to "1.0"),
                (0 until form.size()).associate { form.name(it) to form.value(it) })
        }
        // another error code than a stale sign-in keeps the user; signed out, no token or uid is sent
        assertTrue(UserManager.isLogin())
        UserManager.logout()
        post()
        // With no one signed in, the role header falls back to 0.
        assertEquals(listOf(null, null, "0"), listOf(sent[1].header("token"), sent[1].header("uid"), sent[1].header("role")))
    }
}
