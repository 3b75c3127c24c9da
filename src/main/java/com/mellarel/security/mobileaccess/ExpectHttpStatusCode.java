/*
 * An RxJava operator that passes an HTTP response downstream only when its status code is one of
 * the constructor's codes. Any other response becomes an InvalidHttpStatusCodeException error that
 * keeps the actual status code. The error text is the JSON body's message when
 * getErrorResponseMessage finds one, otherwise a summary of expected and actual codes.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits an error if the returned status code doesn't match the list passed to the constructor.
 */
class ExpectHttpStatusCode<T extends HttpResponse> implements Observable.Operator<T, T> {
    @NonNull
    private static final Logger LOG = LoggerFactory.getLogger(ExpectHttpStatusCode.class);

    @NonNull
    private final int[] mHttpStatusCodes;

    /**
     * With no codes given, every response turns into an error. Order and duplicates make no
     * difference, since onNext scans the array.
     */
    public ExpectHttpStatusCode(@NonNull int... httpStatusCodes) {
        this.mHttpStatusCodes = httpStatusCodes;
    }

    /**
     * Gets the error response message from the HttpResponse, or null if not applicable.
     *
     * @param httpResponse The HttpResponse.
     * @return The error response message, or null if not applicable.
     */
    @Nullable
    public static String getErrorResponseMessage(HttpResponse httpResponse) {
        String errorMessage = null;
        // Only a JSON response with a non-null body can supply a message. Any other response, or a
        // body without a message key, yields null.
        if (httpResponse instanceof JsonHttpResponse) {
            JSONObject body = ((JsonHttpResponse) httpResponse).getJson();
            if (body != null) {
                LOG.trace("Request returned bad status code; response body = {}", body);
                if (body.has("message"))
                    errorMessage = body.optString("message");
            }
        }
        return errorMessage;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        // Passing subscriber to the Subscriber constructor shares its subscription, so
        // unsubscribing downstream also unsubscribes this wrapper.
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

                for (int expectedCode : mHttpStatusCodes) {
                    if (expectedCode == statusCode) {
                        subscriber.onNext(httpResponse);
                        return;
                    }
                }
                String errorMessage = getErrorResponseMessage(httpResponse);
                if (errorMessage != null) {

                    subscriber.onError(new InvalidHttpStatusCodeException(
                            errorMessage,
                            httpResponse.getStatusCode()));

                } else {

                    // Example: with codes 200 and 204 and a 404 carrying no message, the text is
                    // "Expected HTTP status code in [[200, 204]], got 404". The inner brackets
                    // come from Arrays.toString.
                    subscriber.onError(new InvalidHttpStatusCodeException(
                            String.format(Locale.getDefault(),
                                    "Expected HTTP status code in [%s], got %d",
                                    Arrays.toString(mHttpStatusCodes),
                                    httpResponse.getStatusCode()),
                            httpResponse.getStatusCode()));
                }
            }
        };
    }

}
