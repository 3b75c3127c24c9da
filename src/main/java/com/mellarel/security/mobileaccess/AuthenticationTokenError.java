/*
 * Error kinds raised while getting an authentication token, each a Throwable subclass with a fixed
 * string code from stringValue. NetworkError and Unexpected require a wrapped cause, while
 * Cancelled and CredentialNotFound carry none. toString returns the code, so logging an error
 * prints a value such as "networkError" rather than the class name and message.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Indicates an error has occured while retrieveing an authentication token.
 */
public abstract class AuthenticationTokenError extends Throwable implements StringValueConvertible {

    public static class Cancelled extends AuthenticationTokenError {
        @Override
        @NonNull
        public String stringValue() {
            return "cancelled";
        }

    }

    public static class CredentialNotFound extends AuthenticationTokenError {
        @Override
        @NonNull
        public String stringValue() {
            return "credentialNotFound";
        }
    }

    public static class NetworkError extends AuthenticationTokenError {
        public NetworkError(@NonNull final Throwable cause) {
            super(cause);
        }

        @Override
        @NonNull
        public String stringValue() {
            return "networkError";
        }
    }

    public static class Unexpected extends AuthenticationTokenError {
        public Unexpected(@NonNull final Throwable cause) {
            super(cause);
        }

        @Override
        @NonNull
        public String stringValue() {
            return "unexpected";
        }
    }

    public AuthenticationTokenError() {
    }

    /**
     * Passes the cause to Throwable, so getCause returns it for the NetworkError and Unexpected
     * variants.
     */
    public AuthenticationTokenError(@NonNull final Throwable cause) {
        super(cause);
    }

    @NonNull
    @Override
    public String toString() {
        // Replaces Throwable's default class-name-plus-message text with the variant's code.
        return stringValue();
    }
}
