package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

/**
 * The Digital ID update listener is an interface that provides a mechanism to respond to
 * updates regarding Digital IDs.
 */
public interface DigitalIdListener {
    /**
     * Receives the Digital IDs added or changed and those removed in one update. serverTime may be
     * null.
     */
    void onDigitalIdUpdated(
            @NonNull List<DigitalId> updatedIds,
            @NonNull List<DigitalId> removedIds,
            @Nullable Date serverTime);
}
