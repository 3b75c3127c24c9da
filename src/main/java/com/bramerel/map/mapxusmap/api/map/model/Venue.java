/*
 * Holds a venue's id, type, optional default building id and ordinal, per-language name and
 * address maps, building ids and an optional bounding box, and moves them through an Android
 * Parcel. The Parcel constructor, readFromParcel and writeToParcel all use one field order: id,
 * default building id, default ordinal, name map, address map, type, building ids, then bbox.
 * Changing that order in one of them alone would misread every later field. The name and address
 * getters look up fixed language keys in the two maps. Equality and hashing depend on the id
 * alone.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.services.model.Bbox;
import com.bramerel.map.mapxusmap.api.services.model.building.Address;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Represents a venue.
 */
public class Venue implements Parcelable {
    /**
     * The no-arg constructor leaves both maps null. Set them before calling any name or address
     * getter, since those use the maps without a null check.
     */
    public Venue() {
    }

    /**
     * This is the only field used by equals and hashCode. Because equals calls id.equals, the id
     * must be set before this venue is compared.
     */
    private String id;
    private String venueType;
    @Nullable
    private String defaultDisplayBuildingId;
    @Nullable
    private String defaultDisplayOrdinal;
    /**
     * The keys are language tags: "default", "zh-Hant", "zh-Hans", "ja", "ko" and "en". A getter
     * returns null when its key is absent.
     */
    private Map<String, String> venueNameMap;
    /**
     * Uses the same language keys as the name map, with Address values.
     */
    private Map<String, Address> venueAddressMap;

    @Nullable
    private Bbox bbox;

    private String[] venueBuildingIds;

    /**
     * Reads the fields in the order writeToParcel writes them. Each map is rebuilt as a new
     * HashMap sized from its stored count, so a map written as empty comes back empty and
     * non-null.
     */
    public Venue(Parcel in) {
        id = in.readString();
        defaultDisplayBuildingId = in.readString();
        defaultDisplayOrdinal = in.readString();

        // The count prefix says how many key/value pairs follow. For example, a count of 2 means
        // four strings are read next.
        int venueNameMapSize = in.readInt();
        this.venueNameMap = new HashMap<>(venueNameMapSize);
        for (int i = 0; i < venueNameMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.venueNameMap.put(key, value);
        }

        int venueAddressMapSize = in.readInt();
        this.venueAddressMap = new HashMap<>(venueAddressMapSize);
        for (int i = 0; i < venueAddressMapSize; i++) {
            String key = in.readString();
            // The Address class loader lets readParcelable find the Address creator.
            Address value = in.readParcelable(Address.class.getClassLoader());
            this.venueAddressMap.put(key, value);
        }

        venueType = in.readString();
        venueBuildingIds = in.createStringArray();
        bbox = in.readParcelable(Bbox.class.getClassLoader());
    }

    /**
     * Runs the same read sequence as the Parcel constructor, but overwrites the fields of an
     * existing instance. It must be kept in step with both the constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        defaultDisplayBuildingId = in.readString();
        defaultDisplayOrdinal = in.readString();

        int venueNameMapSize = in.readInt();
        this.venueNameMap = new HashMap<>(venueNameMapSize);
        for (int i = 0; i < venueNameMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.venueNameMap.put(key, value);
        }

        int venueAddressMapSize = in.readInt();
        this.venueAddressMap = new HashMap<>(venueAddressMapSize);
        for (int i = 0; i < venueAddressMapSize; i++) {
            String key = in.readString();
            Address value = in.readParcelable(Address.class.getClassLoader());
            this.venueAddressMap.put(key, value);
        }

        venueType = in.readString();
        venueBuildingIds = in.createStringArray();
        bbox = in.readParcelable(Bbox.class.getClassLoader());
    }

    /**
     * Both creation paths go through the Parcel constructor, so unparcelled venues always have
     * non-null maps.
     */
    public static final Creator<Venue> CREATOR = new Creator<Venue>() {
        @Override
        public Venue createFromParcel(Parcel in) {
            return new Venue(in);
        }

        @Override
        public Venue[] newArray(int size) {
            return new Venue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each map is written as its size followed by that many key/value pairs, which is what the
     * readers expect. A null map is written as empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(defaultDisplayBuildingId);
        dest.writeString(defaultDisplayOrdinal);
        // Since a null map is written with count 0, after a round trip the name getters return
        // null instead of throwing.
        Map<String, String> names = venueNameMap != null ? venueNameMap : new HashMap<String, String>();
        dest.writeInt(names.size());
        for (Map.Entry<String, String> entry : names.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        Map<String, Address> addresses = venueAddressMap != null ? venueAddressMap : new HashMap<String, Address>();
        dest.writeInt(addresses.size());
        for (Map.Entry<String, Address> entry : addresses.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeString(venueType);
        // Pairs with createStringArray in the two readers.
        dest.writeStringArray(venueBuildingIds);
        dest.writeParcelable(bbox, flags);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVenueType() {
        return venueType;
    }

    public void setVenueType(String venueType) {
        this.venueType = venueType;
    }

    @Nullable
    public String getDefaultDisplayBuildingId() {
        return defaultDisplayBuildingId;
    }

    public void setDefaultDisplayBuildingId(@Nullable String defaultDisplayBuildingId) {
        this.defaultDisplayBuildingId = defaultDisplayBuildingId;
    }

    @Nullable
    public String getDefaultDisplayOrdinal() {
        return defaultDisplayOrdinal;
    }

    public void setDefaultDisplayOrdinal(@Nullable String defaultDisplayOrdinal) {
        this.defaultDisplayOrdinal = defaultDisplayOrdinal;
    }

    @Nullable
    public Bbox getBbox() {
        return bbox;
    }

    public void setBbox(@Nullable Bbox bbox) {
        this.bbox = bbox;
    }

    public String[] getVenueBuildingIds() {
        return venueBuildingIds;
    }

    public void setVenueBuildingIds(String[] venueBuildingIds) {
        this.venueBuildingIds = venueBuildingIds;
    }

    /**
     * Returns the "default" entry. The other name getters differ only in the key they look up.
     */
    public String getVenueName() {
        return venueNameMap.get("default");
    }

    public String getVenueNameZh() {
        return venueNameMap.get("zh-Hant");
    }

    public String getVenueNameCn() {
        return venueNameMap.get("zh-Hans");
    }

    public String getVenueNameJa() {
        return venueNameMap.get("ja");
    }

    public String getVenueNameKo() {
        return venueNameMap.get("ko");
    }

    public String getVenueNameEn() {
        return venueNameMap.get("en");
    }

    /**
     * Returns the "default" address. The other address getters differ only in the key they look
     * up.
     */
    public Address getAddress() {
        return venueAddressMap.get("default");
    }

    public Address getAddressZh() {
        return venueAddressMap.get("zh-Hant");
    }

    public Address getAddressCn() {
        return venueAddressMap.get("zh-Hans");
    }

    public Address getAddressJa() {
        return venueAddressMap.get("ja");
    }

    public Address getAddressKo() {
        return venueAddressMap.get("ko");
    }

    public Address getAddressEn() {
        return venueAddressMap.get("en");
    }

    public void setVenueNameMap(Map<String, String> venueNameMap) {
        this.venueNameMap = venueNameMap;
    }

    public void setVenueAddressMap(Map<String, Address> venueAddressMap) {
        this.venueAddressMap = venueAddressMap;
    }

    @Override
    public String toString() {
        return "Venue{" +
                "id='" + id + '\'' +
                "defaultDisplayBuilding='" + defaultDisplayBuildingId +  '\'' +
                "defaultDisplayOrdinal='" + defaultDisplayOrdinal +  '\'' +
                "venueNameMap='" + venueNameMap + '\'' +
                "venueAddressMap='" + venueAddressMap + '\'' +
                ", venue='" + venueType + '\'' +
                ", venueBuildingIds=" + Arrays.toString(venueBuildingIds) +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain Venue.
        if (o == null || getClass() != o.getClass()) return false;
        Venue venue = (Venue) o;
        // Two venues with the same id are equal even when their names, addresses or bbox differ,
        // which matches hashCode hashing only the id.
        return id.equals(venue.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
