/*
 * Creates older-layer API services. The single instance's createApi passes the service interface,
 * the fixed base URL and three interceptors to ApiManager.
 */
package com.torlanex.jlongg.network;

import com.jz.basic.network.ApiManager;
import com.jz.common.net.interceptor.RespSystemErrorInterceptor;
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor;
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor;

import java.util.Arrays;

/**
 * Makes the services of the older API interfaces (no annotations): the app's API host, the system
 * parameters in headers and forms, the system error handling.
 */
public class HttpFactory {
    private static final String BASE_URL = "https://api.example/";
    private static final HttpFactory INSTANCE = new HttpFactory();

    public static HttpFactory get() {
        return INSTANCE;
    }

    public <T> T createApi(Class<T> service) {
        // A fresh list of the three interceptors is built on every call, in this order: header
        // filling, form filling, then system error handling.
        return ApiManager.createService(service, BASE_URL, Arrays.asList(new SystemParamsFillToHeaderInterceptor(),
                new SystemParamsFillToFormInterceptor(), new RespSystemErrorInterceptor()));
    }
}
