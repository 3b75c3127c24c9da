package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoutePlanningRequest implements Parcelable {

    /**
     * These deprecated fields are set only by the deprecated constructors, the two-point
     * constructor and their own setters; the id fields that follow are independent of them.
     */
    @Deprecated
    private String fromBuilding;
    @Deprecated
    private String fromFloor;
    private String fromBuildingId;
    private String fromFloorId;
    private Double fromLon;
    private Double fromLat;

    @Deprecated
    private String toBuilding;
    @Deprecated
    private String toFloor;
    private String toBuildingId;
    private String toFloorId;
    private Double toLon;
    private Double toLat;

    private Boolean toDoor = true;
    private String locale = "en";
    private String vehicle = "foot";

    /**
     * Leaves every coordinate null, so validate() returns false until all four are set.
     */
    public RoutePlanningRequest() {

    }

    @Deprecated
    public RoutePlanningRequest(String fromBuilding, String fromFloor,
                                Double fromLon, Double fromLat,
                                String toBuilding, String toFloor,
                                Double toLon, Double toLat) {
        this.fromBuilding = fromBuilding;
        this.fromFloor = fromFloor;
        this.fromLon = fromLon;
        this.fromLat = fromLat;
        this.toBuilding = toBuilding;
        this.toFloor = toFloor;
        this.toLon = toLon;
        this.toLat = toLat;
    }

    /**
     * The coordinates come before the ids here, longitude first, which is the opposite order from
     * the deprecated constructors.
     */
    public RoutePlanningRequest(@NonNull Double fromLon, @NonNull Double fromLat, @Nullable String fromBuildingId, @Nullable String fromFloorId,
                                @NonNull Double toLon, @NonNull Double toLat, @Nullable String toBuildingId, @Nullable String toFloorId) {
        this.fromBuildingId = fromBuildingId;
        this.fromFloorId = fromFloorId;
        this.fromLon = fromLon;
        this.fromLat = fromLat;
        this.toBuildingId = toBuildingId;
        this.toFloorId = toFloorId;
        this.toLon = toLon;
        this.toLat = toLat;
    }

    @Deprecated
    public RoutePlanningRequest(String fromBuilding, String fromFloor,
                                Double fromLon, Double fromLat,
                                String toBuilding, String toFloor,
                                Double toLon, Double toLat,
                                Boolean toDoor,
                                String locale,
                                String vehicle) {
        this.fromBuilding = fromBuilding;
        this.fromFloor = fromFloor;
        this.fromLon = fromLon;
        this.fromLat = fromLat;
        this.toBuilding = toBuilding;
        this.toFloor = toFloor;
        this.toLon = toLon;
        this.toLat = toLat;
        this.toDoor = toDoor;
        this.locale = locale;
        this.vehicle = vehicle;
    }

    /**
     * Overrides all three defaults at once; callers that only want to change one can use the
     * shorter constructor and a setter instead.
     */
    public RoutePlanningRequest(@NonNull Double fromLon, @NonNull Double fromLat, @Nullable String fromBuildingId, @Nullable String fromFloorId,
                                @NonNull Double toLon, @NonNull Double toLat, @Nullable String toBuildingId, @Nullable String toFloorId,
                                @NonNull Boolean toDoor,
                                @NonNull String locale,
                                @NonNull String vehicle) {
        this.fromBuildingId = fromBuildingId;
        this.fromFloorId = fromFloorId;
        this.fromLon = fromLon;
        this.fromLat = fromLat;
        this.toBuildingId = toBuildingId;
        this.toFloorId = toFloorId;
        this.toLon = toLon;
        this.toLat = toLat;
        this.toDoor = toDoor;
        this.locale = locale;
        this.vehicle = vehicle;
    }

    /**
     * If either point is null nothing is copied, so all four coordinates stay null and new
     * RoutePlanningRequest(point, null).validate() returns false. Otherwise the coordinates,
     * building and floor ids and deprecated floor names of both points are copied, and the default
     * options are kept.
     */
    public RoutePlanningRequest(RoutePlanningPoint fromPoint, RoutePlanningPoint toPoint) {
        if (fromPoint != null && toPoint != null) {

            setFromBuildingId(fromPoint.getBuildingId());
            setFromBuilding(fromPoint.getBuildingId()); // the deprecated building field also carries the id
            setFromFloor(fromPoint.getFloor());
            setFromFloorId(fromPoint.getFloorId());
            setFromLat(fromPoint.getLat());
            setFromLon(fromPoint.getLon());
            setToBuildingId(toPoint.getBuildingId());
            setToBuilding(toPoint.getBuildingId()); // the deprecated building field also carries the id
            setToFloorId(toPoint.getFloorId());
            setToFloor(toPoint.getFloor());
            setToLat(toPoint.getLat());
            setToLon(toPoint.getLon());
        }
    }

    public RoutePlanningRequest(Parcel in) {
        fromBuilding = in.readString();
        fromFloor = in.readString();
        fromBuildingId = in.readString();
        fromFloorId = in.readString();
        fromLon = (Double) in.readValue(Double.class.getClassLoader());
        fromLat = (Double) in.readValue(Double.class.getClassLoader());
        toBuilding = in.readString();
        toFloor = in.readString();
        toBuildingId = in.readString();
        toFloorId = in.readString();
        toLon = (Double) in.readValue(Double.class.getClassLoader());
        toLat = (Double) in.readValue(Double.class.getClassLoader());
        toDoor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        locale = in.readString();
        vehicle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Deprecated
    @Nullable
    public String getFromBuilding() {
        return fromBuilding;
    }

    @Nullable
    public String getFromBuildingId() {
        return fromBuildingId;
    }

    @Deprecated
    @Nullable
    public String getFromFloor() {
        return fromFloor;
    }

    @Nullable
    public String getFromFloorId() {
        return fromFloorId;
    }

    @NonNull
    public Double getFromLat() {
        return fromLat;
    }

    @NonNull
    public Double getFromLon() {
        return fromLon;
    }

    @NonNull
    public String getLocale() {
        return locale;
    }

    @Deprecated
    @Nullable
    public String getToBuilding() {
        return toBuilding;
    }

    @Nullable
    public String getToBuildingId() {
        return toBuildingId;
    }

    @NonNull
    public Boolean getToDoor() {
        return toDoor;
    }

    @Deprecated
    @Nullable
    public String getToFloor() {
        return toFloor;
    }

    @Nullable
    public String getToFloorId() {
        return toFloorId;
    }

    @NonNull
    public Double getToLat() {
        return toLat;
    }

    @NonNull
    public Double getToLon() {
        return toLon;
    }

    @NonNull
    public String getVehicle() {
        return vehicle;
    }

    @Deprecated
    public void setFromBuilding(@Nullable String fromBuilding) {
        this.fromBuilding = fromBuilding;
    }

    public void setFromBuildingId(@Nullable String fromBuildingId) {
        this.fromBuildingId = fromBuildingId;
    }

    @Deprecated
    public void setFromFloor(@Nullable String fromFloor) {
        this.fromFloor = fromFloor;
    }

    public void setFromFloorId(@Nullable String fromFloorId) {
        this.fromFloorId = fromFloorId;
    }

    public void setFromLat(@NonNull Double fromLat) {
        this.fromLat = fromLat;
    }

    public void setFromLon(@NonNull Double fromLon) {
        this.fromLon = fromLon;
    }

    public void setLocale(@NonNull String locale) {
        this.locale = locale;
    }

    @Deprecated
    public void setToBuilding(@Nullable String toBuilding) {
        this.toBuilding = toBuilding;
    }

    public void setToBuildingId(@Nullable String toBuildingId) {
        this.toBuildingId = toBuildingId;
    }

    public void setToDoor(@NonNull Boolean toDoor) {
        this.toDoor = toDoor;
    }

    @Deprecated
    public void setToFloor(@Nullable String toFloor) {
        this.toFloor = toFloor;
    }

    public void setToFloorId(@Nullable String toFloorId) {
        this.toFloorId = toFloorId;
    }

    public void setToLat(@NonNull Double toLat) {
        this.toLat = toLat;
    }

    public void setToLon(@NonNull Double toLon) {
        this.toLon = toLon;
    }

    public void setVehicle(@NonNull String vehicle) {
        this.vehicle = vehicle;
    }

    public boolean validate() {
        return fromLat != null && fromLon != null
                && toLat != null && toLon != null
                && toDoor != null
                && !TextUtils.isEmpty(vehicle)
                && !TextUtils.isEmpty(locale);
    }

    /**
     * For each end this writes the deprecated fields, then the ids, then the coordinates, and
     * finally the three options; the Parcel constructor reads back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromBuilding);
        dest.writeString(fromFloor);
        dest.writeString(fromBuildingId);
        dest.writeString(fromFloorId);
        dest.writeValue(fromLon);
        dest.writeValue(fromLat);
        dest.writeString(toBuilding);
        dest.writeString(toFloor);
        dest.writeString(toBuildingId);
        dest.writeString(toFloorId);
        dest.writeValue(toLon);
        dest.writeValue(toLat);
        dest.writeValue(toDoor);
        dest.writeString(locale);
        dest.writeString(vehicle);
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates.
     */
    public static final Creator<RoutePlanningRequest> CREATOR = new Creator<RoutePlanningRequest>() {
        @Override
        public RoutePlanningRequest createFromParcel(Parcel in) {
            return new RoutePlanningRequest(in);
        }

        @Override
        public RoutePlanningRequest[] newArray(int size) {
            return new RoutePlanningRequest[size];
        }
    };
}
