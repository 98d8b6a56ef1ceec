/*
 * A generic reply wrapper; each call needs the success check that matches its convention.
 */
package com.xy.mid_common.bean;

/**
 * The server's reply: a code, a message and the call's result.
 */
public class XYCommonResp<T> {
    public int code;
    public String msg;
    /**
     * Null when the server sends no result, in which case XYSdk.call passes an empty Bundle.
     */
    public T result;

    /**
     * The older convention, still answered by the bind-id-card call: code 1 is success.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * The current convention of every other call: code 200 is success.
     */
    public boolean isSuccessNew() {
        return code == 200;
    }
}
