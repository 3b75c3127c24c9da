/*
 * Realm record for one level, read from JSON by Gson, holding its number, zone code, code, full
 * address, and translatable long and short names.
 */
package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class Level extends RealmObject {

    @Index
    @SerializedName("level")
    @Expose
    private Integer level;

    @SerializedName("zone_code")
    @Expose
    private String zoneCode;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private Translatable name;

    @SerializedName("fullAddress")
    @Expose
    private String fullAddress;

    @SerializedName("short_name")
    @Expose
    private Translatable shortName;

    public Integer getLevel() {
        return level;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public String getCode() {
        return code;
    }

    public Translatable getName() {
        return name;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public Translatable getShortName() {
        return shortName;
    }
}
