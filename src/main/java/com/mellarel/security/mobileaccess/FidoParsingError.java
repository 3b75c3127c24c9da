package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * The exception to throw when parsing Fido messages fails
 */
class FidoParsingError extends Exception {
    /**
     * The code carries the failure, and getMessage is null because no message is passed to the
     * superclass.
     */
    @NonNull
    public final Code error;

    /**
     * Throw a parsing error of the specified type
     * @param error Error code
     */
    public FidoParsingError(@NonNull Code error) {
        this.error = error;
    }

    /**
     * Parse error codes
     */
    public enum Code {
        PARSING_FAILED,
        INVALID_VERSION,
        INVALID_CHALLENGE,
        INVALID_POLICY,
        INVALID_ENTRY_POSITION,
        INVALID_DATA,
        INVALID_REGISTRATION
    }
}
