/*
 * Holds one digital ID change parsed from a JSON object. The constructor reads each field by key,
 * and missing keys give empty strings instead of throwing, or 0 for the facility id.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@SuppressWarnings({"field-name-violation", "CanBeFinal"})
class DigitalIdUpdate {

    @NonNull
    String id;

    @NonNull
    CloudItemUpdateType updateType ;

    @Nullable
    String format;

    @Nullable
    String data;

    int sourceSiteFacilityId;

    public DigitalIdUpdate(@NonNull JSONObject json) {
        this.id = json.optString("id");
        this.updateType = CloudItemUpdateType.from(json.optString("updateType"));
        this.format = json.optString("format");
        this.data = json.optString("data");
        this.sourceSiteFacilityId = json.optInt("sourceSiteFacilityId", 0);
    }
}
