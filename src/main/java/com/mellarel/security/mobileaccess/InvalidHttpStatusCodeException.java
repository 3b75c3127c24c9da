package com.mellarel.security.mobileaccess;

/** The cloud answered with a status code the request did not expect. */
class InvalidHttpStatusCodeException extends Exception {
    private final int mStatusCode;

    InvalidHttpStatusCodeException(String message, int statusCode) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
