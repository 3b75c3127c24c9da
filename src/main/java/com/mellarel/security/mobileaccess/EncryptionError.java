/*
 * Defines a family of encryption errors. Each subclass returns its own fixed code from
 * stringValue(), so a caller can tell the kind of failure from that string without checking
 * classes. The four base constructors only pass a message and/or cause up to the superclass. Each
 * subclass exposes just the combination it needs, and either argument may be null.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dealing with things related to encryption, encoding and marshalling.
 */
public abstract class EncryptionError extends Error implements StringValueConvertible {
    public EncryptionError() {
        super();
    }

    /**
     * An error caused by an exception.
     */
    public EncryptionError(@Nullable Throwable cause) {
        super(cause);
    }

    /**
     * An error caused by a message with no cause.
     */
    public EncryptionError(@Nullable String message) {
        super(message);
    }

    /**
     * An error caused by a message that was caused by an exception.
     */
    public EncryptionError(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    /**
     * Key creation failures.
     */
    public static class KeyCreationError extends EncryptionError {
        /**
         * Key creation failures keep both a message and a cause, as GetKeyFailure does.
         */
        public KeyCreationError(@Nullable String message, @Nullable Throwable cause) {
            super(message, cause);
        }

        /**
         * The code returned here and by every sibling is a constant. It does not depend on the
         * message or cause, so all instances of a subclass report the same string.
         */
        @NonNull
        @Override
        public String stringValue() {
            return "keyCreationError";
        }
    }

    /**
     * Failed to add key.
     */
    public static class AddKeyFailure extends EncryptionError {
        /**
         * AddKeyFailure and DeleteKeyFailure take only a cause, so any text they carry comes from
         * the superclass's handling of that cause.
         */
        public AddKeyFailure(@Nullable Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "addKeyFailure";
        }
    }

    /**
     * Failed to delete key.
     */
    public static class DeleteKeyFailure extends EncryptionError {
        public DeleteKeyFailure(@Nullable Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "deleteKeyFailure";
        }
    }

    /**
     * Failed to get key.
     */
    public static class GetKeyFailure extends EncryptionError {
        public GetKeyFailure(@Nullable String message, @Nullable Throwable cause) {
            super(message, cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "getKeyFailure";
        }
    }

    /**
     * An unexpected error.
     */
    public static class Unexpected extends EncryptionError {
        /**
         * Unexpected is the only subclass with two constructors, taking either a cause or a
         * message but never both.
         */
        public Unexpected(@Nullable Throwable cause) {
            super(cause);
        }

        public Unexpected(@Nullable String message) {
            super(message);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "unexpected";
        }
    }

    /**
     * Signature verification error.
     */
    public static class SignatureVerificationError extends EncryptionError {
        /**
         * SignatureVerificationError and DeserializationError take only a message and record no
         * cause.
         */
        public SignatureVerificationError(@Nullable String message) {
            super(message);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "signatureVerificationError";
        }
    }

    /**
     * Failed to deserialize.
     */
    public static class DeserializationError extends EncryptionError {
        public DeserializationError(@Nullable String message) {
            super(message);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "deserializationError";
        }
    }
}
