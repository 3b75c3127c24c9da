package com.mellarel.security.mobileaccess;

/** Why an authentication at a reader failed. */
public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(Throwable cause) {
        super(cause);
    }
}
