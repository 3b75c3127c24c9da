/*
 * Describes a point of interest: its id, its default and per-language names, its building and
 * floor, its ordinal, its coordinates, its type and its per-language accessibility text. It is a
 * mutable bean with void setters and plain getters. It adds Parcelable support so instances can
 * cross Android Parcel boundaries, and a toString for readable output. A parcel carries no field
 * names, so the Parcel constructor and writeToParcel must keep one field order. The two Double
 * coordinates carry a one-byte presence flag so that null is kept, while the Strings rely on
 * Parcel's own null handling. The fields are protected, so subclasses can read and set them
 * directly.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Poi implements Parcelable {
    /**
     * The framework's entry point for unparcelling; each call builds a new Poi through the Parcel
     * constructor.
     */
    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            return new Poi(in);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };
    protected String id;
    protected String name;
    protected String nameEn;
    protected String nameZh;
    protected String nameCn;
    protected String nameJa;
    protected String nameKo;
    protected String buildingId;
    protected String floor;
    protected String floorName;
    /**
     * Stored as text; nothing in this class parses it into a number.
     */
    protected String ordinal;
    /**
     * Boxed so that a missing coordinate stays null rather than becoming 0.0; the parcel code
     * writes a flag byte for each coordinate.
     */
    protected Double latitude;
    protected Double longitude;
    protected String type;
    //POI Accessibility information
    protected String accessibilityDetail;
    protected String accessibilityDetailEn;
    protected String accessibilityDetailZh;
    protected String accessibilityDetailCn;
    protected String accessibilityDetailJa;
    protected String accessibilityDetailKo;

    public Poi() {
    }

    /**
     * Reads eleven Strings (id through ordinal), then latitude and longitude, then type and the
     * six accessibility Strings, matching writeToParcel step for step. For each coordinate, a flag
     * byte of 0 yields null and nothing further is read. Otherwise a double follows, so byte 1
     * then 22.3 sets latitude to 22.3.
     */
    public Poi(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameEn = in.readString();
        nameZh = in.readString();
        nameCn = in.readString();
        nameJa = in.readString();
        nameKo = in.readString();
        buildingId = in.readString();
        floor = in.readString();
        floorName = in.readString();
        ordinal = in.readString();
        // The flag byte must be read before the double; skipping it would misalign every field
        // that follows.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        type = in.readString();
        // Accessibility text in the same language set as the names, read right after type.
        accessibilityDetail = in.readString();
        accessibilityDetailEn = in.readString();
        accessibilityDetailZh = in.readString();
        accessibilityDetailCn = in.readString();
        accessibilityDetailJa = in.readString();
        accessibilityDetailKo = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessibilityDetail() {
        return accessibilityDetail;
    }

    public String getAccessibilityDetailCn() {
        return accessibilityDetailCn;
    }

    public String getAccessibilityDetailEn() {
        return accessibilityDetailEn;
    }

    public String getAccessibilityDetailJa() {
        return accessibilityDetailJa;
    }

    public String getAccessibilityDetailKo() {
        return accessibilityDetailKo;
    }

    public String getAccessibilityDetailZh() {
        return accessibilityDetailZh;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameJa() {
        return nameJa;
    }

    public String getNameKo() {
        return nameKo;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getOrdinal() {
        return ordinal;
    }

    public String getType() {
        return type;
    }

    public void setAccessibilityDetail(String accessibilityDetail) {
        this.accessibilityDetail = accessibilityDetail;
    }

    public void setAccessibilityDetailCn(String accessibilityDetailCn) {
        this.accessibilityDetailCn = accessibilityDetailCn;
    }

    public void setAccessibilityDetailEn(String accessibilityDetailEn) {
        this.accessibilityDetailEn = accessibilityDetailEn;
    }

    public void setAccessibilityDetailJa(String accessibilityDetailJa) {
        this.accessibilityDetailJa = accessibilityDetailJa;
    }

    public void setAccessibilityDetailKo(String accessibilityDetailKo) {
        this.accessibilityDetailKo = accessibilityDetailKo;
    }

    public void setAccessibilityDetailZh(String accessibilityDetailZh) {
        this.accessibilityDetailZh = accessibilityDetailZh;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    public void setNameKo(String nameKo) {
        this.nameKo = nameKo;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists every field in declaration order. Strings appear inside single quotes, so a null
     * String shows as 'null', while the two coordinates are printed unquoted.
     */
    @Override
    public String toString() {
        return "Poi{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", nameZh='" + nameZh + '\'' +
                ", nameCn='" + nameCn + '\'' +
                ", nameJa='" + nameJa + '\'' +
                ", nameKo='" + nameKo + '\'' +
                ", buildingId='" + buildingId + '\'' +
                ", floor='" + floor + '\'' +
                ", floorName='" + floorName + '\'' +
                ", ordinal='" + ordinal + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", type='" + type + '\'' +
                ", accessibilityDetail='" + accessibilityDetail + '\'' +
                ", accessibilityDetailEn='" + accessibilityDetailEn + '\'' +
                ", accessibilityDetailZh='" + accessibilityDetailZh + '\'' +
                ", accessibilityDetailCn='" + accessibilityDetailCn + '\'' +
                ", accessibilityDetailJa='" + accessibilityDetailJa + '\'' +
                ", accessibilityDetailKo='" + accessibilityDetailKo + '\'' +
                '}';
    }

    /**
     * Writes in the order the Parcel constructor reads. A new field needs a matching write and
     * read at the same position in both methods, or every later field is read from the wrong
     * bytes. Example: a Poi with latitude null and longitude 114.1 writes byte 0 for latitude,
     * then byte 1 and the double 114.1 for longitude.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(nameZh);
        dest.writeString(nameCn);
        dest.writeString(nameJa);
        dest.writeString(nameKo);
        dest.writeString(buildingId);
        dest.writeString(floor);
        dest.writeString(floorName);
        dest.writeString(ordinal);
        // The flag byte comes first so the reader knows whether a double follows.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        dest.writeString(type);
        dest.writeString(accessibilityDetail);
        dest.writeString(accessibilityDetailEn);
        dest.writeString(accessibilityDetailZh);
        dest.writeString(accessibilityDetailCn);
        dest.writeString(accessibilityDetailJa);
        dest.writeString(accessibilityDetailKo);
    }

}
