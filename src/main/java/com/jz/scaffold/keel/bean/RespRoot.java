/*
 * success tests code against CODE_SUCCESS alone; msg and data do not affect it.
 */
package com.jz.scaffold.keel.bean;

/**
 * The envelope of every API answer: code (0 = success), msg and data.
 */
public class RespRoot<T> {
    public static final int CODE_SUCCESS = 0;

    public int code;
    public String msg;
    public T data;

    public boolean success() {
        return code == CODE_SUCCESS;
    }
}
