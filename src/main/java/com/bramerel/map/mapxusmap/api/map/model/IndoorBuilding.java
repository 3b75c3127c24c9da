/*
 * Holds the descriptive data for one indoor building (localized names and addresses, ids, floor
 * lists, bounding box and label point) and lets it travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair that must read and write the
 * same fields in the same order, with floorNameIdMap encoded as a count followed by key/value
 * string pairs. Identity for equals and hashCode rests only on buildingId and venueId, so two
 * instances whose floors or names differ still compare equal.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.services.model.Bbox;
import com.bramerel.map.mapxusmap.api.services.model.building.Address;
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The information and attributions of an Indoor Building
 */
public class IndoorBuilding implements Parcelable {

    private String buildingName;
    @Nullable
    private String defaultDisplayFloorId;
    private Address addrName;
    private Address addrNameEn;       //Address full English
    private Address addrNameCn;       //Address full Chinese
    private Address addrNameZh;       //Address full Chinese (Zh)
    private Address addrNameJa;       //Address full Japanese
    private Address addrNameKo;       //Address full Korean
    private String nameEn;
    private String nameCn;
    private String nameZh;
    private String nameJa;
    private String nameKo;
    private String buildingId;
    private String buildingType;
    private String venueId;
    @Nullable
    private String[] floorNames;  //floorNumber values
    @Nullable
    private String[] ordinals;
    @Nullable
    private Map<String, String> floorNameIdMap; //floor name to floor id
    /**
     * Deprecated but still carried through the parcel, so it cannot be dropped from either side of
     * the parcel code without moving the position of every field after it.
     */
    @Deprecated
    @Nullable
    private String groundFloor;

    private Bbox bbox;
    private LatLng labelCenter;
    private String type;
    @Nullable
    private List<FloorInfo> floors;

    public IndoorBuilding() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
     * adding, removing or reordering a field on one side only shifts every later read onto the
     * wrong data.
     */
    public IndoorBuilding(Parcel in) {
        buildingName = in.readString();
        defaultDisplayFloorId = in.readString();
        // writeParcelable stores the concrete class name, so a class loader is passed to resolve
        // Address when it is read back; a null Address written earlier comes back as null.
        addrName = in.readParcelable(Address.class.getClassLoader());
        addrNameEn = in.readParcelable(Address.class.getClassLoader());
        addrNameCn = in.readParcelable(Address.class.getClassLoader());
        addrNameZh = in.readParcelable(Address.class.getClassLoader());
        addrNameJa = in.readParcelable(Address.class.getClassLoader());
        addrNameKo = in.readParcelable(Address.class.getClassLoader());
        nameEn = in.readString();
        nameCn = in.readString();
        nameZh = in.readString();
        nameJa = in.readString();
        nameKo = in.readString();
        buildingId = in.readString();
        buildingType = in.readString();
        venueId = in.readString();
        type = in.readString();
        // A null array written by writeStringArray is read back as null here, so floorNames and
        // ordinals keep their nullability across the parcel.
        floorNames = in.createStringArray();
        ordinals = in.createStringArray();
        floors = in.createTypedArrayList(FloorInfo.CREATOR);
        // The writer sends 0 when the map was null, so a building whose map was null comes back
        // with an empty HashMap instead; for example, a map of {"L1" -> "f1"} is sent as 1, "L1",
        // "f1" and rebuilt with one entry.
        int size = in.readInt();
        floorNameIdMap = new HashMap<>(size);
        for(int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            floorNameIdMap.put(key, value);
        }
        groundFloor = in.readString();
        bbox = in.readParcelable(Bbox.class.getClassLoader());
        labelCenter = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; both methods
     * only delegate to the Parcel constructor or allocate an array of the requested size.
     */
    public static final Creator<IndoorBuilding> CREATOR = new Creator<IndoorBuilding>() {
        @Override
        public IndoorBuilding createFromParcel(Parcel in) {
            return new IndoorBuilding(in);
        }

        @Override
        public IndoorBuilding[] newArray(int size) {
            return new IndoorBuilding[size];
        }
    };

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    @Nullable
    public String getDefaultDisplayFloorId() {
        return defaultDisplayFloorId;
    }

    public void setDefaultDisplayFloorId(@Nullable String defaultDisplayFloorId) {
        this.defaultDisplayFloorId = defaultDisplayFloorId;
    }

    public Bbox getBbox() {
        return bbox;
    }

    public void setBbox(Bbox bbox) {
        this.bbox = bbox;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public Address getAddrName() {
        return addrName;
    }

    public void setAddrName(Address addrName) {
        this.addrName = addrName;
    }

    public Address getAddrNameEn() {
        return addrNameEn;
    }

    /**
     * The per-language address setters return this so they can be chained, unlike the other
     * setters here, which return nothing.
     */
    public IndoorBuilding setAddrNameEn(Address addrNameEn) {
        this.addrNameEn = addrNameEn;
        return this;
    }

    public Address getAddrNameCn() {
        return addrNameCn;
    }

    public IndoorBuilding setAddrNameCn(Address addrNameCn) {
        this.addrNameCn = addrNameCn;
        return this;
    }

    public Address getAddrNameZh() {
        return addrNameZh;
    }

    public IndoorBuilding setAddrNameZh(Address addrNameZh) {
        this.addrNameZh = addrNameZh;
        return this;
    }

    public Address getAddrNameJa() {
        return addrNameJa;
    }

    public IndoorBuilding setAddrNameJa(Address addrNameJa) {
        this.addrNameJa = addrNameJa;
        return this;
    }

    public Address getAddrNameKo() {
        return addrNameKo;
    }

    public IndoorBuilding setAddrNameKo(Address addrNameKo) {
        this.addrNameKo = addrNameKo;
        return this;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getNameJa() {
        return nameJa;
    }

    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    public String getNameKo() {
        return nameKo;
    }

    public void setNameKo(String nameKo) {
        this.nameKo = nameKo;
    }

    public LatLng getLabelCenter() {
        return labelCenter;
    }

    public void setLabelCenter(LatLng labelCenter) {
        this.labelCenter = labelCenter;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this building's
     * floor names too.
     */
    public String[] getFloorNames() {
        return floorNames;
    }

    public void setFloorNames(@Nullable String[] floorNames) {
        this.floorNames = floorNames;
    }

    public String[] getOrdinals() {
        return ordinals;
    }

    public void setOrdinals(@Nullable String[] ordinals) {
        this.ordinals = ordinals;
    }

    @Nullable
    public Map<String, String> getFloorNameIdMap() {
        return floorNameIdMap;
    }

    public void setFloorNameIdMap(@Nullable Map<String, String> floorNameIdMap) {
        this.floorNameIdMap = floorNameIdMap;
    }

    @Deprecated
    @Nullable
    public String getGroundFloor() {
        return groundFloor;
    }

    @Deprecated
    public void setGroundFloor(@Nullable String groundFloor) {
        this.groundFloor = groundFloor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    public List<FloorInfo> getFloors() {
        return floors;
    }

    public void setFloors(@Nullable List<FloorInfo> floors) {
        this.floors = floors;
    }

    /**
     * Lists every field except in its own order; defaultDisplayFloorId is printed under the label
     * defaultDisplayFloor.
     */
    @Override
    public String toString() {
        return "IndoorBuilding{" +
                "buildingName='" + buildingName + '\'' +
                ", addrName=" + addrName +
                ", addrNameEn=" + addrNameEn +
                ", addrNameCn=" + addrNameCn +
                ", addrNameZh=" + addrNameZh +
                ", addrNameJa=" + addrNameJa +
                ", addrNameKo=" + addrNameKo +
                ", nameEn='" + nameEn + '\'' +
                ", nameCn='" + nameCn + '\'' +
                ", nameZh='" + nameZh + '\'' +
                ", nameJa='" + nameJa + '\'' +
                ", nameKo='" + nameKo + '\'' +
                ", buildingId='" + buildingId + '\'' +
                ", buildingType='" + buildingType + '\'' +
                ", venueId='" + venueId + '\'' +
                ", floorNames=" + Arrays.toString(floorNames) +
                ", ordinals=" + Arrays.toString(ordinals) +
                ", floorNameIdMap=" + floorNameIdMap +
                ", groundFloor='" + groundFloor + '\'' +
                ", type='" + type + '\'' +
                ", bbox=" + bbox +
                ", labelCenter=" + labelCenter +
                ", floors=" + floors +
                ", defaultDisplayFloor='" + defaultDisplayFloorId + '\'' +
                '}';
    }

    /**
     * Compares only buildingId and venueId using Objects.equals, so null ids are allowed and two
     * nulls match; for example, two instances with buildingId "b1" and venueId null are equal
     * whatever their floors. The getClass test means an instance of a subclass never equals an
     * IndoorBuilding.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IndoorBuilding that = (IndoorBuilding) o;
        return Objects.equals(buildingId, that.buildingId)
                && Objects.equals(venueId, that.venueId);
    }


    @Override
    public int hashCode() {
        // Only the fields compared in equals are hashed, so equal buildings share a hash code.
        int result = Objects.hash(buildingId, venueId);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that the parcel would need to flag.
        return 0;
    }

    /**
     * Must stay in the same field order as the Parcel constructor. The flags are passed on to the
     * nested Address, Bbox and LatLng values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingName);
        dest.writeString(defaultDisplayFloorId);
        dest.writeParcelable(addrName, flags);
        dest.writeParcelable(addrNameEn, flags);
        dest.writeParcelable(addrNameCn, flags);
        dest.writeParcelable(addrNameZh, flags);
        dest.writeParcelable(addrNameJa, flags);
        dest.writeParcelable(addrNameKo, flags);
        dest.writeString(nameEn);
        dest.writeString(nameCn);
        dest.writeString(nameZh);
        dest.writeString(nameJa);
        dest.writeString(nameKo);
        dest.writeString(buildingId);
        dest.writeString(buildingType);
        dest.writeString(venueId);
        dest.writeString(type);
        dest.writeStringArray(floorNames);
        dest.writeStringArray(ordinals);
        // writeTypedList handles a null list, and createTypedArrayList in the constructor then
        // returns null, so a missing floors list survives the round trip as null.
        dest.writeTypedList(floors);
        // The count goes first so the reader knows how many key/value pairs follow; a null map
        // writes 0 and no pairs.
        dest.writeInt(floorNameIdMap != null ? floorNameIdMap.size() : 0);
        if (floorNameIdMap != null) {
            // Pairs go out in the map's own iteration order; since the reader puts them into a
            // HashMap, that order is not kept, and keys cannot repeat because they come from a
            // single map.
            for (Map.Entry<String, String> entry : floorNameIdMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(groundFloor);
        dest.writeParcelable(bbox, flags);
        dest.writeParcelable(labelCenter, flags);
    }
}
