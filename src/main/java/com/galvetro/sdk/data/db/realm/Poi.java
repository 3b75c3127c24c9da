package com.galvetro.sdk.data.db.realm;

import com.galvetro.sdk.data.model.VenueLocation;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A point of interest of the venue (a shop, an amenity), stored by its code: where it stands
 * (zone, level, coordinates), the path node it is reached from, its names and its map icon.
 */
public class Poi extends RealmObject {

    @PrimaryKey
    @SerializedName("code")
    private String code;

    /**
     * "occupant" or "amenity" (the lists DataApi reads).
     */
    @SerializedName("type")
    private String type;

    @SerializedName("node")
    private String node;

    @SerializedName("zone")
    private String zone;

    @SerializedName("level")
    private Integer level;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("name")
    private Translatable name;

    @SerializedName("display_address")
    private Translatable displayAddress;

    @SerializedName("map_icon")
    private ImageInfo mapIcon;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Poi() {
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getNode() {
        return node;
    }

    public Integer getLevel() {
        return level;
    }

    public Translatable getName() {
        return name;
    }

    public Translatable getDisplayAddress() {
        return displayAddress;
    }

    /**
     * Returns null when the POI has no map icon.
     */
    public String getMapIconUrl() {
        if (mapIcon == null) {
            return null;
        }
        return mapIcon.url;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * A POI without a level stands on level 0.
     */
    public VenueLocation getVenueLocation() {
        return new VenueLocation(latitude, longitude, level == null ? 0 : level, zone);
    }
}
