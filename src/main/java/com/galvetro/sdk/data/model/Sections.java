/*
 * Gson model pairing a latest_at timestamp with the Realm Section records read from the data key.
 * Each field is null when its key is missing.
 */
package com.galvetro.sdk.data.model;

import com.galvetro.sdk.data.db.realm.Section;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sections {

    @SerializedName("latest_at")
    @Expose
    public Long latestAt;
    @SerializedName("data")
    @Expose
    public List<Section> section = null;

    public Long getLatestAt() {
        return latestAt;
    }

    public List<Section> getSection() {
        return section;
    }



}
