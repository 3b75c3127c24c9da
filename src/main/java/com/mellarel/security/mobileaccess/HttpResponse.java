/*
 * Carries a cloud response's final address, numeric status code and header map, each set once by
 * the constructor; every getter hands back the stored value itself, so the header map is the same
 * object the caller passed in.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.List;
import java.util.Map;

/** A response from the cloud: where it came from, its status code and headers. */
class HttpResponse {
    @NonNull private final URI mHref;
    private final int mStatusCode;
    @NonNull private final Map<String, List<String>> mHeaders;

    HttpResponse(@NonNull URI href, int statusCode, @NonNull Map<String, List<String>> headers) {
        mHref = href;
        mStatusCode = statusCode;
        mHeaders = headers;
    }

    @NonNull
    public URI getHref() {
        return mHref;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    @NonNull
    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }
}
