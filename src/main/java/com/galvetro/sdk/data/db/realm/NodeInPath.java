package com.galvetro.sdk.data.db.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A node of the venue's path grid: its section ("zone|level|..."), the part of the section it
 * lies in, and where it stands.
 */
public class NodeInPath extends RealmObject {

    @PrimaryKey
    private String id;
    private String section;
    private int part;
    private double latitude;
    private double longitude;

    /**
     * Realm needs a public no-argument constructor.
     */
    public NodeInPath() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
