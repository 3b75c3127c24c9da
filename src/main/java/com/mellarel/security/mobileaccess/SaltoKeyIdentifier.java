/*
 * Holds the metadata that identifies a key, set once in the constructor with no setters. Equality
 * compares credential id, server id, name, issue time and expiry time, treating two nulls as
 * equal, while hashing uses only the credential id.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.UUID;

public class SaltoKeyIdentifier {
    @NonNull
    private final String credentialId;
    @NonNull
    private final UUID saltoServerId;
    @Nullable
    private final String name;
    @Nullable
    private final Date issueTime;
    @Nullable
    private final Date expiryTime;
    /**
     * Read through its getter but not part of equals, so it does not distinguish identifiers.
     */
    private final int sourceSiteFacilityId;

    public SaltoKeyIdentifier(@NonNull String credentialId, @NonNull UUID saltoServerId,
                       @Nullable String name, @Nullable Date issueTime, @Nullable Date expiryTime,
                       int sourceSiteFacilityId) {
        this.credentialId = credentialId;
        this.saltoServerId = saltoServerId;
        this.name = name;
        this.issueTime = issueTime;
        this.expiryTime = expiryTime;
        this.sourceSiteFacilityId = sourceSiteFacilityId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (! (obj instanceof SaltoKeyIdentifier)) {
            return false;
        }
        SaltoKeyIdentifier saltoKeyIdentifier = (SaltoKeyIdentifier)obj;
        // Nullable fields match when both are null or both are equal, so a null name never equals
        // a non-null one; identifiers differing only in sourceSiteFacilityId, say 3 and 7, are
        // equal.
        return credentialId.equals(saltoKeyIdentifier.credentialId) && saltoServerId.equals(saltoKeyIdentifier.saltoServerId) &&
                (name == null && saltoKeyIdentifier.name == null || name != null && name.equals(saltoKeyIdentifier.name)) &&
                (issueTime == null && saltoKeyIdentifier.issueTime == null || issueTime != null && issueTime.equals(saltoKeyIdentifier.issueTime)) &&
                (expiryTime == null && saltoKeyIdentifier.expiryTime == null || expiryTime != null && expiryTime.equals(saltoKeyIdentifier.expiryTime));
    }

    @NonNull
    public String getCredentialId() {
        return credentialId;
    }

    @Nullable
    public Date getExpiryTime() {
        return expiryTime;
    }

    @Nullable
    public Date getIssueTime() {
        return issueTime;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    public UUID getSaltoServerId() {
        return saltoServerId;
    }

    public int getSourceSiteFacilityId() {
        return sourceSiteFacilityId;
    }

    @Override
    public int hashCode() {
        // Hashes a field that equals always compares, so equal identifiers hash alike.
        return credentialId.hashCode();
    }
}
