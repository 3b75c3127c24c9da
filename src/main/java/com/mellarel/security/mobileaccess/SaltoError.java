/*
 * Defines an unchecked error family in which each nested subclass names its kind through a fixed
 * string returned by stringValue. The base class compares and hashes errors only by that string,
 * so two errors of the same kind are equal whatever their message or cause.
 * MobileCredentialNotFound is the one subclass that narrows this, comparing the id of the
 * credential that was missing.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Extends Error rather than Exception, so callers need no throws clause and a catch of Exception
 * will not intercept these.
 */
abstract public class SaltoError extends Error implements StringValueConvertible {
    public SaltoError() {

    }

    public SaltoError(String message) {
        super(message);
    }

    public SaltoError(Throwable throwable) {
        super(throwable);
    }

    /**
     * Null or any non-SaltoError object gives false; otherwise only stringValue is compared, so
     * new DecryptionError(a) equals new DecryptionError(b) for any causes a and b.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SaltoError)) {
            return false;
        }
        SaltoError error = (SaltoError) obj;
        return stringValue().equals(error.stringValue());
    }

    /**
     * Hashes the same string equals compares, keeping equal errors in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return stringValue().hashCode();
    }

    public static class Unexpected extends SaltoError {
        public Unexpected(@NonNull Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "unexpected";
        }
    }

    public static class DecryptionError extends SaltoError {
        public DecryptionError(@Nullable Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "decryptionError";
        }
    }

    public static class DeserializationError extends SaltoError {
        public DeserializationError(@Nullable String message) {
            super(message);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "deserializationError";
        }
    }

    public static class CloudConnectionError extends SaltoError {
        public CloudConnectionError() {

        }

        public CloudConnectionError(@Nullable Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "cloudConnectionError";
        }
    }

    public static class GetKeysFailed extends SaltoError {
        public GetKeysFailed(@NonNull Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "getKeysFailed";
        }
    }

    public static class DeleteKeyFailed extends SaltoError {
        public DeleteKeyFailed(@NonNull Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "deleteKeyFailed";
        }
    }

    public static class AddKeyFailed extends SaltoError {
        public AddKeyFailed(@NonNull Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "addKeyFailed";
        }
    }

    public static class SaltoSdkError extends SaltoError {
        public SaltoSdkError(String message) {
            super(message);
        }

        public SaltoSdkError(Throwable throwable) {
            super(throwable);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "SaltoSdkError";
        }
    }

    public static class SaltoSdkSetupError extends SaltoError {
        public SaltoSdkSetupError(@NonNull String message) {
            super(message);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "SaltoSdkSetupError";
        }
    }

    /**
     * Stores only the credential's id, taken once at construction, so later equality does not
     * depend on the credential object.
     */
    public static class MobileCredentialNotFound extends SaltoError {
        @NonNull
        private final String mMobileCredentialId;

        public MobileCredentialNotFound(@NonNull MobileCredential mobileCredential) {
            super("Mobile credential not found");
            mMobileCredentialId = mobileCredential.getId();
        }

        /**
         * Two not-found errors are equal only when their ids match, even though both return the
         * same stringValue; any other object falls back to the base string comparison.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof MobileCredentialNotFound) {
                return (mMobileCredentialId.equals(((MobileCredentialNotFound)obj).mMobileCredentialId));
            } else {
                return super.equals(obj);
            }
        }

        /**
         * Uses the id so that errors equal by id also hash equal, matching the override of equals
         * above.
         */
        @Override
        public int hashCode() {
            return mMobileCredentialId.hashCode();
        }

        @NonNull
        @Override
        public String stringValue() {
            return "mobileCredentialNotFound";
        }
    }
}
