package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Wrapper for a json result
 */
class FidoJsonResult {
    @NonNull
    private String mAuthRequest;
    /**
     * Set by the producer of this result, which requires knowledge of the security policy.
     */
    private boolean mIsRequiredSecondFactorMissing;

    /**
     * Create a FidoJsonResult from a JSON Fido Response
     * @param authRequest  Fido Authentication response
     */
    public FidoJsonResult(@NonNull String authRequest, boolean isRequiredSecondFactorMissing) {
        // The string is stored as given, without JSON parsing or validation.
        this.mAuthRequest = authRequest;
        this.mIsRequiredSecondFactorMissing = isRequiredSecondFactorMissing;
    }

    @NonNull
    public String getJsonString() {
        return this.mAuthRequest;
    }

    /**
     * Requires knowledge of the security policy
     * @return True if a second factor authenticator was required but did not get provided
     */
    public boolean isMissingRequiredSecondFactor() { return mIsRequiredSecondFactorMissing; }
};
