/*
 * Holds one venue as Gson reads it from the map server's reply: plain fields map by name, the id
 * by either of two keys, and the names and addresses per language through LocalizedKey.
 * FlattenTypeAdapterFactory, given the LocalizedKey annotations here, copies each per-language
 * value out of its group object before the ordinary reflective reading fills these fields. The
 * class has no setters or constructor, so callers can only read it, and any key absent from the
 * reply leaves its field null.
 */
package com.bramerel.map.mapxusmap.api.services.model.venue;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.LocalizedKey;
import com.bramerel.map.mapxusmap.api.services.model.Bbox;
import com.bramerel.map.mapxusmap.api.services.model.building.Address;
import com.bramerel.map.mapxusmap.api.services.model.building.IndoorBuildingInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A venue as the map server lists it, with its buildings; names and addresses per language.
 */
public class VenueInfo {
    /**
     * Gson reads this from either "venueId" or "id"; when written out, the key is "venueId".
     */
    @SerializedName(value = "venueId", alternate = "id")
    private String id;
    /**
     * For a reply such as {"name":{"default":"A","en":"B"}}, venueName becomes "A" and venueNameEn
     * becomes "B"; a language missing from the group leaves its field null.
     */
    @LocalizedKey(value = "name::default")
    private String venueName;
    @LocalizedKey(value = "name::en")
    private String venueNameEn;
    @LocalizedKey(value = "name::zh-Hans")
    private String venueNameCn;
    @LocalizedKey(value = "name::zh-Hant")
    private String venueNameZh;
    @LocalizedKey(value = "name::ja")
    private String venueNameJa;
    @LocalizedKey(value = "name::ko")
    private String venueNameKo;
    /**
     * The address group is removed before its values are copied back under the field names. This
     * field has the same name as the group, so it receives address.default rather than the whole
     * group object.
     */
    @LocalizedKey(value = "address::default")
    private Address address;
    @LocalizedKey(value = "address::en")
    private Address addressEn;
    @LocalizedKey(value = "address::zh-Hans")
    private Address addressCn;
    @LocalizedKey(value = "address::zh-Hant")
    private Address addressZh;
    @LocalizedKey(value = "address::ja")
    private Address addressJa;
    @LocalizedKey(value = "address::ko")
    private Address addressKo;
    private String type;
    private String country;
    private String region;
    private String defaultBuilding;
    private Bbox bbox;
    private List<IndoorBuildingInfo> buildings;

    public String getId() {
        return id;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueNameEn() {
        return venueNameEn;
    }

    public String getVenueNameCn() {
        return venueNameCn;
    }

    public String getVenueNameZh() {
        return venueNameZh;
    }

    public String getVenueNameJa() {
        return venueNameJa;
    }

    public String getVenueNameKo() {
        return venueNameKo;
    }

    public Address getAddress() {
        return address;
    }

    public Address getAddressEn() {
        return addressEn;
    }

    public Address getAddressCn() {
        return addressCn;
    }

    public Address getAddressZh() {
        return addressZh;
    }

    public Address getAddressJa() {
        return addressJa;
    }

    public Address getAddressKo() {
        return addressKo;
    }

    public String getType() {
        return type;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getDefaultBuilding() {
        return defaultBuilding;
    }

    public Bbox getBbox() {
        return bbox;
    }

    public List<IndoorBuildingInfo> getBuildings() {
        return buildings;
    }

    @NonNull
    @Override
    public String toString() {
        return "VenueInfo{id='" + id + "', venueName='" + venueName + "', type='" + type
                + "', defaultBuilding='" + defaultBuilding + "', bbox=" + bbox + ", buildings=" + buildings + '}';
    }
}
