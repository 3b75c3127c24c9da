/*
 * Gson model pairing a latest_at timestamp with the Realm Level records found under the JSON data
 * key. Each field is null when its key is absent.
 */
package com.galvetro.sdk.data.model;

import com.galvetro.sdk.data.db.realm.Level;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Levels {

    @SerializedName("latest_at")
    @Expose
    public Long latestAt;
    @SerializedName("data")
    @Expose
    public List<Level> levels = null;


    public Long getLatestAt() {
        return latestAt;
    }

    public List<Level> getLevels() {
        return levels;
    }




}
