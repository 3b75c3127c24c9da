/*
 * Realm record that Gson fills from JSON, keeping a latest_at timestamp and a version string. The
 * call description is the primary key, so storage holds at most one row per description.
 */
package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UpdateTracker extends RealmObject {
    @Expose
    @SerializedName("latest_at")
    public long latestAt;
    @Expose
    @SerializedName("version")
    public String version;
    @PrimaryKey
    public String apiCallDescription;

    public long getLatestAt() {
        return latestAt;
    }

    public void setLatestAt(long latestAt) {
        this.latestAt = latestAt;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApiCallDescription() {
        return apiCallDescription;
    }

    public void setApiCallDescription(String apiCallDescription) {
        this.apiCallDescription = apiCallDescription;
    }
}
