/*
 * Realm record for one section read from JSON by Gson: a wsen list, a Bounding, a category string,
 * a code, a translatable name and a zone code. Each field has @Expose and a @SerializedName
 * matching its JSON key, plus a plain getter and setter.
 */
package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Section extends RealmObject {

    @SuppressWarnings("unused")
    @SerializedName("wsen")
    @Expose
    private RealmList<Double> wsen;

    /**
     * The Bounding is a linked Realm object, stored in its own table rather than inline.
     */
    @SerializedName("bounding")
    @Expose
    private Bounding bounding;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private Translatable name;

    @SerializedName("zone_code")
    @Expose
    private String zoneCode;

    public Section() {
        // wsen is explicitly cleared on construction
        wsen = null;
    }

    public Bounding getBounding() {
        return bounding;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public Translatable getName() {
        return name;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    /**
     * Returns null unless setWsen or deserialization has filled the list, because the constructor
     * leaves it null.
     */
    public RealmList<Double> getWsen() {
        return wsen;
    }

    public void setBounding(Bounding bounding) { this.bounding = bounding; }

    public void setCategory(String category) { this.category = category; }

    public void setCode(String code) { this.code = code; }

    public void setName(Translatable name) { this.name = name; }

    public void setZoneCode(String zoneCode) { this.zoneCode = zoneCode; }

    public void setWsen(RealmList<Double> wsen) { this.wsen = wsen; }
}
