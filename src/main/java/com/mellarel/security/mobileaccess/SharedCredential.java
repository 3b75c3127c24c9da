/*
 * Immutable holder of a shared credential's facility name and numeric facility id, both set once
 * in the constructor.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

public class SharedCredential {

    @NonNull private final String mFacilityName;
    private final int mFacilityId;

    public SharedCredential(@NonNull String facilityName, int facilityId) {
        this.mFacilityName = facilityName;
        this.mFacilityId = facilityId;
    }

    public int getFacilityId() {
        return this.mFacilityId;
    }

    @NonNull
    public String getFacilityName() {
        return this.mFacilityName;
    }
}
