/*
 * Collects a request's URL, response type, callback, method, timeout, headers and parameters in a
 * builder. On execute, it wraps them in a RequestTask inside a FutureTask and queues that on the
 * shared RequestExecutor. Constructing a RequestLauncher is what submits the request, and the
 * launcher keeps no reference to it.
 */
package com.synotor.sdk.b.a;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.FutureTask;

public class RequestLauncher {
    public RequestLauncher(RequestBuilder2 builder) {
        RequestTask requestTask = new RequestTask(RequestBuilder2.getUrl(builder),
                RequestBuilder2.getResponseType(builder),
                RequestBuilder2.getCallback(builder),
                RequestBuilder2.getHeaders(builder),
                RequestBuilder2.getParams(builder),
                RequestBuilder2.getMethod(builder),
                RequestBuilder2.getTimeout(builder));
        // With a null result value, get on this FutureTask yields null, so any outcome is carried
        // by the callback passed to RequestTask.
        FutureTask future = new FutureTask(requestTask, null);
        RequestExecutor.getInstance().submit(future);
    }

    /**
     * Defaults to GET with a 20000 timeout and empty header and parameter maps.
     */
    public static class RequestBuilder2<R> {
        public String method = "GET";
        public String url;
        public Type responseType;
        public Callback2<R> callback;
        public HashMap<String, Object> params = new HashMap<>();
        /**
         * No setter exists for headers, so they stay empty unless the field is assigned directly.
         */
        public HashMap<String, String> headers = new HashMap<>();
        public int timeout = 20000;

        public RequestBuilder2(String url, Type type, Callback2<R> callback2) {
            this.url = url;
            this.responseType = type;
            this.callback = callback2;
        }

        public RequestBuilder2 setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public RequestBuilder2 setMethod(String method) {
            this.method = method;
            return this;
        }

        /**
         * The caller's map is kept itself, not copied, so later changes to it show in the request.
         */
        public RequestBuilder2 setParams(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        /**
         * Each call builds and queues a new request, so calling execute twice sends it twice.
         */
        public RequestLauncher execute() {
            return new RequestLauncher(this);
        }


        /**
         * These static getters take the builder as an argument and are what the RequestLauncher
         * constructor reads from.
         */
        public static String getUrl(RequestBuilder2 self) {
            return self.url;
        }

        public static Type getResponseType(RequestBuilder2 self) {
            return self.responseType;
        }

        public static Callback2 getCallback(RequestBuilder2 self) {
            return self.callback;
        }

        public static HashMap getHeaders(RequestBuilder2 self) {
            return self.headers;
        }

        public static HashMap getParams(RequestBuilder2 self) {
            return self.params;
        }

        public static String getMethod(RequestBuilder2 self) {
            return self.method;
        }

        public static int getTimeout(RequestBuilder2 self) {
            return self.timeout;
        }


    }
}
