package com.velnevia.lib.common.http.base;

/**
 * The envelope of every answer: code 10000 is success, msg explains any other code.
 */
public class BaseApiResultData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
