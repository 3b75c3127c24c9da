/*
 * Result of a notification token registration: Success carries the mobile credentials and Failure
 * carries the error, and callers tell them apart by subclass.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Represents the result of a notification registration.
 */
public abstract class SendNotificationTokenResult  {
    public static class Success extends SendNotificationTokenResult {
        @NonNull public final List<MobileCredential> mobileCredentials;

        public Success(@NonNull List<MobileCredential> mobileCredentials) {
            this.mobileCredentials = mobileCredentials;
        }
    }

    public static class Failure extends SendNotificationTokenResult {
        @NonNull public final Throwable error;

        public Failure(@NonNull Throwable error) {
            this.error = error;
        }
    }
}
