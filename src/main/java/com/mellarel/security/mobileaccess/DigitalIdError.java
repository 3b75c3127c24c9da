package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Errors associated with fetching and installing digital IDs
 */
public abstract class DigitalIdError extends Error implements StringValueConvertible {
    /**
     * Subclasses extend Error rather than Exception, so catch (Exception) does not catch them.
     * Callers that handle them must name DigitalIdError in the catch.
     */
    public DigitalIdError() {
        super();
    }

    public DigitalIdError(String message) {
        super(message);
    }

    public DigitalIdError(Throwable e) {
        super(e);
    }

    /**
     * Unable to save received Digital ID to storage.
     */
    public static class AddIdFailed extends DigitalIdError {
        public AddIdFailed(Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            // Each subclass returns its own fixed key from stringValue(), so errors can be told
            // apart without checking the class.
            return "addIdError"; 
        }
    }

    /**
     * Unable to deserialize the received Digital ID.
     */
    public static class DeserializationError extends DigitalIdError {
        public DeserializationError(String message) {
            super(message);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "deserializationError";  
        }
    }

    /**
     * Unable to Delete the accompanying Digital ID.
     */
    public static class DeleteIdFailed extends DigitalIdError {
        public DeleteIdFailed(Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "deleteIdError"; 
        }
    }

    /**
     * Unable to read a Digital ID from storage.
     */
    public static class FileLoadError extends DigitalIdError {
        /**
         * The message form covers a read that gave no data without throwing. The Throwable form
         * wraps the I/O failure.
         */
        public FileLoadError(String message) {
            super(message);
        }

        public FileLoadError(Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "fileLoadError"; 
        }
    }

    /**
     * Unable to update Digital ID due to a connection error.
     */
    public static class CloudConnectionError extends DigitalIdError {
        public CloudConnectionError() {
            super();
        }

        public CloudConnectionError(Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "cloudConnectionError";
        }
    }

    /**
     * Unable to load Digital IDs from offline storage due to an internal error.
     */
    public static class DatabaseLoadError extends DigitalIdError {
        /**
         * Wraps whatever the initial load threw, including a FileLoadError for a missing front
         * image.
         */
        public DatabaseLoadError(Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "databaseLoadError"; 
        }
    }

    /**
     * An unhandled error occurred while trying to update a Digital ID.
     */
    public static class Unexpected extends DigitalIdError {
        /**
         * Wraps any failure passed to onError that is not already a DigitalIdError.
         */
        public Unexpected(Throwable cause) {
            super(cause);
        }

        @NonNull
        @Override
        public String stringValue() {
            return "unexpected";
        }
    }

}
