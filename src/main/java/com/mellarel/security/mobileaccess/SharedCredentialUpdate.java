package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Represents the changes to be made to a shared credential.
 */
class SharedCredentialUpdate {

    /**
     * optString and optInt give "" and 0 for missing fields, so a missing name becomes "", not
     * null.
     */
    public SharedCredentialUpdate(JSONObject jsonObject) {
        updateType = CloudItemUpdateType.from(jsonObject.optString("updateType"));
        name = jsonObject.optString("name");
        facilityId = jsonObject.optInt("facilityId");
    }

    /**
     * name stays null with this constructor.
     */
    public SharedCredentialUpdate(@NonNull CloudItemUpdateType updateType, int facilityId) {
        this.updateType = updateType;
        this.facilityId = facilityId;
    }

    public SharedCredentialUpdate(@NonNull CloudItemUpdateType updateType, @Nullable String name, int facilityId) {
        this.updateType = updateType;
        this.facilityId = facilityId;
        this.name = name;
    }

    /**
     * The update operation for this shared credential
     */
    @NonNull CloudItemUpdateType updateType;

    /**
     * The name for the shared credential
     */
    @Nullable String name;

    /**
     * The id of the facility of the shared credential
     */
    int facilityId;

}
