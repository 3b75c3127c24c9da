/*
 * Pairs a key's value with a SaltoKeyIdentifier built from the remaining constructor arguments,
 * and every metadata getter delegates to that identifier. Equality needs equal identifiers and
 * equal values, while hashing uses only the credential id.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.UUID;

class SaltoKey {
    @Nullable
    private final String value;
    @NonNull
    private final SaltoKeyIdentifier saltoKeyIdentifier;

    public SaltoKey(@NonNull String credentialId, @NonNull UUID saltoServerId, @Nullable String name, @Nullable String value,
                    @Nullable Date issueTime, @Nullable Date expiryTime, int sourceSiteFacilityId) {
        // All metadata lives in the identifier, so SaltoKeyUpdateEvent can keep the identifier
        // without the value.
        saltoKeyIdentifier = new SaltoKeyIdentifier(credentialId, saltoServerId, name, issueTime, expiryTime, sourceSiteFacilityId);
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (! (obj instanceof SaltoKey)) {
            return false;
        }
        SaltoKey saltoKey = (SaltoKey)obj;
        // Null-aware value check: two null values match, but a null and a non-null value do not.
        return saltoKeyIdentifier.equals(saltoKey.saltoKeyIdentifier) &&
                (value == null && saltoKey.value == null || value != null && value.equals(saltoKey.value));
    }

    @NonNull
    public String getCredentialId() {
        return saltoKeyIdentifier.getCredentialId();
    }

    @Nullable
    public Date getExpiryTime() {
        return saltoKeyIdentifier.getExpiryTime();
    }

    @Nullable
    public Date getIssueTime() {
        return saltoKeyIdentifier.getIssueTime();
    }

    @NonNull
    public SaltoKeyIdentifier getKeyIdentifier() {
        return saltoKeyIdentifier;
    }

    @Nullable
    public String getName() {
        return saltoKeyIdentifier.getName();
    }

    @NonNull
    public UUID getSaltoServerId() {
        return saltoKeyIdentifier.getSaltoServerId();
    }

    public int getSourceSiteFacilityId() {
        return saltoKeyIdentifier.getSourceSiteFacilityId();
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because equal keys have equal identifiers, whose comparison
        // includes credentialId; keys differing only in value or dates share this hash.
        return saltoKeyIdentifier.getCredentialId().hashCode();
    }
}
