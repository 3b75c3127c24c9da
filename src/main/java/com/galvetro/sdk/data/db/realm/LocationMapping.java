package com.galvetro.sdk.data.db.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Maps the positioning engine's coordinates of one area onto the venue: the area, the boundary it
 * covers (x, y pairs one after another), the affine matrix that turns its x, y into longitude and
 * latitude, and the zone and level it stands for. Its readers use Realm's accessor names.
 */
public class LocationMapping extends RealmObject {

    @SerializedName("area_id")
    private String areaId;

    @SerializedName("boundary")
    private RealmList<Double> boundary1D;

    @SerializedName("matrix")
    private RealmList<Double> matrix;

    @SerializedName("level")
    private int level;

    @SerializedName("zone")
    private String zone;

    /**
     * Realm needs a public no-argument constructor.
     */
    public LocationMapping() {
    }

    public String realmGet$areaId() {
        return areaId;
    }

    public RealmList<Double> realmGet$boundary1D() {
        return boundary1D;
    }

    public RealmList<Double> realmGet$matrix() {
        return matrix;
    }

    public int realmGet$level() {
        return level;
    }

    public String realmGet$zone() {
        return zone;
    }
}
