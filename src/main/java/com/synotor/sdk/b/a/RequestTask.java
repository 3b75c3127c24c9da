/*
 * Runnable that holds one request's settings in an HttpRequest and executes that request with the
 * stored response type when run. All fields are set once in the constructor, and the work happens
 * on whichever thread calls run.
 */
package com.synotor.sdk.b.a;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RequestTask<R> implements Runnable {


    public HttpRequest config;
    public Type responseType;

    public RequestTask(String url, Type type, Callback2<R> callback2, HashMap<String, String> headers, HashMap<String, Object> params, String method, int timeout) {
        this.config = new HttpRequest();
        this.config.setUrl(url);
        this.config.setCallback(callback2);
        this.config.setMethod(method);
        this.config.setHeaders(headers);
        this.config.setParams(params);
        this.config.setTimeout(timeout);
        this.responseType = type;
    }

    @Override
    public void run() {
        this.config.execute(this.responseType);
    }


}
