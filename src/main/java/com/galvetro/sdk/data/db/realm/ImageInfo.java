package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An image of the venue data (a category logo, a POI's map icon): its download address.
 */
public class ImageInfo extends RealmObject {

    @SerializedName("url")
    public String url;

    public ImageInfo() {
    }
}
