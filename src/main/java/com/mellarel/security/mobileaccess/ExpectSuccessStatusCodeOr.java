/*
 * An RxJava operator that lets through any 2xx response and any response whose status code is in
 * the constructor's list. The rest become InvalidHttpStatusCodeException errors. It reuses
 * ExpectHttpStatusCode.getErrorResponseMessage, so the error text comes from the JSON body's
 * message when there is one.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits an error if the response code isn't a Success response code (2xx) or one that matches one of the passed status codes.
 */
class ExpectSuccessStatusCodeOr<T extends HttpResponse> implements Observable.Operator<T, T> {
    @NonNull
    private final int[] mHttpStatusCodes;

    public ExpectSuccessStatusCodeOr(@NonNull int... httpStatusCodes) {
        this.mHttpStatusCodes = httpStatusCodes;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T httpResponse) {
                int statusCode = httpResponse.getStatusCode();

                // The 2xx range is checked first, so listing a success code in the constructor
                // changes nothing. An empty list lets only 200 to 299 through.
                if (statusCode >= 200 && statusCode < 300) {
                    subscriber.onNext(httpResponse);
                    return;
                }
                // Example: built with 404, a 404 response is emitted as data while a 500 becomes
                // an error.
                for (int expectedCode : mHttpStatusCodes) {
                    if (expectedCode == statusCode) {
                        subscriber.onNext(httpResponse);
                        return;
                    }
                }
                String errorMessage = ExpectHttpStatusCode.getErrorResponseMessage(httpResponse);
                if (errorMessage != null) {

                    subscriber.onError(new InvalidHttpStatusCodeException(
                            errorMessage,
                            httpResponse.getStatusCode()));

                } else {

                    // With code 404 and no body message, a 500 gives "Expected HTTP status code
                    // 2xx or [[404]], got 500".
                    subscriber.onError(new InvalidHttpStatusCodeException(
                            String.format(Locale.getDefault(),
                                    "Expected HTTP status code 2xx or [%s], got %d",
                                    Arrays.toString(mHttpStatusCodes),
                                    httpResponse.getStatusCode()),
                            httpResponse.getStatusCode()));
                }
            }
        };
    }

}
