package com.synotor.sdk.b.a;

/** The answer of one HttpRequest: the parsed body, or the failure. */
public interface Callback2<R> {

    void onSuccess(R response);

    void onFailure(Exception e);
}
