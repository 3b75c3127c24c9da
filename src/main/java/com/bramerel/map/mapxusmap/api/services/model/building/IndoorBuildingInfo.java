package com.bramerel.map.mapxusmap.api.services.model.building;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bramerel.map.mapxusmap.api.services.model.Bbox;
import com.bramerel.map.mapxusmap.api.services.model.LatLng;
import com.bramerel.map.mapxusmap.LocalizedKey;

import java.util.List;
import java.util.Objects;

/**
 * <p>
 * The indoor building information, including the indoor map structure.
 */
public class IndoorBuildingInfo implements Parcelable {

    /**
     * Gson reads the building ID from either a "buildingId" or an "id" key, and always writes it
     * back as "buildingId". Both key names must stay so either payload shape still fills this
     * field.
     */
    @SerializedName(value = "buildingId", alternate = "id")
    private String buildingId;
    /**
     * The JSON key is "defaultFloor", not the field name, so renaming the field is safe but
     * changing this value is not. If the key is absent the field stays null.
     */
    @SerializedName(value = "defaultFloor")
    @Nullable
    private String defaultDisplayFloorId;
    /**
     * Each localized field is tagged with a "<property>::<language>" key, such as "name::en".
     * These keys are separate from the Gson names, so the six language variants must keep matching
     * tags.
     */
    @LocalizedKey(value = "name::default")
    private String nameDefault;
    @LocalizedKey(value = "name::en")
    private String nameEn;
    @LocalizedKey(value = "name::zh-Hans")
    private String nameCn;
    @LocalizedKey(value = "name::zh-Hant")
    private String nameZh;
    @LocalizedKey(value = "name::ja")
    private String nameJa;
    @LocalizedKey(value = "name::ko")
    private String nameKo;
    @LocalizedKey(value = "address::default")
    private Address addressDefault;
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
    /**
     * This field has no SerializedName, so its JSON key is the field name itself. It is also
     * written to the parcel, so removing it changes the parcel layout.
     */
    @Deprecated
    @Nullable
    private String groundFloor;
    private String type;
    private Bbox bbox;
    private LatLng labelCenter;
    private List<FloorInfo> floors;
    /**
     * The JSON key is "signalMap". When the key is missing the primitive keeps its default of
     * false.
     */
    @SerializedName(value = "signalMap")
    private boolean hasSignalMap;
    /**
     * The JSON key is "visualMap". When the key is missing the field defaults to false.
     */
    @SerializedName(value = "visualMap")
    private boolean hasVisualMap;
    private String venueId;
    @LocalizedKey(value = "venueName::default")
    private String venueNameDefault;
    @LocalizedKey(value = "venueName::en")
    private String venueNameEn;
    @LocalizedKey(value = "venueName::zh-Hans")
    private String venueNameCn;
    @LocalizedKey(value = "venueName::zh-Hant")
    private String venueNameZh;
    @LocalizedKey(value = "venueName::ja")
    private String venueNameJa;
    @LocalizedKey(value = "venueName::ko")
    private String venueNameKo;
    private String country;

    private String region;
    private String city;

    /**
     * Gson uses this no-argument constructor. Any key missing from the payload leaves its field
     * null or false.
     */
    public IndoorBuildingInfo() {

    }

    // For parcelable
    public IndoorBuildingInfo(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them. Moving, adding or
        // dropping a field on only one side shifts every later value, so strings end up read as
        // addresses or flags. Null strings round-trip as null.
        buildingId = in.readString();
        defaultDisplayFloorId = in.readString();
        nameDefault = in.readString();
        nameEn = in.readString();
        nameCn = in.readString();
        nameZh = in.readString();
        nameJa = in.readString();
        nameKo = in.readString();
        // Passing Address's class loader lets the nested Parcelable be found when this object is
        // unparcelled in another process. A null address written by writeParcelable reads back as
        // null.
        addressDefault = in.readParcelable(Address.class.getClassLoader());
        addressEn = in.readParcelable(Address.class.getClassLoader());
        addressCn = in.readParcelable(Address.class.getClassLoader());
        addressZh = in.readParcelable(Address.class.getClassLoader());
        addressJa = in.readParcelable(Address.class.getClassLoader());
        addressKo = in.readParcelable(Address.class.getClassLoader());
        groundFloor = in.readString();
        type = in.readString();
        bbox = in.readParcelable(Bbox.class.getClassLoader());
        labelCenter = in.readParcelable(LatLng.class.getClassLoader());
        // This pairs with writeTypedList. A null floor list reads back as null rather than as an
        // empty list, and each element is rebuilt through FloorInfo.CREATOR.
        floors = in.createTypedArrayList(FloorInfo.CREATOR);
        // A boolean is stored as one byte, 1 or 0. Any nonzero byte reads as true.
        hasSignalMap = in.readByte() != 0;
        hasVisualMap = in.readByte() != 0;
        venueId = in.readString();
        venueNameDefault = in.readString();
        venueNameEn = in.readString();
        venueNameCn = in.readString();
        venueNameZh = in.readString();
        venueNameJa = in.readString();
        venueNameKo = in.readString();
        country = in.readString();
        region = in.readString();
        city = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back
        // field for field. Any change must be mirrored there.
        dest.writeString(buildingId);
        dest.writeString(defaultDisplayFloorId);
        dest.writeString(nameDefault);
        dest.writeString(nameEn);
        dest.writeString(nameCn);
        dest.writeString(nameZh);
        dest.writeString(nameJa);
        dest.writeString(nameKo);
        // writeParcelable records the concrete class name before the contents, which is why the
        // reader needs a class loader.
        dest.writeParcelable(addressDefault, flags);
        dest.writeParcelable(addressEn, flags);
        dest.writeParcelable(addressCn, flags);
        dest.writeParcelable(addressZh, flags);
        dest.writeParcelable(addressJa, flags);
        dest.writeParcelable(addressKo, flags);
        dest.writeString(groundFloor);
        dest.writeString(type);
        dest.writeParcelable(bbox, flags);
        dest.writeParcelable(labelCenter, flags);
        // This writes FloorInfo elements without their class names, so the reader must supply
        // FloorInfo.CREATOR. Subclass data of an element would be lost.
        dest.writeTypedList(floors);
        // This writes true as 1 and false as 0 to match the readByte() != 0 check on the reading
        // side.
        dest.writeByte((byte) (hasSignalMap ? 1 : 0));
        dest.writeByte((byte) (hasVisualMap ? 1 : 0));
        dest.writeString(venueId);
        dest.writeString(venueNameDefault);
        dest.writeString(venueNameEn);
        dest.writeString(venueNameCn);
        dest.writeString(venueNameZh);
        dest.writeString(venueNameJa);
        dest.writeString(venueNameKo);
        dest.writeString(country);
        dest.writeString(region);
        dest.writeString(city);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and keep that name.
     */
    public static final Creator<IndoorBuildingInfo> CREATOR =
        new Creator<IndoorBuildingInfo>() {
            @Override
            public IndoorBuildingInfo createFromParcel(Parcel in) {
                return new IndoorBuildingInfo(in);
            }

            @Override
            public IndoorBuildingInfo[] newArray(int size) {
                // This only allocates the array. Its slots start out null.
                return new IndoorBuildingInfo[size];
            }
        };

    /**
     * Getter of the identifier of the building.
     *
     * @return The identifier of the building.
     */
    public String getBuildingId() {
        return buildingId;
    }

    /**
     * Getter of the name of the building, with a default code.
     *
     * @return The name of the building.
     */
    public String getNameDefault() {
        return nameDefault;
    }

    /**
     * Getter of the English name of the building.
     *
     * @return The English name of the building.
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * Getter of the Simplified Chinese name of the building.
     *
     * @return The Simplified Chinese name of the building.
     */
    public String getNameCn() {
        return nameCn;
    }

    /**
     * Getter of the Traditional Chinese name of the building.
     *
     * @return The Traditional Chinese name of the building.
     */
    public String getNameZh() {
        return nameZh;
    }

    /**
     * Getter of the Japanese name of the building.
     *
     * @return The Japanese name of the building.
     */
    public String getNameJa() {
        return nameJa;
    }

    /**
     * Getter of the Korean name of the building.
     *
     * @return The Korean name of the building.
     */
    public String getNameKo() {
        return nameKo;
    }

    /**
     * Getter of the address of the building, in default language.
     *
     * @return The address of the building.
     */
    public Address getAddressDefault() {
        return addressDefault;
    }

    /**
     * Getter of the English address of the building.
     *
     * @return The English address of the building.
     */
    public Address getAddressEn() {
        return addressEn;
    }

    /**
     * Getter of the Simplified Chinese address of the building.
     *
     * @return The Simplified Chinese address of the building.
     */
    public Address getAddressCn() {
        return addressCn;
    }

    /**
     * Getter of the Traditional Chinese address of the building.
     *
     * @return The Traditional Chinese address of the building.
     */
    public Address getAddressZh() {
        return addressZh;
    }

    /**
     * Getter of the Japanese address of the building.
     *
     * @return The Japanese address of the building.
     */
    public Address getAddressJa() {
        return addressJa;
    }

    /**
     * Getter of the Korean address of the building.
     *
     * @return The Korean address of the building.
     */
    public Address getAddressKo() {
        return addressKo;
    }

    /**
     * Getter of the ID of ground floor.
     *
     * @return The ID of ground floor.
     */
    @Deprecated
    public String getGroundFloor() {
        return groundFloor;
    }

    /**
     * Getter of the ID of default display floor.
     *
     * @return The ID of default display floor.
     */
    @Nullable
    public String getDefaultDisplayFloorId() {
        return defaultDisplayFloorId;
    }

    /**
     * Getter of the type of the building.
     *
     * @return The type of the building.
     */
    public String getType() {
        return type;
    }

    /**
     * Getter of the bounding box of the building.
     *
     * @return The bounding box of the building.
     */
    public Bbox getBbox() {
        return bbox;
    }

    /**
     * Getter of the location of the center of the label.
     *
     * @return The location of the center of the label.
     */
    public LatLng getLabelCenter() {
        return labelCenter;
    }

    /**
     * Getter of the <code>FloorInfo</code> objects.
     *
     * @return The <code>FloorInfo</code> objects.
     */
    public List<FloorInfo> getFloors() {
        // This returns the stored list itself, so changes made through it change this object.
        return floors;
    }

    /**
     * Whether the building provides signal map or not.
     *
     * @return Whether the building provides the signal map or not.
     */
    public boolean isHasSignalMap() {
        return hasSignalMap;
    }

    /**
     * Whether the building provides visual map or not.
     *
     * @return Whether the building provides the visual map or not.
     */
    public boolean isHasVisualMap() {
        return hasVisualMap;
    }

    /**
     * Getter of the identifier of the venue.
     *
     * @return The identifier of the venue.
     */
    public String getVenueId() {
        return venueId;
    }

    /**
     * Getter of the name of the venue, with default code.
     *
     * @return The name of the venue.
     */
    public String getVenueNameDefault() {
        return venueNameDefault;
    }

    /**
     * Getter of the English name of the venue.
     *
     * @return The English name of the venue.
     */
    public String getVenueNameEn() {
        return venueNameEn;
    }

    /**
     * Getter of the Simplified Chinese name of the venue.
     *
     * @return The Simplified Chinese name of the venue.
     */
    public String getVenueNameCn() {
        return venueNameCn;
    }

    /**
     * Getter of the Traditional Chinese name of the venue.
     *
     * @return The Traditional Chinese name of the venue.
     */
    public String getVenueNameZh() {
        return venueNameZh;
    }

    /**
     * Getter of the Japanese name of the venue.
     *
     * @return The Japanese name of the venue.
     */
    public String getVenueNameJa() {
        return venueNameJa;
    }

    /**
     * Getter of the Korean name of the venue.
     *
     * @return The Korean name of the venue.
     */
    public String getVenueNameKo() {
        return venueNameKo;
    }

    /**
     * Getter of the country of the building.
     *
     * @return The country of the building.
     */
    public String getCountry() {
        return country;
    }

    /**
     * Getter of the region of the building.
     *
     * @return The region of the building.
     */
    public String getRegion() {
        return region;
    }

    /**
     * Getter of the city of the building.
     *
     * @return The city of the building.
     */
    public String getCity() {
        return city;
    }

    /**
     * <p>
     * Setter of the identifier of the building.
     *
     * @param buildingId The identifier of the building.
     */
    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * <p>
     * Setter of the name of the building.
     *
     * @param nameDefault The name of the building.
     */
    public void setNameDefault(String nameDefault) {
        this.nameDefault = nameDefault;
    }

    /**
     * <p>
     * Setter of the English name of the building.
     *
     * @param nameEn The English name of the building.
     */
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * <p>
     * Setter of the Simplified Chinese name of the building.
     *
     * @param nameCn The Simplified Chinese name of the building.
     */
    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    /**
     * <p>
     * Setter of the Traditional Chinese name of the building.
     *
     * @param nameZh The Traditional Chinese name of the building.
     */
    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    /**
     * <p>
     * Setter of the Japanese name of the building.
     *
     * @param nameJa The Japanese name of the building.
     */
    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    /**
     * <p>
     * Setter of the Korean name of the building.
     *
     * @param nameKo The Korean name of the building.
     */
    public void setNameKo(String nameKo) {
        this.nameKo = nameKo;
    }

    /**
     * <p>
     * Setter of the address of the building, in default language.
     *
     * @param addressDefault The address of the building.
     */
    public void setAddressDefault(Address addressDefault) {
        this.addressDefault = addressDefault;
    }

    /**
     * <p>
     * Setter of the English address of the building.
     *
     * @param addressEn The English address of the building.
     */
    public void setAddressEn(Address addressEn) {
        this.addressEn = addressEn;
    }

    /**
     * <p>
     * Setter of the Simplified Chinese address of the building.
     *
     * @param addressCn The Simplified Chinese address of the building.
     */
    public void setAddressCn(Address addressCn) {
        this.addressCn = addressCn;
    }

    /**
     * <p>
     * Setter of the Traditional Chinese address of the building.
     *
     * @param addressZh The Traditional Chinese address of the building.
     */
    public void setAddressZh(Address addressZh) {
        this.addressZh = addressZh;
    }

    /**
     * <p>
     * Setter of the Japanese address of the building.
     *
     * @param addressJa The Japanese address of the building.
     */
    public void setAddressJa(Address addressJa) {
        this.addressJa = addressJa;
    }

    /**
     * <p>
     * Setter of the Korean address of the building.
     *
     * @param addressKo The Korean address of the building.
     */
    public void setAddressKo(Address addressKo) {
        this.addressKo = addressKo;
    }

    /**
     * Setter of the ID of ground floor.
     *
     * @param groundFloor The ID of ground floor.
     */
    @Deprecated
    public void setGroundFloor(String groundFloor) {
        this.groundFloor = groundFloor;
    }

    /**
     * Setter of the ID of default display floor.
     *
     * @param defaultFloor The ID of default display floor.
     */
    public void setDefaultDisplayFloorId(@Nullable String defaultFloor) {
        this.defaultDisplayFloorId = defaultFloor;
    }

    /**
     * <p>
     * Setter of the type of the building.
     *
     * @param type The type of the building.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * <p>
     * Setter of the bounding box of the building.
     *
     * @param bounding The bounding box of the building.
     */
    public void setBbox(Bbox bounding) {
        this.bbox = bounding;
    }

    /**
     * <p>
     * Setter of the location of the center of the label.
     *
     * @param labelCenter The location of the center of the label.
     */
    public void setLabelCenter(LatLng labelCenter) {
        this.labelCenter = labelCenter;
    }

    /**
     * <p>
     * Setter of the <code>FloorInfo</code> objects.
     *
     * @param floors The <code>FloorInfo</code> objects.
     */
    public void setFloors(List<FloorInfo> floors) {
        // The given list is stored by reference, not copied.
        this.floors = floors;
    }

    /**
     * <p>
     * Setter of the signal map provided or not.
     *
     * @param hasSignalMap Whether the signal map provided or not
     */
    public void setHasSignalMap(boolean hasSignalMap) {
        this.hasSignalMap = hasSignalMap;
    }

    /**
     * <p>
     * Setter of the visual map provided or not.
     *
     * @param hasVisualMap Whether the visual map provided or not
     */
    public void setHasVisualMap(boolean hasVisualMap) {
        this.hasVisualMap = hasVisualMap;
    }

    /**
     * <p>
     * Setter of the identifier of the venue.
     *
     * @param venueId The identifier of the venue.
     */
    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    /**
     * <p>
     * Setter of the name of the venue.
     *
     * @param venueNameDefault The name of the venue.
     */
    public void setVenueNameDefault(String venueNameDefault) {
        this.venueNameDefault = venueNameDefault;
    }

    /**
     * <p>
     * Setter of the English name of the venue.
     *
     * @param venueNameEn The English name of the venue.
     */
    public void setVenueNameEn(String venueNameEn) {
        this.venueNameEn = venueNameEn;
    }

    /**
     * <p>
     * Setter of the Simplified Chinese name of the venue.
     *
     * @param venueNameCn The Simplified Chinese name of the venue.
     */
    public void setVenueNameCn(String venueNameCn) {
        this.venueNameCn = venueNameCn;
    }

    /**
     * <p>
     * Setter of the Traditional Chinese name of the venue.
     *
     * @param venueNameZh The Traditional Chinese name of the venue.
     */
    public void setVenueNameZh(String venueNameZh) {
        this.venueNameZh = venueNameZh;
    }

    /**
     * <p>
     * Setter of the Japanese name of the venue.
     *
     * @param venueNameJa The Japanese name of the venue.
     */
    public void setVenueNameJa(String venueNameJa) {
        this.venueNameJa = venueNameJa;
    }

    /**
     * <p>
     * Setter of the Korean name of the venue.
     *
     * @param venueNameKo The Korean name of the venue.
     */
    public void setVenueNameKo(String venueNameKo) {
        this.venueNameKo = venueNameKo;
    }

    /**
     * <p>
     * Setter of the country of the building.
     *
     * @param country The country of the building.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * <p>
     * Setter of the region of the building.
     *
     * @param region The region of the building.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * <p>
     * Setter of the city of the building.
     *
     * @param city The city of the building.
     */
    public void setCity(String city) {
        this.city = city;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as "null". The Address values are printed through their own toString.
        return "IndoorBuildingInfo{"
            + "buildingId='"
            + buildingId
            + "'defaultFloor='"
            + defaultDisplayFloorId
            + '\''
            + ", nameDefault='"
            + nameDefault
            + '\''
            + ", nameEn='"
            + nameEn
            + '\''
            + ", nameCn='"
            + nameCn
            + '\''
            + ", nameZh='"
            + nameZh
            + '\''
            + ", nameJa='"
            + nameJa
            + '\''
            + ", nameKo='"
            + nameKo
            + '\''
            + ", addressDefault="
            + addressDefault
            + ", addressEn='"
            + addressEn
            + '\''
            + ", addressCn='"
            + addressCn
            + '\''
            + ", addressZh='"
            + addressZh
            + '\''
            + ", addressJa='"
            + addressJa
            + '\''
            + ", addressKo='"
            + addressKo
            + '\''
            + ", groundFloor='"
            + groundFloor
            + '\''
            + ", type='"
            + type
            + '\''
            + ", bbox="
            + bbox
            + ", labelCenter="
            + labelCenter
            + ", floors="
            + floors
            + ", hasSignalMap="
            + hasSignalMap
            + ", hasVisualMap="
            + hasVisualMap
            + ", venueId='"
            + venueId
            + '\''
            + ", venueNameDefault='"
            + venueNameDefault
            + '\''
            + ", venueNameEn='"
            + venueNameEn
            + '\''
            + ", venueNameCn='"
            + venueNameCn
            + '\''
            + ", venueNameZh='"
            + venueNameZh
            + '\''
            + ", venueNameJa='"
            + venueNameJa
            + '\''
            + ", venueNameKo='"
            + venueNameKo
            + '\''
            + ", country='"
            + country
            + '\''
            + ", region='"
            + region
            + '\''
            + ", city='"
            + city
            + '\''
            + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IndoorBuildingInfo that = (IndoorBuildingInfo) o;
        // Identity is the pair of building ID and venue ID. Names, floors, addresses and flags are
        // not compared, and two objects with both IDs null are equal.
        return Objects.equals(buildingId, that.buildingId) && Objects.equals(venueId, that.venueId);
    }

    @Override
    public int hashCode() {

        return Objects.hash(buildingId, venueId);
    }
}
