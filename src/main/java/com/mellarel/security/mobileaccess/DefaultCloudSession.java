/*
 * Represents an authenticated cloud session tied to one mobile credential and its entry-point
 * session. Each request is forwarded to the authenticated network service. The JSON request
 * variants pass through mapNetworkError, so host lookup, socket and timeout failures surface as
 * CloudNetworkConnectionError.NetworkFailure, while the byte data variants return the service's
 * errors untouched. recreate asks the factory for a new session for the same credential and leaves
 * this one unchanged.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class DefaultCloudSession implements CloudSession {
    @NonNull private final NetworkService mAuthenticatedNetworkService;
    /**
     * Used only by recreate, to build a replacement session for mMobileCredential.
     */
    @NonNull private final CloudSessionFactory mFactory;
    @NonNull private final MobileCredential mMobileCredential;
    @NonNull private final MobileCredentialSession mEntryPoint;

    public DefaultCloudSession(@NonNull NetworkService authenticatedNetworkService,
                               @NonNull MobileCredentialSession entryPoint,
                               @NonNull CloudSessionFactory factory,
                               @NonNull MobileCredential mobileCredential) {
        mAuthenticatedNetworkService = authenticatedNetworkService;
        mEntryPoint = entryPoint;
        mFactory = factory;
        mMobileCredential = mobileCredential;
    }

    /**
     * Only the error path is rewritten; successful responses pass through unchanged. Because the
     * method is public and static, the same mapping can be applied to any JsonHttpResponse stream.
     */
    @NonNull
    public static Observable<JsonHttpResponse> mapNetworkError(@NonNull Observable<JsonHttpResponse> httpResponseObservable) {
        return httpResponseObservable.onErrorResumeNext(new Func1<Throwable, Observable<? extends JsonHttpResponse>>() {
            @Override
            public Observable<? extends JsonHttpResponse> call(Throwable throwable) {
                // SocketTimeoutException is not a subclass of SocketException, so it needs its own
                // check. ConnectException is a subclass and is covered by the SocketException
                // test. The matched exceptions are wrapped as NetworkFailure with the original as
                // cause, and any other throwable is re-emitted unchanged.
                if (throwable instanceof UnknownHostException
                        || throwable instanceof SocketException
                        || throwable instanceof SocketTimeoutException) {
                    return Observable.error(new CloudNetworkConnectionError.NetworkFailure(throwable));
                }
                return Observable.error(throwable);
            }
        });
    }

    @Override
    @NonNull
    public Observable<HttpResponse> dataRequest(@NonNull final URI uri,
                                                @NonNull final String method,
                                                @Nullable final byte[] payload,
                                                @Nullable final Map<String, String> extraHeaders) {
        // Byte data requests skip mapNetworkError, so callers see the raw network exceptions here
        // rather than NetworkFailure.
        return mAuthenticatedNetworkService.dataRequest(uri, method, payload, extraHeaders);
    }

    @Override
    @NonNull
    public MobileCredentialSession getEntrypoint() {
        return mEntryPoint;
    }

    @Override
    @NonNull
    public MobileCredential getMobileCredential() {
        return mMobileCredential;
    }

    @Override
    @NonNull
    public Observable<CloudSession> recreate() {
        // Returns the factory's observable directly. This session's final fields stay as they are,
        // so the caller has to switch to the session that is emitted.
        return mFactory.create(mMobileCredential);
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> request(@NonNull final URI uri,
                                                @NonNull final String method,
                                                @Nullable final JSONObject payload,
                                                final int connectTimeoutMs) {
        // connectTimeoutMs is passed to the service unchanged, and the service decides what each
        // value means, zero included.
        return mapNetworkError(mAuthenticatedNetworkService.request(uri, method, payload, connectTimeoutMs));
    }

    @Override
    @NonNull
    public Observable<HttpResponse> threadDataRequest(@NonNull final URI uri,
                                                      @NonNull final String method,
                                                      @Nullable final byte[] payload,
                                                      @Nullable final Map<String, String> extraHeaders) {
        // Like dataRequest, errors come back unmapped; the call only delegates to the service's
        // threadDataRequest.
        return mAuthenticatedNetworkService.threadDataRequest(uri, method, payload, extraHeaders);
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> threadRequest(@NonNull final URI uri,
                                                      @NonNull final String method,
                                                      @Nullable final JSONObject payload,
                                                      final int connectTimeoutMs) {
        // Applies the same error mapping as request, to the service's threadRequest.
        return mapNetworkError(mAuthenticatedNetworkService.threadRequest(uri, method, payload, connectTimeoutMs));
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> delete(@NonNull final URI uri) {
        // The overloads without a timeout leave the timeout to the service's matching overloads.
        return mapNetworkError(mAuthenticatedNetworkService.delete(uri));
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> get(@NonNull final URI uri) {
        return mapNetworkError(mAuthenticatedNetworkService.get(uri));
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> post(@NonNull final URI uri,
                                             @Nullable final JSONObject payload) {
        return mapNetworkError(mAuthenticatedNetworkService.post(uri, payload));
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> delete(@NonNull final URI uri, final int connectTimeoutMs) {
        // The timeout overloads mirror the ones above, passing connectTimeoutMs straight through
        // before the errors are mapped.
        return mapNetworkError(mAuthenticatedNetworkService.delete(uri, connectTimeoutMs));
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> get(@NonNull final URI uri, final int connectTimeoutMs) {
        return mapNetworkError(mAuthenticatedNetworkService.get(uri, connectTimeoutMs));
    }

    @Override
    @NonNull
    public Observable<JsonHttpResponse> post(@NonNull final URI uri,
                                             @Nullable final JSONObject payload,
                                             final int connectTimeoutMs) {
        return mapNetworkError(mAuthenticatedNetworkService.post(uri, payload, connectTimeoutMs));
    }
}
