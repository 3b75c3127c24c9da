/*
 * Pairs a credential id with the facility id at which it was revoked, as a value object. Equality
 * and hashCode both use the two fields, so it behaves correctly in hash-based sets and maps.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A credential id together with the facility at which it was revoked.
 */
class RevokedSharedCredential {
    @NonNull
    private final String mCredentialId;
    private final int mRevokedFacilityId;

    public RevokedSharedCredential(@NonNull String credentialId, int revokedFacilityId) {
        this.mCredentialId = credentialId;
        this.mRevokedFacilityId = revokedFacilityId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RevokedSharedCredential that = (RevokedSharedCredential) o;

        // The same credential id revoked at two different facilities gives two unequal objects.
        return mCredentialId.equals(that.mCredentialId) && mRevokedFacilityId == that.mRevokedFacilityId;
    }

    @NonNull
    public String getCredentialId() {
        return mCredentialId;
    }

    public int getRevokedFacilityId() {
        return mRevokedFacilityId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mCredentialId, mRevokedFacilityId);
    }
}
