package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * The status of the digital ID.
 */
public enum DigitalIdStatusType {
    INACTIVE,
    ACTIVE,
    PENDING,
    EXPIRED;

    @NonNull
    public static DigitalIdStatusType fromString(String str) {
        // Matching ignores case, so "ACTIVE" and "Active" both map to ACTIVE. A null argument
        // throws.
        switch (str.toLowerCase(Locale.ROOT)) {
            case "active":
                return ACTIVE;
            case "pending":
                return PENDING;
            case "expired":
                return EXPIRED;
        }

        // Unrecognised values are treated as inactive
        return INACTIVE;
    }
}
