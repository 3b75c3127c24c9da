/*
 * Holds the settings a map can be opened with: style or custom style, venue, building, floor and
 * POI to show, zoom level and insets, floor switch mode, masking of non-selected sites and hiding
 * of outdoor content. Every setter returns the same instance, so calls can be chained on one
 * object. The class is Parcelable, so options can travel in an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must always
 * change together. Boxed numbers and the Insets are preceded by a one-byte presence flag so that
 * null survives the round trip.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;

public class BramerelMapOptions implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances from a Parcel; each call delegates to
     * the Parcel constructor.
     */
    public static final Creator<BramerelMapOptions> CREATOR = new Creator<BramerelMapOptions>() {
        @Override
        public BramerelMapOptions createFromParcel(Parcel in) {
            return new BramerelMapOptions(in);
        }

        @Override
        public BramerelMapOptions[] newArray(int size) {
            return new BramerelMapOptions[size];
        }
    };
    /**
     * Null means no style was chosen; the field is boxed so the parcel flag can keep that unset
     * state.
     */
    private Integer style;
    private String customStyle;
    private String venueId;
    private String buildingId;
    @Deprecated
    private String floor;
    private String floorId;
    private String poiId;
    private boolean hiddenOutdoor = false;
    /**
     * Boxed so null can mean unset; setZoomLevel takes a primitive double, so a value stored
     * through it is never null.
     */
    private Double zoomLevel;
    private Integer floorSwitchMode;
    private boolean isMaskNonSelectedSite = false;
    private Insets zoomInsets;

    public BramerelMapOptions() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them. For each nullable number, a
     * leading byte of 0 means null and nothing more is read for that field; any other byte means
     * the value follows. For example, byte 1 then int 3 gives style 3, while a lone 0 gives null.
     */
    public BramerelMapOptions(Parcel in) {
        if (in.readByte() == 0) {
            style = null;
        } else {
            style = in.readInt();
        }
        customStyle = in.readString();
        venueId = in.readString();
        buildingId = in.readString();
        floor = in.readString();
        floorId = in.readString();
        poiId = in.readString();
        // A boolean travels as one byte: 0 is false and any other value is true.
        hiddenOutdoor = in.readByte() != 0;
        if (in.readByte() == 0) {
            zoomLevel = null;
        } else {
            zoomLevel = in.readDouble();
        }
        if (in.readByte() == 0) {
            floorSwitchMode = null;
        } else {
            floorSwitchMode = in.readInt();
        }
        isMaskNonSelectedSite = in.readByte() != 0;
        // After a non-zero flag, the insets arrive as four ints in left, top, right, bottom order,
        // the same order writeToParcel uses.
        if (in.readByte() == 0) {
            zoomInsets = null;
        } else {
            int left = in.readInt();
            int top = in.readInt();
            int right = in.readInt();
            int bottom = in.readInt();
            zoomInsets = Insets.of(left, top, right, bottom);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCustomStyle() {
        return customStyle;
    }

    @Deprecated
    public String getFloor() {
        return floor;
    }

    public String getFloorId() {
        return floorId;
    }

    public Integer getFloorSwitchMode() {
        return floorSwitchMode;
    }

    public String getPoiId() {
        return poiId;
    }

    public Integer getStyle() {
        return style;
    }

    public String getVenueId() {
        return venueId;
    }

    public Insets getZoomInsets() {
        return zoomInsets;
    }

    public Double getZoomLevel() {
        return zoomLevel;
    }

    public boolean isHiddenOutdoor() {
        return hiddenOutdoor;
    }

    public boolean isMaskNonSelectedSite() {
        return isMaskNonSelectedSite;
    }

    public BramerelMapOptions setBuildingId(@NonNull String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public BramerelMapOptions setCustomStyle(@NonNull String customStyle) {
        this.customStyle = customStyle;
        return this;
    }

    @Deprecated
    public BramerelMapOptions setFloor(@NonNull String floor) {
        this.floor = floor;
        return this;
    }

    public BramerelMapOptions setFloorId(@NonNull String floorId) {
        this.floorId = floorId;
        return this;
    }

    public BramerelMapOptions setFloorSwitchMode(Integer floorSwitchMode) {
        this.floorSwitchMode = floorSwitchMode;
        return this;
    }

    public BramerelMapOptions setHiddenOutdoor(boolean hiddenOutdoor) {
        this.hiddenOutdoor = hiddenOutdoor;
        return this;
    }

    public BramerelMapOptions setIsMaskNonSelectedSite(boolean maskNonSelectedSite) {
        this.isMaskNonSelectedSite = maskNonSelectedSite;
        return this;
    }

    public BramerelMapOptions setPoiId(@NonNull String poiId) {
        this.poiId = poiId;
        return this;
    }

    public BramerelMapOptions setStyle(Integer style) {
        this.style = style;
        return this;
    }

    public BramerelMapOptions setVenueId(@NonNull String venueId) {
        this.venueId = venueId;
        return this;
    }

    public BramerelMapOptions setZoomInsets(Insets zoomInsets) {
        this.zoomInsets = zoomInsets;
        return this;
    }

    /**
     * The FloatRange annotation documents 0 to 25.5, but the value is stored without a check and
     * boxed into the Double field.
     */
    public BramerelMapOptions setZoomLevel(@FloatRange(from = 0f, to = 25.5) double zoomLevel) {
        this.zoomLevel = zoomLevel;
        return this;
    }

    /**
     * Writes the layout that the Parcel constructor expects; moving any write without moving the
     * matching read shifts every following field. Example: with style null and zoomLevel 16.0,
     * this writes byte 0 for style, the six Strings, the outdoor byte, and then byte 1 followed by
     * the double 16.0 for zoom.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (style == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(style);
        }
        dest.writeString(customStyle);
        dest.writeString(venueId);
        dest.writeString(buildingId);
        dest.writeString(floor);
        dest.writeString(floorId);
        dest.writeString(poiId);
        dest.writeByte((byte) (hiddenOutdoor ? 1 : 0));
        if (zoomLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(zoomLevel);
        }
        if (floorSwitchMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(floorSwitchMode);
        }
        dest.writeByte((byte) (isMaskNonSelectedSite ? 1 : 0));
        if (zoomInsets == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(zoomInsets.left);
            dest.writeInt(zoomInsets.top);
            dest.writeInt(zoomInsets.right);
            dest.writeInt(zoomInsets.bottom);
        }
    }
}
