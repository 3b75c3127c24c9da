package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * A fatal error within the SDK that can only be resolved by a developer fixing code.
 */
public class FatalError extends RuntimeException {
    /**
     * Unchecked, so it propagates without being declared. The fingerprint dialog throws it when
     * required setup is missing.
     */
    public FatalError(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }

    public FatalError(@NonNull String message) {
        super(message);
    }
}
