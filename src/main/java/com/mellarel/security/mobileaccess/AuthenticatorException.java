/*
 * Checked exception whose message and cause are passed straight to Exception.
 */
package com.mellarel.security.mobileaccess;

public class AuthenticatorException extends Exception {

    public AuthenticatorException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
