/*
 * Error type for shared credential updates, with three subclasses that each report a fixed
 * identifier through stringValue. Each subclass takes a cause or a message, except
 * DeleteSharedCredentialFailed, which takes only a cause. Because these extend Error, catch blocks
 * for Exception do not catch them.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents an error during shared credential update.
 */
abstract class SharedCredentialUpdateError extends Error implements StringValueConvertible {

    /**
     * Each constructor passes only one of cause or message to Error, never both.
     */
    public SharedCredentialUpdateError(@Nullable Throwable cause) {
        super(cause);
    }

    public SharedCredentialUpdateError(@Nullable String message) {
        super(message);
    }

    public static class AddSharedCredentialFailed extends SharedCredentialUpdateError {

        public AddSharedCredentialFailed(@Nullable Throwable cause) {
            super(cause);
        }

        public AddSharedCredentialFailed(@Nullable String message) {
            super(message);
        }

        /**
         * The identifier is fixed for each subclass and is not derived from the message or cause.
         */
        @Override
        @NonNull
        public String stringValue() {
            return "addSharedCredentialFailed";
        }
    }

    public static class DeleteSharedCredentialFailed extends SharedCredentialUpdateError {
        public DeleteSharedCredentialFailed(@Nullable Throwable cause) {
            super(cause);
        }

        @Override
        @NonNull
        public String stringValue() {
            return "deleteSharedCredentialFailed";
        }
    }

    public static class Unexpected extends SharedCredentialUpdateError {
        public Unexpected(@Nullable Throwable cause) {
            super(cause);
        }

        public Unexpected(@Nullable String message) {
            super(message);
        }

        @Override
        @NonNull
        public String stringValue() {
            return "unexpected";
        }
    }
}
