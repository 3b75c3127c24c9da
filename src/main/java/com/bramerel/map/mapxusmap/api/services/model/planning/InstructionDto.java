/*
 * Holds one step of a planned route as Gson deserializes it, and passes it between Android
 * components as a Parcelable. Gson fills the fields, using the @SerializedName keys where present
 * and the field names otherwise; the getters and setters only read and replace them. The Parcel
 * constructor and writeToParcel form a pair that must handle the same fields in the same order.
 * That order differs from the declaration order, so any added parceled field needs a matching step
 * at the same position in both.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng;

import java.util.Arrays;
import java.util.List;

public class InstructionDto implements Parcelable {

    /**
     * Gson maps the snake_case JSON key venue_id onto this field; building_id, floor_id and
     * street_name below work the same way, while unannotated fields use their own names as keys.
     */
    @SerializedName("venue_id")
    @Nullable
    private String venueId;

    @Nullable
    private String ordinal;

    @SerializedName("building_id")
    @Nullable
    private String buildingId;

    /**
     * The numeric fields are boxed, so a value absent from the JSON stays null rather than
     * becoming zero; the parcel code keeps that null by using writeValue and readValue.
     */
    private Double distance;

    private Double heading;

    private Integer sign;

    private Integer[] interval;

    private List<IndoorLatLng> indoorPoints;

    private String text;

    private Long time;

    @SerializedName("floor_id")
    @Nullable
    private String floorId;
    /**
     * The deprecated floor field sits alongside floorId and both are parceled, so either getter
     * returns its value after a round trip.
     */
    @Deprecated
    @Nullable
    private String floor;

    private String type;
    @SerializedName("street_name")
    private String streetName;

    /**
     * Gson and callers that fill the object through setters use this constructor; every field
     * starts null.
     */
    public InstructionDto() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two readString
     * calls would silently shift every later string into the wrong field.
     */
    public InstructionDto(Parcel in) {
        buildingId = in.readString();
        venueId = in.readString();
        ordinal = in.readString();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        heading = (Double) in.readValue(Double.class.getClassLoader());
        sign = (Integer) in.readValue(Integer.class.getClassLoader());
        // readArray returns an Object[], so casting it straight to Integer[] would throw
        // ClassCastException. Arrays.copyOf builds a real Integer[] of the same length, so a
        // parceled {3, 7} comes back as Integer[]{3, 7}, and a null array stays null.
        Object[] intervalValues = in.readArray(Integer.class.getClassLoader());
        interval = intervalValues == null ? null
                : Arrays.copyOf(intervalValues, intervalValues.length, Integer[].class);
        text = in.readString();
        time = (Long) in.readValue(Long.class.getClassLoader());
        floor = in.readString();
        floorId = in.readString();
        type = in.readString();
        streetName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Nullable
    public String getBuildingId() {
        return buildingId;
    }

    public Double getDistance() {
        return distance;
    }

    @Deprecated
    @Nullable
    public String getFloor() {
        return floor;
    }

    @Nullable
    public String getFloorId() {
        return floorId;
    }

    public Double getHeading() {
        return heading;
    }

    public List<IndoorLatLng> getIndoorPoints() {
        return indoorPoints;
    }

    public Integer[] getInterval() {
        return interval;
    }

    @Nullable
    public String getOrdinal() {
        return ordinal;
    }

    public Integer getSign() {
        return sign;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getText() {
        return text;
    }

    public Long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public String getVenueId() {
        return venueId;
    }

    public void setBuildingId(@Nullable String buildingId) {
        this.buildingId = buildingId;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    @Deprecated
    public void setFloor(@Nullable String floor) {
        this.floor = floor;
    }

    public void setFloorId(@Nullable String floorId) {
        this.floorId = floorId;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public void setIndoorPoints(List<IndoorLatLng> indoorPoints) {
        this.indoorPoints = indoorPoints;
    }

    public void setInterval(Integer[] interval) {
        this.interval = interval;
    }

    public void setOrdinal(@Nullable String ordinal) {
        this.ordinal = ordinal;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVenueId(@Nullable String venueId) {
        this.venueId = venueId;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements of interval, for example [3, 7], instead of the
        // array's identity hash.
        return "InstructionDto{" +
                "venueId='" + venueId + '\'' +
                ", ordinal='" + ordinal + '\'' +
                ", buildingId='" + buildingId + '\'' +
                ", distance=" + distance +
                ", heading=" + heading +
                ", sign=" + sign +
                ", interval=" + Arrays.toString(interval) +
                ", indoorPoints=" + indoorPoints +
                ", text='" + text + '\'' +
                ", time=" + time +
                ", floor='" + floor + '\'' +
                ", floorId='" + floorId + '\'' +
                ", type='" + type + '\'' +
                ", streetName='" + streetName + '\'' +
                '}';
    }

    /**
     * Writes buildingId first even though venueId is declared first; the order here is the
     * contract the Parcel constructor follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingId);
        dest.writeString(venueId);
        dest.writeString(ordinal);
        dest.writeValue(distance);
        dest.writeValue(heading);
        dest.writeValue(sign);
        dest.writeArray(interval);
        dest.writeString(text);
        dest.writeValue(time);
        dest.writeString(floor);
        dest.writeString(floorId);
        dest.writeString(type);
        dest.writeString(streetName);
    }

    /**
     * Android locates this field by the name CREATOR when unparceling; createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<InstructionDto> CREATOR = new Creator<InstructionDto>() {
        @Override
        public InstructionDto createFromParcel(Parcel in) {
            return new InstructionDto(in);
        }

        @Override
        public InstructionDto[] newArray(int size) {
            return new InstructionDto[size];
        }
    };
}
