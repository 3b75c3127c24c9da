package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Interface for a listener which will be notified about the update events for the SALTO key.
 */
public interface SaltoUpdateListener {
    /**
     * Callback will notify the listener about SALTO keys changes.
     *
     * @param addedOrUpdatedSaltoKeys a list of added or updated SALTO key identifiers
     * @param removedSaltoKeys a list of removed SALTO key identifiers
     */
    void onSaltoKeysUpdated(@NonNull List<SaltoKeyIdentifier> addedOrUpdatedSaltoKeys, @NonNull List<SaltoKeyIdentifier> removedSaltoKeys);
}
