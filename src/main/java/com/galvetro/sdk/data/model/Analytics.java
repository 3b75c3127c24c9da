package com.galvetro.sdk.data.model;

import com.galvetro.sdk.data.db.realm.TrackingItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The usage report sent to the venue server: the device, the app and the pending tracking items.
 */
public class Analytics {
    @SerializedName("os")
    public String os;
    @SerializedName("model")
    public String model;
    @SerializedName("manufacturer")
    public String manufacturer;
    @SerializedName("build")
    public String build;
    @SerializedName("app_id")
    public String app_id;
    @SerializedName("version")
    public String version;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("data")
    public List<TrackingItem> data;
}
