package com.mellarel.security.mobileaccess;

/** Passes responses with a 2xx status code and turns any other into an InvalidHttpStatusCodeException. */
class ExpectSuccessStatusCode<T extends HttpResponse> extends ExpectSuccessStatusCodeOr<T> {
    public ExpectSuccessStatusCode() {
        super();
    }
}
