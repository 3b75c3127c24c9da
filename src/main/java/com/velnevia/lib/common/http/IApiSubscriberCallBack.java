/*
 * Receives a request's success value, its error, and its completion from ApiSubscriber.
 */
package com.velnevia.lib.common.http;

public interface IApiSubscriberCallBack<T> {
    void onCompleted();

    void onError(ErrorResponse errorResponse);

    void onNext(T data);
}
