/*
 * Realm record for a category, read from JSON by Gson and keyed by its id, with a translatable
 * name, a slug, a master code, a geo category and a logo. Every field except type takes its JSON
 * name from @SerializedName; type has no annotation and is the only field with a setter.
 */
package com.galvetro.sdk.data.db.realm;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject {

    @SerializedName("_id")
    @PrimaryKey
    @NonNull
    private String id;

    @SerializedName("name")
    private Translatable name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("master_code")
    private String masterCode;

    @SerializedName("geoCategory")
    private String geoCategory;

    @SerializedName("logo")
    private ImageInfo logo;

    private String type;

    public String getGeoCategory() {
        return geoCategory;
    }

    public String getMasterCode() {
        return masterCode;
    }

    /**
     * Returns null when no logo was stored, otherwise the logo's url field.
     */
    public String getLogoUrl() {
        if (logo == null) {
            return null;
        }
        return logo.url;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public Translatable getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
