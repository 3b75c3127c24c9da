package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One usage event waiting for upload (a path, a location, a search, a POI view): when it happened
 * and what it carried.
 */
public class TrackingItem extends RealmObject {

    /**
     * The event time in milliseconds; the pending items are uploaded oldest first by it.
     */
    @SerializedName("timestamp_msec")
    private long timestampMsec;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("event")
    private String event;

    @SerializedName("content")
    private RealmList<TrackingContentKeyValue> content;

    /**
     * Realm needs a public no-argument constructor.
     */
    public TrackingItem() {
    }

    public long getTimestampMsec() {
        return timestampMsec;
    }

    public void setTimestampMsec(long timestampMsec) {
        this.timestampMsec = timestampMsec;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public RealmList<TrackingContentKeyValue> getContent() {
        return content;
    }

    public void setContent(RealmList<TrackingContentKeyValue> content) {
        this.content = content;
    }
}
