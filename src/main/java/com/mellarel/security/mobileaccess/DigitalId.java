/*
 * Holds one digital ID: its identity, optional name and validity dates, a status, and the front
 * and optional rear image bytes. All fields are final and set once in the constructor, and the
 * getters return the stored references. Equality and hashing use only the ID and credential ID, so
 * two instances with different images or status still count as the same ID.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

public class DigitalId implements Serializable {

    @NonNull
    private final String mCredentialId;

    @NonNull
    private final String mId;

    @Nullable
    private final String mName;

    @Nullable
    private final Date mActivationTime;

    @Nullable
    private final Date mExpiryTime;

    @NonNull
    private final String mStatusValue;

    @NonNull
    private final DigitalIdStatusType mStatusType;

    @NonNull
    private final byte[] mFrontSide;

    @Nullable
    private final byte[] mRearSide;

    private final int mSourceSiteFacilityId;

    public DigitalId(
            @NonNull String credentialId,
            @NonNull String id,
            @Nullable String name,
            @Nullable Date activationTime,
            @Nullable Date expiryTime,
            @NonNull String statusValue,
            @NonNull String statusType,
            @NonNull byte[] frontSide,
            @Nullable byte[] rearSide,
            int sourceSiteFacilityId
    ) {
        mCredentialId = credentialId;
        mId = id;
        mName = name;
        mActivationTime = activationTime;
        mExpiryTime = expiryTime;
        mStatusValue = statusValue;
        // The raw status string is parsed once here; any value other than active, pending or
        // expired (in any case) becomes INACTIVE, and a null string would throw from toLowerCase.
        mStatusType = DigitalIdStatusType.fromString(statusType);
        mFrontSide = frontSide;
        mRearSide = rearSide;
        mSourceSiteFacilityId = sourceSiteFacilityId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalId)) {
            return false;
        }
        DigitalId other = (DigitalId) obj;
        // Only the ID and the owning credential ID decide equality, so list operations such as
        // removeAll in the service match on identity, not content.
        return this.mId.equals(other.mId) &&
               this.mCredentialId.equals(other.mCredentialId);    
    }

    @Nullable
    public Date getActivationTime() {
        return mActivationTime;
    }

    @NonNull
    public String getCredentialId() {
        return mCredentialId;
    }

    @Nullable
    public Date getExpiryTime() {
        return mExpiryTime;
    }

    @NonNull
    public byte[] getFrontSide() {
        return mFrontSide;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public byte[] getRearSide() {
        return mRearSide;
    }

    public int getSourceSiteFacilityId() {
        return mSourceSiteFacilityId;
    }

    @NonNull
    public DigitalIdStatusType getStatusType() {
        return mStatusType;
    }

    @NonNull
    public String getStatusValue() {
        return mStatusValue;
    }

    @Override
    public int hashCode() {
        // Sums the same two hashes that equals compares, so equal instances always hash alike.
        return mId.hashCode() +
               mCredentialId.hashCode();
    }
}
