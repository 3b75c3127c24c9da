/*
 * Collects the settings for one point annotation through setters that return the same instance for
 * chaining. The icon can be given as a drawable resource or as a bitmap, along with its size, the
 * floor and building, the position, title and snippet, and an arbitrary attached object. Every
 * field starts null and is only read back through its getter; nothing in this class checks the
 * fields against each other.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

public class BramerelPointAnnotationOptions {
    /**
     * An Android drawable resource id, or null when none was given; iconImage offers a bitmap as a
     * separate way to supply the icon.
     */
    @DrawableRes
    private Integer icon;
    private Bitmap iconImage;

    /**
     * Boxed, so null stands for no size given.
     */
    private Float iconSize;

    @Deprecated
    private String buildingId;

    @Deprecated
    private String floor;

    private String floorId;

    private LatLng position;

    private String snippet;

    private String title;

    /**
     * Caller data carried alongside the annotation; it is stored by reference and not inspected
     * here.
     */
    private Object object;

    @Deprecated
    public String getBuildingId() {
        return buildingId;
    }

    @Deprecated
    public String getFloor() {
        return floor;
    }

    public String getFloorId() {
        return floorId;
    }

    public Integer getIcon() {
        return icon;
    }

    public Bitmap getIconImage() {
        return iconImage;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public Object getObject() {
        return object;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    @Deprecated
    public BramerelPointAnnotationOptions setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    @Deprecated
    public BramerelPointAnnotationOptions setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public BramerelPointAnnotationOptions setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    /**
     * The DrawableRes annotation is checked only by lint; the value is stored as given, null
     * included.
     */
    public BramerelPointAnnotationOptions setIcon(@DrawableRes Integer icon) {
        this.icon = icon;
        return this;
    }

    public BramerelPointAnnotationOptions setIconImage(Bitmap iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public BramerelPointAnnotationOptions setIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public BramerelPointAnnotationOptions setObject(Object object) {
        this.object = object;
        return this;
    }

    public BramerelPointAnnotationOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public BramerelPointAnnotationOptions setSnippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public BramerelPointAnnotationOptions setTitle(String title) {
        this.title = title;
        return this;
    }
}
