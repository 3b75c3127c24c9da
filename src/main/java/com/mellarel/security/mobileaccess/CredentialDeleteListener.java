package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

/**
 * Listener for credential delete callback event.
 */
@FunctionalInterface
public interface CredentialDeleteListener {

    /**
     * Called when credential delete operation has been completed.
     *
     * @param credential deleted credential, or null if unknown.
     * @param error error raised if the operation failed, null otherwise.
     */
    void onCredentialDeleteCompleted(
            @Nullable MobileCredential credential, @Nullable Throwable error);
}
