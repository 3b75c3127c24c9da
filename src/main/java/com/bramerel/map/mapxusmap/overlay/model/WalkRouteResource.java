/*
 * Holds the colours, sizes, drawable resource ids and two optional dash flags that style a walking
 * route, and carries them between Android components as a Parcelable. Values start at zero, or
 * null for the two flags, and are filled in through setters that return the same instance, so the
 * calls can be chained. writeToParcel and the Parcel constructor handle the fields in one fixed
 * order, so the two must always be changed together. equals and hashCode cover all twenty-one
 * fields, so two separately built configurations with the same values count as the same style.
 */
package com.bramerel.map.mapxusmap.overlay.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import java.util.Objects;

/**
 * Fields are public and also have fluent setters, so they can be written either way. The
 * no-argument constructor leaves every numeric field at 0 and both dash flags null, so a caller
 * has to set each value it depends on.
 */
public class WalkRouteResource implements Parcelable {
    /**
     * 室内线路颜色
     */
    @ColorInt
    public int indoorLineColor;
    /**
     * 室外线路颜色
     */
    @ColorInt
    public int outdoorLineColor;
    /**
     * 虚线路线颜色
     */
    @ColorInt
    public int dashLineColor;
    /**
     * 箭头间隔
     */
    public float arrowSymbolSpacing;
    /**
     * 连接器图标大小
     */
    public float connectorIconSize;
    /**
     * 起终点图标大小
     */
    public float startEndIconSize;
    /**
     * 箭头图标大小
     */
    public float arrowIconSize;
    /**
     * 箭头图标
     */
    @DrawableRes
    public int arrowIcon;
    /**
     * 起点图标
     */
    @DrawableRes
    public int startIcon;
    /**
     * 终点图标
     */
    @DrawableRes
    public int endIcon;
    /**
     * 电梯上楼
     */
    @DrawableRes
    public int elevatorUpIcon;
    /**
     * 电梯下楼
     */
    @DrawableRes
    public int elevatorDownIcon;
    /**
     * 扶梯上楼
     */
    @DrawableRes
    public int escalatorUpIcon;
    /**
     * 扶梯下楼
     */
    @DrawableRes
    public int escalatorDownIcon;
    /**
     * 斜坡上楼
     */
    @DrawableRes
    public int rampUpIcon;
    /**
     * 斜坡下楼
     */
    @DrawableRes
    public int rampDownIcon;
    /**
     * 楼梯上楼
     */
    @DrawableRes
    public int stairsUpIcon;
    /**
     * 楼梯下楼
     */
    @DrawableRes
    public int stairsDownIcon;
    /**
     * 建筑门图标
     */
    @DrawableRes
    public int buildingGateIcon;
    /**
     * 是否添加起点虚线
     */
    public Boolean isAddStartDash;
    /**
     * 是否添加终点虚线
     */
    public Boolean isAddEndDash;

    public int getIndoorLineColor() {
        return indoorLineColor;
    }

    /**
     * Returns this instance so a style can be built in one chained expression, such as new
     * WalkRouteResource().setIndoorLineColor(a).setOutdoorLineColor(b). Every setter below follows
     * the same pattern.
     */
    public WalkRouteResource setIndoorLineColor(@ColorInt int indoorLineColor) {
        this.indoorLineColor = indoorLineColor;
        return this;
    }

    public int getOutdoorLineColor() {
        return outdoorLineColor;
    }

    public WalkRouteResource setOutdoorLineColor(@ColorInt int outdoorLineColor) {
        this.outdoorLineColor = outdoorLineColor;
        return this;
    }

    public int getDashLineColor() {
        return dashLineColor;
    }

    public WalkRouteResource setDashLineColor(@ColorInt int dashLineColor) {
        this.dashLineColor = dashLineColor;
        return this;
    }

    public float getArrowSymbolSpacing() {
        return arrowSymbolSpacing;
    }

    /**
     * Stores the spacing exactly as given, with no range check; zero or negative values are kept
     * and written to the parcel unchanged.
     */
    public WalkRouteResource setArrowSymbolSpacing(float arrowSymbolSpacing) {
        this.arrowSymbolSpacing = arrowSymbolSpacing;
        return this;
    }

    public float getConnectorIconSize() {
        return connectorIconSize;
    }

    public WalkRouteResource setConnectorIconSize(float connectorIconSize) {
        this.connectorIconSize = connectorIconSize;
        return this;
    }

    public float getStartEndIconSize() {
        return startEndIconSize;
    }

    public WalkRouteResource setStartEndIconSize(float startEndIconSize) {
        this.startEndIconSize = startEndIconSize;
        return this;
    }

    public float getArrowIconSize() {
        return arrowIconSize;
    }

    public WalkRouteResource setArrowIconSize(float arrowIconSize) {
        this.arrowIconSize = arrowIconSize;
        return this;
    }

    public int getArrowIcon() {
        return arrowIcon;
    }

    /**
     * Stores a drawable resource id as a plain int. The default 0 is kept as is and is not checked
     * against any resource; the same holds for the other icon setters.
     */
    public WalkRouteResource setArrowIcon(@DrawableRes int arrowIcon) {
        this.arrowIcon = arrowIcon;
        return this;
    }

    public int getStartIcon() {
        return startIcon;
    }

    public WalkRouteResource setStartIcon(@DrawableRes int startIcon) {
        this.startIcon = startIcon;
        return this;
    }

    public int getEndIcon() {
        return endIcon;
    }

    public WalkRouteResource setEndIcon(@DrawableRes int endIcon) {
        this.endIcon = endIcon;
        return this;
    }

    public int getElevatorUpIcon() {
        return elevatorUpIcon;
    }

    public WalkRouteResource setElevatorUpIcon(@DrawableRes int elevatorUpIcon) {
        this.elevatorUpIcon = elevatorUpIcon;
        return this;
    }

    public int getElevatorDownIcon() {
        return elevatorDownIcon;
    }

    public WalkRouteResource setElevatorDownIcon(@DrawableRes int elevatorDownIcon) {
        this.elevatorDownIcon = elevatorDownIcon;
        return this;
    }

    public int getEscalatorUpIcon() {
        return escalatorUpIcon;
    }

    public WalkRouteResource setEscalatorUpIcon(@DrawableRes int escalatorUpIcon) {
        this.escalatorUpIcon = escalatorUpIcon;
        return this;
    }

    public int getEscalatorDownIcon() {
        return escalatorDownIcon;
    }

    public WalkRouteResource setEscalatorDownIcon(@DrawableRes int escalatorDownIcon) {
        this.escalatorDownIcon = escalatorDownIcon;
        return this;
    }

    public int getRampUpIcon() {
        return rampUpIcon;
    }

    public WalkRouteResource setRampUpIcon(@DrawableRes int rampUpIcon) {
        this.rampUpIcon = rampUpIcon;
        return this;
    }

    public int getRampDownIcon() {
        return rampDownIcon;
    }

    public WalkRouteResource setRampDownIcon(@DrawableRes int rampDownIcon) {
        this.rampDownIcon = rampDownIcon;
        return this;
    }

    public int getStairsUpIcon() {
        return stairsUpIcon;
    }

    public WalkRouteResource setStairsUpIcon(@DrawableRes int stairsUpIcon) {
        this.stairsUpIcon = stairsUpIcon;
        return this;
    }

    public int getStairsDownIcon() {
        return stairsDownIcon;
    }

    public WalkRouteResource setStairsDownIcon(@DrawableRes int stairsDownIcon) {
        this.stairsDownIcon = stairsDownIcon;
        return this;
    }

    public int getBuildingGateIcon() {
        return buildingGateIcon;
    }

    public WalkRouteResource setBuildingGateIcon(@DrawableRes int buildingGateIcon) {
        this.buildingGateIcon = buildingGateIcon;
        return this;
    }

    /**
     * Returns the boxed flag, which stays null until a setter runs or until a parcel carrying byte
     * 0 is read. Unboxing that null into a primitive boolean throws a NullPointerException.
     */
    public Boolean isAddStartDash() {
        return isAddStartDash;
    }

    /**
     * Takes a primitive boolean, so this setter can switch the flag between true and false but can
     * never put it back to null.
     */
    public WalkRouteResource setAddStartDash(boolean addStartDash) {
        isAddStartDash = addStartDash;
        return this;
    }

    /**
     * The same null rule applies: null until setAddEndDash runs or a parcel restores a non-null
     * value.
     */
    public Boolean isAddEndDash() {
        return isAddEndDash;
    }

    public WalkRouteResource setAddEndDash(boolean addEndDash) {
        isAddEndDash = addEndDash;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identical references return at once, before any field is read.
        if (this == o) return true;
        // Uses an exact class comparison rather than instanceof, so an instance of a subclass
        // never equals a base instance, even when every field matches.
        if (o == null || WalkRouteResource.class != o.getClass()) return false;
        WalkRouteResource that = (WalkRouteResource) o;
        // Float.compare is used instead of == so that two NaN sizes count as equal and 0.0f and
        // -0.0f count as different. This matches how the boxed Float values hash in hashCode. The
        // Boolean flags go through Objects.equals, so two nulls are equal and null never equals
        // false.
        return indoorLineColor == that.indoorLineColor &&
                outdoorLineColor == that.outdoorLineColor &&
                dashLineColor == that.dashLineColor &&
                Float.compare(that.arrowSymbolSpacing, arrowSymbolSpacing) == 0 &&
                Float.compare(that.connectorIconSize, connectorIconSize) == 0 &&
                Float.compare(that.startEndIconSize, startEndIconSize) == 0 &&
                Float.compare(that.arrowIconSize, arrowIconSize) == 0 &&
                arrowIcon == that.arrowIcon &&
                startIcon == that.startIcon &&
                endIcon == that.endIcon &&
                elevatorUpIcon == that.elevatorUpIcon &&
                elevatorDownIcon == that.elevatorDownIcon &&
                escalatorUpIcon == that.escalatorUpIcon &&
                escalatorDownIcon == that.escalatorDownIcon &&
                rampUpIcon == that.rampUpIcon &&
                rampDownIcon == that.rampDownIcon &&
                stairsUpIcon == that.stairsUpIcon &&
                stairsDownIcon == that.stairsDownIcon &&
                buildingGateIcon == that.buildingGateIcon &&
                Objects.equals(isAddStartDash, that.isAddStartDash) &&
                Objects.equals(isAddEndDash, that.isAddEndDash);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-one fields that equals compares, so equal instances always get
        // equal hashes. A null flag adds 0 to the hash.
        return Objects.hash(indoorLineColor, outdoorLineColor, dashLineColor, arrowSymbolSpacing, connectorIconSize, startEndIconSize, arrowIconSize, arrowIcon, startIcon, endIcon, elevatorUpIcon, elevatorDownIcon, escalatorUpIcon, escalatorDownIcon, rampUpIcon, rampDownIcon, stairsUpIcon, stairsDownIcon, buildingGateIcon, isAddStartDash, isAddEndDash);
    }

    @Override
    public String toString() {
        // Colours and resource ids print as signed decimal ints. For example, opaque red
        // 0xFFFF0000 appears as -65536 rather than in hex.
        return "WalkRouteResource{" +
                "indoorLineColor=" + indoorLineColor +
                ", outdoorLineColor=" + outdoorLineColor +
                ", dashLineColor=" + dashLineColor +
                ", arrowSymbolSpacing=" + arrowSymbolSpacing +
                ", connectorIconSize=" + connectorIconSize +
                ", startEndIconSize=" + startEndIconSize +
                ", arrowIconSize=" + arrowIconSize +
                ", arrowIcon=" + arrowIcon +
                ", startIcon=" + startIcon +
                ", endIcon=" + endIcon +
                ", elevatorUpIcon=" + elevatorUpIcon +
                ", elevatorDownIcon=" + elevatorDownIcon +
                ", escalatorUpIcon=" + escalatorUpIcon +
                ", escalatorDownIcon=" + escalatorDownIcon +
                ", rampUpIcon=" + rampUpIcon +
                ", rampDownIcon=" + rampDownIcon +
                ", stairsUpIcon=" + stairsUpIcon +
                ", stairsDownIcon=" + stairsDownIcon +
                ", buildingGateIcon=" + buildingGateIcon +
                ", isAddStartDash=" + isAddStartDash +
                ", isAddEndDash=" + isAddEndDash +
                '}';
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances.
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<WalkRouteResource> CREATOR = new Creator<WalkRouteResource>() {
        @Override
        public WalkRouteResource createFromParcel(Parcel in) {
            return new WalkRouteResource(in);
        }

        @Override
        public WalkRouteResource[] newArray(int size) {
            return new WalkRouteResource[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors; only ints, floats and
        // bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the format: three ints, four floats, twelve ints, then two bytes. The
        // Parcel constructor must read in exactly this sequence, or every later field is shifted.
        // The flags argument is not used.
        parcel.writeInt(indoorLineColor);
        parcel.writeInt(outdoorLineColor);
        parcel.writeInt(dashLineColor);
        parcel.writeFloat(arrowSymbolSpacing);
        parcel.writeFloat(connectorIconSize);
        parcel.writeFloat(startEndIconSize);
        parcel.writeFloat(arrowIconSize);
        parcel.writeInt(arrowIcon);
        parcel.writeInt(startIcon);
        parcel.writeInt(endIcon);
        parcel.writeInt(elevatorUpIcon);
        parcel.writeInt(elevatorDownIcon);
        parcel.writeInt(escalatorUpIcon);
        parcel.writeInt(escalatorDownIcon);
        parcel.writeInt(rampUpIcon);
        parcel.writeInt(rampDownIcon);
        parcel.writeInt(stairsUpIcon);
        parcel.writeInt(stairsDownIcon);
        parcel.writeInt(buildingGateIcon);
        // 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (isAddStartDash == null ? 0 : isAddStartDash ? 1 : 2));
        // Each flag takes one byte, so the parcel ends with exactly two bytes after the last icon
        // int.
        parcel.writeByte((byte) (isAddEndDash == null ? 0 : isAddEndDash ? 1 : 2));
    }

    /**
     * Reads the fields by position in the order writeToParcel wrote them. The parcel carries no
     * field names, so adding, removing or moving a field means editing both methods in step.
     */
    public WalkRouteResource(Parcel in) {
        indoorLineColor = in.readInt();
        outdoorLineColor = in.readInt();
        dashLineColor = in.readInt();
        arrowSymbolSpacing = in.readFloat();
        connectorIconSize = in.readFloat();
        startEndIconSize = in.readFloat();
        arrowIconSize = in.readFloat();
        arrowIcon = in.readInt();
        startIcon = in.readInt();
        endIcon = in.readInt();
        elevatorUpIcon = in.readInt();
        elevatorDownIcon = in.readInt();
        escalatorUpIcon = in.readInt();
        escalatorDownIcon = in.readInt();
        rampUpIcon = in.readInt();
        rampDownIcon = in.readInt();
        stairsUpIcon = in.readInt();
        stairsDownIcon = in.readInt();
        buildingGateIcon = in.readInt();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, the 2 written for false makes m == 1 false, so the flag becomes
        // Boolean.FALSE.
        final int m = in.readByte();
        isAddStartDash = m == 0 ? null : m == 1;
        // The end flag is read second because it was written second.
        final int n = in.readByte();
        isAddEndDash = n == 0 ? null : n == 1;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one. Fields
     * keep their Java defaults until set.
     */
    public WalkRouteResource() {}
}
