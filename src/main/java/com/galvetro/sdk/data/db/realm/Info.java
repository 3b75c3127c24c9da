/*
 * Realm record for SDK-wide properties. The geodata version, dataset and default level slug come
 * from JSON, while the base host URL and venue code are set by callers through their setters.
 */
package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * SDK Properties table:
 * ---------------------
 * baseHostUrl
 * venueCode
 * geodataVersion
 * dataset
 * default_level_slug
 */
public class Info extends RealmObject {

    private String baseHostUrl;

    private String venueCode;

    @SerializedName("geodata_version")
    @Expose
    private String geodataVersion;

    @SerializedName("dataset")
    @Expose
    private String dataset;

    @SerializedName("default_level_slug")
    @Expose
    private String defaultLevelSlug;

    public String getBaseHostUrl() {
        return baseHostUrl;
    }
    public void setBaseHostUrl(String baseHostUrl) {
        this.baseHostUrl = baseHostUrl;
    }

    public String getVenueCode() {
        return venueCode;
    }
    public void setVenueCode(String venueCode) {
        this.venueCode = venueCode;
    }

    public String getDataset() {
        return dataset;
    }

    public String getDefaultLevelSlug() { return defaultLevelSlug; }

    public String getGeodataVersion() {
        return geodataVersion;
    }

}
