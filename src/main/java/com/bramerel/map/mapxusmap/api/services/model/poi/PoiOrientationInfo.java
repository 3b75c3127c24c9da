/*
 * Holds one point of interest together with its angle and distance, and lets it be written to and
 * read back from an Android Parcel. Getters and setters read and assign the public fields
 * directly, without copying or checks. writeToParcel flattens the fields in one fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * platform when it rebuilds objects or arrays. The name map has no direct Parcel form, so both
 * sides encode it by hand as a count followed by key and value pairs.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramerel.map.mapxusmap.api.services.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * POI information together with its angle and distance.
 */
public class PoiOrientationInfo implements Parcelable {
    public int angle;
    public String buildingId;
    /**
     * writeStringArray and createStringArray keep a null array null across a parcel, unlike the
     * name map.
     */
    public String[] category;
    public String description;
    public double distance;
    public String distanceSource;
    public String email;
    public String floor;
    public String id;
    public LatLng location;
    /**
     * After a parcel round trip this map is never null, because a null map is sent as empty and
     * read back as a new HashMap.
     */
    public Map<String, String> name;
    public String openingHours;
    public int osmRefId;
    public String phone;
    public String poiId;
    public String website;

    public int getAngle() {
        return angle;
    }

    public String getBuildingId() {
        return buildingId;
    }

    /**
     * Returns the stored array itself, so a caller who changes its elements changes this object
     * too.
     */
    public String[] getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceSource() {
        return distanceSource;
    }

    public String getEmail() {
        return email;
    }

    public String getFloor() {
        return floor;
    }

    public String getId() {
        return id;
    }

    public LatLng getLocation() {
        return location;
    }

    /**
     * Likewise returns the live map, not a copy.
     */
    public Map<String, String> getName() {
        return name;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public int getOsmRefId() {
        return osmRefId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getWebsite() {
        return website;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceSource(String distanceSource) {
        this.distanceSource = distanceSource;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setName(Map<String, String> name) {
        this.name = name;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setOsmRefId(int osmRefId) {
        this.osmRefId = osmRefId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Leaves every field at its default of null, 0 or 0.0 until set; Parcel input goes through the
     * other constructor.
     */
    public PoiOrientationInfo() {
    }

    @Override
    public String toString() {
        // Arrays.toString prints the category elements, such as [cafe, food], rather than the
        // array's identity; a null array prints as null.
        return "PoiOrientationInfo{" +
                "angle=" + angle +
                ", buildingId='" + buildingId + '\'' +
                ", category=" + Arrays.toString(category) +
                ", description='" + description + '\'' +
                ", distance=" + distance +
                ", distanceSource='" + distanceSource + '\'' +
                ", email='" + email + '\'' +
                ", floor='" + floor + '\'' +
                ", id='" + id + '\'' +
                ", location=" + location +
                ", name=" + name +
                ", openingHours='" + openingHours + '\'' +
                ", osmRefId=" + osmRefId +
                ", phone='" + phone + '\'' +
                ", poiId='" + poiId + '\'' +
                ", website='" + website + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must line up with the read at the same position in the Parcel
        // constructor; moving, adding or removing a field on one side only shifts every later read
        // onto the wrong data.
        dest.writeInt(this.angle);
        dest.writeString(this.buildingId);
        dest.writeStringArray(this.category);
        dest.writeString(this.description);
        dest.writeDouble(this.distance);
        dest.writeString(this.distanceSource);
        dest.writeString(this.email);
        dest.writeString(this.floor);
        dest.writeString(this.id);
        // writeParcelable stores the class name before the data, so a null location is allowed and
        // comes back as null.
        dest.writeParcelable(this.location, flags);
        // The name map is written as a count followed by key and value pairs; a null map is
        // written as empty. For {"en": "Lobby", "fr": "Hall"} this writes 2, "en", "Lobby", "fr", "Hall".
        Map<String, String> names = this.name != null ? this.name : new HashMap<String, String>();
        dest.writeInt(names.size());
        for (Map.Entry<String, String> entry : names.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.openingHours);
        dest.writeInt(this.osmRefId);
        dest.writeString(this.phone);
        dest.writeString(this.poiId);
        dest.writeString(this.website);
    }

    public PoiOrientationInfo(Parcel in) {
        this.angle = in.readInt();
        this.buildingId = in.readString();
        this.category = in.createStringArray();
        this.description = in.readString();
        this.distance = in.readDouble();
        this.distanceSource = in.readString();
        this.email = in.readString();
        this.floor = in.readString();
        this.id = in.readString();
        // Passing LatLng's class loader lets the reader resolve the class name stored by
        // writeParcelable.
        this.location = in.readParcelable(LatLng.class.getClassLoader());
        // The count written by writeToParcel sizes the map before the key and value pairs are
        // read.
        int mapSize = in.readInt();
        this.name = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.name.put(key, value);
        }
        this.openingHours = in.readString();
        this.osmRefId = in.readInt();
        this.phone = in.readString();
        this.poiId = in.readString();
        this.website = in.readString();
    }

    /**
     * Android finds this public static field by its name to rebuild objects; createFromParcel
     * defers to the Parcel constructor and newArray returns an array of nulls of the asked size.
     */
    public static final Creator<PoiOrientationInfo> CREATOR = new Creator<PoiOrientationInfo>() {
        @Override
        public PoiOrientationInfo createFromParcel(Parcel source) {
            return new PoiOrientationInfo(source);
        }

        @Override
        public PoiOrientationInfo[] newArray(int size) {
            return new PoiOrientationInfo[size];
        }
    };
}
