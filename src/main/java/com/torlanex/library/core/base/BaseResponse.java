/*
 * Gson fills the private fields of an answer, and isSuccess only compares code with 0.
 */
package com.torlanex.library.core.base;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of an API answer for the older layer: code (0 = success), msg and the data as result.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    @SerializedName("data")
    private T result;

    /**
     * A missing code stays 0, which counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
