/*
 * Defines cloud failure kinds as subclasses of one abstract exception. Each subclass returns a
 * fixed camel-case key from stringValue, which callers can use to tell failures apart without
 * parsing messages. Subclasses that wrap a cause use the cause constructor, and the rest pass a
 * fixed message.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Indicates the errors that can occur while interacting with the cloud.
 */
public abstract class CloudNetworkConnectionError extends Exception
        implements StringValueConvertible {

    /**
     * Failed to retrieve e2e keys from cloud.
     */
    public static class E2ePublicKeyError extends CloudNetworkConnectionError {

        /**
         * With the cause-only constructor, the standard Exception sets the message to
         * cause.toString(), or to null when the cause is null.
         */
        public E2ePublicKeyError(@NonNull Throwable cause) {
            super(cause);
        }

        @Override
        @NonNull
        public String stringValue() {
            return "e2ePublicKeyError";
        }
    }

    /**
     * Unexpected status code received from the cloud.
     */
    public static class UnexpectedStatusCode extends CloudNetworkConnectionError {

        private final int mStatusCode;

        /**
         * Keeps the code in both the message and a field; for example, 503 gives the message
         * "Unexpected status code 503" and getStatusCode() returns 503.
         */
        public UnexpectedStatusCode(int statusCode) {
            super("Unexpected status code " + statusCode);
            mStatusCode = statusCode;
        }

        public int getStatusCode() {
            return mStatusCode;
        }

        /**
         * Returns the same key whatever the status code, so callers needing the number must read
         * getStatusCode.
         */
        @Override
        @NonNull
        public String stringValue() {
            return "unexpectedStatusCode";
        }
    }

    /**
     * Network problem occurred while attempting to open session.
     */
    public static class NetworkFailure extends CloudNetworkConnectionError {
        public NetworkFailure(@NonNull Throwable cause) {
            super(cause);
        }

        @Override
        @NonNull
        public String stringValue() {
            return "networkFailure";
        }
    }

    /**
     * Authentication has been cancelled.
     */
    public static class AuthenticationCancelled extends CloudNetworkConnectionError {
        public AuthenticationCancelled() {
            super("Authentication cancelled");
        }

        @Override
        @NonNull
        public String stringValue() {
            return "authenticationCancelled";
        }
    }

    /**
     * Notifications Service is unavailable.
     */
    public static class NotificationsUnavailable extends CloudNetworkConnectionError {
        public NotificationsUnavailable() {
            super("Notifications link is unavailable");
        }

        @Override
        @NonNull
        public String stringValue() {
            return "notificationsUnavailable";
        }
    }

    /**
     * Mobile credential is not found in the Cloud.
     */
    public static class MobileCredentialNotFound extends CloudNetworkConnectionError {
        public MobileCredentialNotFound() {
            super("Mobile credential not found");
        }

        @Override
        @NonNull
        public String stringValue() {
            return "mobileCredentialNotFound";
        }
    }

    /**
     * Leaves both message and cause null.
     */
    public CloudNetworkConnectionError() {
        super();
    }

    public CloudNetworkConnectionError(@NonNull String detailMessage) {
        super(detailMessage);
    }

    public CloudNetworkConnectionError(@NonNull Throwable cause) {
        super(cause);
    }
}
