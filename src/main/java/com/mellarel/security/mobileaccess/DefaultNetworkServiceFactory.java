/*
 * Builds HttpNetworkService clients that run each request as one HttpURLConnection exchange: set
 * the timeouts and method, add the bearer token and headers, write any body, then collect the
 * status, the named response headers and the whole body. JSON requests set Accept and
 * Content-Type, and they turn a non-empty body into a JSONObject when it parses. Data requests
 * return only the status and headers. The public calls subscribe on the IO scheduler, while the
 * thread variants run on whatever scheduler the subscriber uses.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Makes the SDK's HTTP clients. The options value is the request timeout in seconds (0 = the
 * default); a Jwt is sent as the bearer token of every request. Certificates are checked by the
 * platform (CloudTlsValidationMode has only ANY_VALID_CERTIFICATE_REQUIRED).
 */
class DefaultNetworkServiceFactory implements NetworkServiceFactory {
    @NonNull private final Context mContext;
    @NonNull private final CloudTlsValidationMode mCloudTlsValidationMode;

    DefaultNetworkServiceFactory(@NonNull Context context, @NonNull CloudTlsValidationMode cloudTlsValidationMode) {
        mContext = context;
        mCloudTlsValidationMode = cloudTlsValidationMode;
    }

    @NonNull
    @Override
    public NetworkService create(@NonNull Jwt jwt) {
        // The overloads without options pass DEFAULT_REQUEST_TIMEOUT, and the ones with options
        // send their value through the same constructor check.
        return new HttpNetworkService(jwt, NetworkService.DEFAULT_REQUEST_TIMEOUT);
    }

    @NonNull
    @Override
    public NetworkService create() {
        return new HttpNetworkService(null, NetworkService.DEFAULT_REQUEST_TIMEOUT);
    }

    @NonNull
    @Override
    public NetworkService create(int options) {
        return new HttpNetworkService(null, options);
    }

    @NonNull
    @Override
    public NetworkService create(@NonNull Jwt jwt, int options) {
        return new HttpNetworkService(jwt, options);
    }

    static class HttpNetworkService implements NetworkService {
        /**
         * Null for clients built without a Jwt, and then no Authorization header is sent.
         */
        @Nullable private final Jwt mJwt;
        private final int mTimeoutSeconds;

        HttpNetworkService(@Nullable Jwt jwt, int timeoutSeconds) {
            mJwt = jwt;
            // Any value of 0 or below becomes DEFAULT_REQUEST_TIMEOUT, so create(-5) uses the
            // default timeout too.
            mTimeoutSeconds = timeoutSeconds > 0 ? timeoutSeconds : DEFAULT_REQUEST_TIMEOUT;
        }

        @NonNull
        @Override
        public Observable<HttpResponse> dataRequest(@NonNull URI requestUri, @NonNull String method, @Nullable byte[] data, @Nullable Map<String, String> headers) {
            // Moves the blocking exchange onto the IO scheduler.
            return threadDataRequest(requestUri, method, data, headers).subscribeOn(Schedulers.io());
        }

        @NonNull
        @Override
        public Observable<HttpResponse> threadDataRequest(@NonNull URI requestUri, @NonNull String method, @Nullable byte[] data, @Nullable Map<String, String> headers) {
            // fromCallable runs the exchange once per subscription, so subscribing twice sends the
            // request twice. An IOException reaches the subscriber as onError. The body is read
            // but dropped, since HttpResponse gets only the URI, status and headers.
            return Observable.fromCallable(() -> {
                final Exchange exchange = exchange(requestUri, method, data, headers);
                return new HttpResponse(requestUri, exchange.statusCode, exchange.headers);
            });
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> request(@NonNull URI requestUri, @NonNull String method, @Nullable JSONObject data, int flags) {
            return threadRequest(requestUri, method, data, flags).subscribeOn(Schedulers.io());
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> threadRequest(@NonNull URI requestUri, @NonNull String method, @Nullable JSONObject data, int flags) {
            return Observable.fromCallable(() -> {
                // Only Accept is always set, and Content-Type is added when there is a body.
                final Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                if (data != null) {
                    headers.put("Content-Type", "application/json");
                }
                // The JSON body is serialised with toString and sent as UTF-8 bytes.
                final Exchange exchange = exchange(requestUri, method,
                        data == null ? null : data.toString().getBytes(StandardCharsets.UTF_8), headers);
                JSONObject json = null;
                // An empty body, or one that is not a JSON object (a bare array or plain text,
                // say), yields null json rather than an error.
                if (exchange.body.length > 0) {
                    try {
                        json = new JSONObject(new String(exchange.body, StandardCharsets.UTF_8));
                    } catch (JSONException notJson) {
                        json = null;
                    }
                }
                return new JsonHttpResponse(requestUri, exchange.statusCode, json, exchange.headers);
            });
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> get(@NonNull URI requestUrl) {
            // The overloads without flags pass REQUEST_DEFAULT, and get and delete send no body.
            return get(requestUrl, REQUEST_DEFAULT);
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> get(@NonNull URI requestUrl, int flags) {
            return request(requestUrl, "GET", null, flags);
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> delete(@NonNull URI requestUrl) {
            return delete(requestUrl, REQUEST_DEFAULT);
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> delete(@NonNull URI requestUrl, int flags) {
            return request(requestUrl, "DELETE", null, flags);
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> post(@NonNull URI requestUrl, @Nullable JSONObject body) {
            return post(requestUrl, body, REQUEST_DEFAULT);
        }

        @NonNull
        @Override
        public Observable<JsonHttpResponse> post(@NonNull URI requestUrl, @Nullable JSONObject body, int flags) {
            return request(requestUrl, "POST", body, flags);
        }

        @NonNull
        private Exchange exchange(@NonNull URI uri, @NonNull String method, @Nullable byte[] data,
                                  @Nullable Map<String, String> headers) throws IOException {
            // openConnection does not connect yet. The settings below must come before the body is
            // written or the response code is read, because HttpURLConnection rejects them once it
            // is connected.
            final HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
            try {
                // Seconds become milliseconds: an options value of 30 gives 30000 ms for the
                // connect and for each read.
                connection.setConnectTimeout(mTimeoutSeconds * 1000);
                connection.setReadTimeout(mTimeoutSeconds * 1000);
                connection.setRequestMethod(method);
                if (mJwt != null) {
                    // Set before the caller's headers, so a caller-supplied Authorization header
                    // replaces it, since setRequestProperty overwrites.
                    connection.setRequestProperty("Authorization", "Bearer " + mJwt.getToken());
                }
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (data != null) {
                    // setDoOutput must come before getOutputStream, and closing the stream ends
                    // the request body.
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(data);
                    }
                }
                // Sends the request if it has not been sent yet, and blocks until the status line
                // arrives.
                final int statusCode = connection.getResponseCode();
                final Map<String, List<String>> responseHeaders = new HashMap<>();
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // Skips the entry for the status line, which getHeaderFields returns under a
                    // null key.
                    if (header.getKey() != null) {
                        responseHeaders.put(header.getKey(), header.getValue());
                    }
                }
                // For status 400 and up, getInputStream throws, so the body is read from
                // getErrorStream instead. That stream can be null, and then the body stays empty.
                final InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                final ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        // Reads in 4096-byte chunks until end of stream, keeping the whole body in
                        // memory.
                        final byte[] buffer = new byte[4096];
                        int read;
                        while ((read = stream.read(buffer)) != -1) {
                            body.write(buffer, 0, read);
                        }
                    }
                }
                return new Exchange(statusCode, responseHeaders, body.toByteArray());
            } finally {
                // Runs even when reading throws. Everything returned was copied into Exchange
                // before this point.
                connection.disconnect();
            }
        }
    }

    /**
     * The result of one exchange: the raw status, the named headers and the body bytes, which are
     * empty rather than null when there is no body.
     */
    private static class Exchange {
        final int statusCode;
        @NonNull final Map<String, List<String>> headers;
        @NonNull final byte[] body;

        Exchange(int statusCode, @NonNull Map<String, List<String>> headers, @NonNull byte[] body) {
            this.statusCode = statusCode;
            this.headers = headers;
            this.body = body;
        }
    }
}
