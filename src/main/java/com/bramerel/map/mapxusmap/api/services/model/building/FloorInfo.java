package com.bramerel.map.mapxusmap.api.services.model.building;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one floor: ordinal gives the floor order, code is the floor name and id is the unique
 * key.
 */
public class FloorInfo implements Parcelable {
    /**
     * The unique id of the floor
     */
    private String id;

    /**
     * Different floors in a building can be identified by floor name (e.g G, F, forecourt, 1F... )
     */
    private String code;

    /**
     * The value used to define the order of floors in an venue
     */
    private int ordinal;

    /***
     * The floor indicator whether a floor there has signal coverage
     */
    private boolean signalMap;

    /***
     * The floor indicator whether a floor there has visual map
     */
    private boolean visualMap;


    public FloorInfo() {
    }

    /**
     * This constructor leaves signalMap and visualMap false.
     */
    public FloorInfo(String id, String code, int ordinal) {
        this.id = id;
        this.code = code;
        this.ordinal = ordinal;
    }

    /**
     * Field order must match writeToParcel: id, code, ordinal, then the two flags.
     */
    public FloorInfo(Parcel source) {
        id = source.readString();
        code = source.readString();
        ordinal = source.readInt();
        // Each flag is stored as one byte, and any nonzero byte reads as true.
        signalMap = source.readByte() != 0;
        visualMap = source.readByte() != 0;
    }

    public static final Creator<FloorInfo> CREATOR = new Creator<FloorInfo>() {
        @Override
        public FloorInfo createFromParcel(Parcel source) {
            return new FloorInfo(source);
        }

        @Override
        public FloorInfo[] newArray(int size) {
            return new FloorInfo[size];
        }
    };

    /**
     * Returns the code of the floor.
     *
     * @return the floor code
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the unique id of the floor.
     *
     * @return the floor id
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the value which is used to define the order of floors in a venue.
     *
     * @return the order of floors
     */
    public int getOrdinal() {
        return ordinal;
    }

    public boolean isSignalMap() {
        return signalMap;
    }

    public boolean isVisualMap() {
        return visualMap;
    }

    /**
     * Sets the floor id
     *
     * @param id floor id code, the unique id of the floor
     * @return FloorInfo
     */
    public FloorInfo setId(String id) {
        // Setters return this so calls can be chained, for example new
        // FloorInfo().setId(id).setOrdinal(2).
        this.id = id;
        return this;
    }

    /**
     * Sets the floor code
     *
     * @param code floor code
     * @return FloorInfo
     */
    public FloorInfo setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Sets the floor order
     *
     * @param ordinal ordinal number, the value used to define the order of floors
     * @return FloorInfo
     */
    public FloorInfo setOrdinal(int ordinal) {
        this.ordinal = ordinal;
        return this;
    }

    public FloorInfo setSignalMap(boolean signalMap) {
        this.signalMap = signalMap;
        return this;
    }

    public FloorInfo setVisualMap(boolean visualMap) {
        this.visualMap = visualMap;
        return this;
    }

    @Override
    public String toString() {
        return "FloorInfo{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", ordinal=" + ordinal +
                ", signalMap=" + signalMap +
                ", visualMap=" + visualMap +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeInt(ordinal);
        // Bytes 1 and 0 carry the flags; the Parcel constructor reads them back by comparing with
        // 0.
        dest.writeByte(signalMap ? (byte) 1 : (byte) 0);
        dest.writeByte(visualMap ? (byte) 1 : (byte) 0);
    }
}
