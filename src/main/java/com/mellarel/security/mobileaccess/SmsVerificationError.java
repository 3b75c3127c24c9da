/*
 * Defines the errors an SMS verification can end with. Each subclass returns a fixed key from
 * stringValue, and toString returns that key, so printing an error shows the key rather than a
 * message. Only Unexpected accepts a message or a cause.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

public abstract class SmsVerificationError extends Throwable implements StringValueConvertible {
    public SmsVerificationError() {

    }

    public SmsVerificationError(@NonNull String message) {
        super(message);
    }

    public SmsVerificationError(@NonNull Throwable cause) {
        super(cause);
    }

    @NonNull
    @Override
    public String toString() {
        // This replaces Throwable's usual class-name-plus-message text, so a message or cause
        // given to the constructor never appears in toString.
        return stringValue();
    }

    public static class Unexpected extends SmsVerificationError {
        public Unexpected(@NonNull String message) {
            super(message);
        }

        public Unexpected(@NonNull Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "unexpected";
        }
    }

    public static class VerificationCodeIncorrect extends SmsVerificationError {
        @NonNull
        @Override
        public String stringValue() {
            return "incorrectVerificationCode";
        }
    }

    public static class TooManySmsMessagesSent extends SmsVerificationError {
        @NonNull
        @Override
        public String stringValue() {
            return "tooManySmsMessagesSent";
        }
    }

    public static class InvitationExpired extends SmsVerificationError {
        @NonNull
        @Override
        public String stringValue() {
            return "expired";
        }
    }
}
