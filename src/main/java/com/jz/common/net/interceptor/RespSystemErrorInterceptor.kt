/*
 * Lets every response through unchanged and only reads its JSON code field. It signs the user out
 * through UserManager when that code is 401.
 */
package com.jz.common.net.interceptor

import com.google.gson.JsonParser
import com.jz.common.mamanger.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Handles the system error codes of a response: a sign-in that is no longer valid logs the user
 * out here. The response itself goes on to the caller, which shows its message.
 */
class RespSystemErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = try {
            // peekBody copies at most the limit and leaves the real body unread for the caller. A
            // body that is not JSON, is an array, or has a non-numeric code ends in the catch and
            // gives null.
            JsonParser.parseString(response.peekBody(BODY_PEEK_LIMIT).string()).asJsonObject.get("code")?.asInt
        } catch (e: Exception) {
            null
        }
        // The isLogin check means a burst of 401 responses logs out and broadcasts only once.
        if (code == CODE_LOGIN_INVALID && UserManager.isLogin()) {
            UserManager.logout()
        }
        return response
    }

    companion object {
        /** 登录已失效 */
        const val CODE_LOGIN_INVALID = 401
        /**
         * The limit is 1024 × 1024 = 1,048,576 bytes; a longer body is cut off, which usually
         * fails to parse and so never logs out.
         */
        private const val BODY_PEEK_LIMIT = 1024 * 1024L
    }
}
