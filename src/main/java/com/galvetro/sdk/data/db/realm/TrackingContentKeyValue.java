package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One key and value of a tracking item's content (the POI code viewed, the search text, ...).
 */
public class TrackingContentKeyValue extends RealmObject {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    /**
     * Realm needs a public no-argument constructor.
     */
    public TrackingContentKeyValue() {
    }

    public static TrackingContentKeyValue create(String key, String value) {
        TrackingContentKeyValue keyValue = new TrackingContentKeyValue();
        keyValue.key = key;
        keyValue.value = value;
        return keyValue;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
