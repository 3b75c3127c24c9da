/*
 * Gson model pairing a latest_at timestamp with the Realm Poi records read from the data key.
 * Either field stays null if its key is absent.
 */
package com.galvetro.sdk.data.model;

import com.galvetro.sdk.data.db.realm.Poi;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pois {

    @SerializedName("latest_at")
    @Expose
    public Long latestAt;
    @SerializedName("data")
    @Expose
    public List<Poi> poi = null;

    public Long getLatestAt() {
        return latestAt;
    }

    public List<Poi> getPoi() {
        return poi;
    }


}
