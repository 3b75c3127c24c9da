package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Represents the changes to be made to the site-wide e2e encryption key
 */
class SiteE2eKeyUpdate {

    /**
     * A missing siteE2eKey becomes "" through optString, not null.
     */
    public SiteE2eKeyUpdate(JSONObject jsonObject) {
        updateType = CloudItemUpdateType.from(jsonObject.optString("updateType"));
        siteE2eKey = jsonObject.optString("siteE2eKey");
    }

    /**
     * The update operation for this site e2e key
     */
    @NonNull CloudItemUpdateType updateType;

    /**
     * The site e2e key
     */
    @Nullable String siteE2eKey;

}
