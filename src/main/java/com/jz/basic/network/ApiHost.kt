/*
 * Chooses each API base URL: the api.host system property when it is set and non-empty, otherwise
 * the URL given in code.
 */
package com.jz.basic.network

/**
 * The one setting that points the app at an API server: the system property "api.host"
 * (e.g. http://127.0.0.1:8080/) replaces every base URL of the code. Unset, the code's URLs stay.
 */
object ApiHost {
    const val PROPERTY = "api.host"

    @JvmStatic
    fun baseUrl(codeUrl: String): String {
        val host = System.getProperty(PROPERTY)
        if (host.isNullOrEmpty()) return codeUrl
        // Retrofit needs a base URL that ends in "/", so a property without a trailing slash gets
        // one added.
        return if (host.endsWith("/")) host else "$host/"
    }
}
