/*
 * Holds one mobile credential's id, facility, registration date, session URI, flags, extra JSON
 * and shared credentials, and exposes them through the MobileCredential and ExtraData interfaces.
 * It is built either from explicit values or from a database row plus the credential's FIDO and
 * shared-credential lists. The row-based path derives the base64 id and the second-factor flag and
 * leaves extra data null. Fields are assigned and returned as given, so lists and dates are shared
 * with whoever passed them in.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

class DefaultMobileCredential implements MobileCredential, ExtraData {
    @NonNull
    private final String mBase64EncodedId;
    private final int mFacilityId;
    @NonNull
    private final String mFacilityName;
    @NonNull
    private final Date mRegistrationDate;
    @Nullable
    private final URI mSessionUri;
    private final boolean mIsSecondFactor;
    @Nullable
    private final JSONObject mExtraData;
    private final boolean mIsRevoked;
    private final List<SharedCredential> mSharedCredentials;

    public DefaultMobileCredential(
        @NonNull String base64CredentialId,
        int facilityId,
        @NonNull String facilityName,
        @Nullable URI sessionUri,
        @NonNull Date registrationDate,
        boolean isSecondFactor,
        @Nullable JSONObject extraData,
        boolean isRevoked,
        @NonNull List<SharedCredential> sharedCredentials
        ) {
        mBase64EncodedId = base64CredentialId;
        mFacilityId = facilityId;
        mFacilityName = facilityName;
        mRegistrationDate = registrationDate;
        mSessionUri = sessionUri;
        mIsSecondFactor = isSecondFactor;
        mExtraData = extraData;
        mIsRevoked = isRevoked;
        mSharedCredentials = sharedCredentials;
    }

    public DefaultMobileCredential(
        @NonNull Database.MobileCredential dbCredential,
        @NonNull List<FidoCredential> fidoCredentials,
        @NonNull List<SharedCredential> sharedCredentials
    ) {
        // The raw credential bytes are kept as base64 text, so getId returns text and callers
        // decode it back to bytes before database lookups.
        mBase64EncodedId = Util.encodeBase64(dbCredential.credentialId);
        mFacilityId = dbCredential.facilityId;
        mFacilityName = dbCredential.name;
        mRegistrationDate = dbCredential.registrationDate;
        mSessionUri = dbCredential.sessionUri;
        // Derived from the count of FIDO credentials: 2 or more gives true, while 1 or 0 gives
        // false.
        mIsSecondFactor = fidoCredentials.size()>1;
        mExtraData = null;
        mIsRevoked = dbCredential.revoked;
        mSharedCredentials = sharedCredentials;
    }

    @Nullable
    @Override
    public JSONObject getExtraData() {
        return mExtraData;
    }

    @Override
    public int getFacilityId() {
        return mFacilityId;
    }

    @NonNull
    @Override
    public String getFacilityName() {
        return mFacilityName;
    }

    @Override
    public boolean isSingleFactor() {
        // Returns true unconditionally, independent of mIsSecondFactor, so a credential can report
        // both single-factor and second-factor at once.
        return true;
    }

    @Override
    public boolean isSecondFactor() {
        return mIsSecondFactor;
    }

    @NonNull
    @Override
    public String getId() {
        return mBase64EncodedId;
    }

    @NonNull
    @Override
    public Date getRegisteredDate() {
        return mRegistrationDate;
    }

    @NonNull
    @Override
    public URI getSessionUri() {
        // Throws instead of returning null to honour the NonNull contract; a row freshly written
        // by registration has a null URI until setSessionUriById stores one.
        if(mSessionUri == null) {
            throw new IllegalStateException("The MobileCredential has no session URL");
        }
        return mSessionUri;
    }

    @NonNull
    @Override
    public List<SharedCredential> getSharedCredentials() {
        return mSharedCredentials;
    }

    @Override
    public boolean isRevoked() {
        return mIsRevoked;
    }
}
