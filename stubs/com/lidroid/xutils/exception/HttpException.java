/*
 * Stand-in for xUtils 2's HttpException: a failed HTTP request, with its status code when the
 * server answered (0 when it did not).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
