/*
 * Realm record holding a base host URL and a venue code, filled through its setters. It has no
 * Gson annotations, so nothing here maps it to JSON names.
 */
package com.galvetro.sdk.data.db.realm;

import io.realm.RealmObject;

public class LocationEngineInfo extends RealmObject {
    private String baseHostUrl;
    private String venueCode;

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
}
