package com.torlanex.jlongg.main.util.request;

import com.lidroid.xutils.exception.HttpException;

/**
 * Requests shared by several pages.
 */
public class CommonHttpRequest {

    /** The answer of a request: its result, or the failure and its message. */
    public interface CommonRequestCallBack<T> {
        void onSuccess(T object);

        void onFailure(HttpException exception, String errormsg);
    }
}
