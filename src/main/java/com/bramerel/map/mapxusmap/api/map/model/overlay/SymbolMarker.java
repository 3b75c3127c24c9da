package com.bramerel.map.mapxusmap.api.map.model.overlay;

import android.graphics.PointF;

import com.bramerel.map.mapxusmap.api.map.interfaces.overlay.ISymbolMarker;
import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * This class is used to define the SymbolMarker.
 * All calls are delegated to the underlying symbol marker implementation.
 */
public class SymbolMarker {
    /**
     * The field is final, so a SymbolMarker stays bound to the implementation it was built with.
     * The setters change that implementation's state, never which implementation is used.
     */
    public final ISymbolMarker symbolMarkerImpl;

    /**
     * There is no null check here. A null argument makes every later call throw
     * NullPointerException.
     */
    public SymbolMarker(ISymbolMarker symbol) {
        this.symbolMarkerImpl = symbol;
    }

    /**
     * Get the buildingId which the symbolMarker belong to.
     *
     * @return buildingId
     */
    public String getBuildingId() {
        return symbolMarkerImpl.getBuildingId();
    }

    /**
     * Get the floor which the symbolMarker belong to.
     *
     * @return floor
     */
    public String getFloor() {
        return symbolMarkerImpl.getFloor();
    }

    /**
     * Get the icon resIdId for the symbolMarker.
     *
     * @return icon resIdId
     */
    public Integer getIcon() {
        return symbolMarkerImpl.getIcon();
    }

    /**
     * Get the icon-offset.
     *
     * @return icon-offset
     */
    public PointF getIconOffset() {
        // This wrapper makes no copy of the PointF. It is handed straight back from the
        // implementation, and setIconOffset passes it straight in.
        return symbolMarkerImpl.getIconOffset();
    }

    /**
     * Get the size of icon.
     *
     * @return icon size
     */
    public Float getIconSize() {
        // The Float is passed through boxed, so this wrapper adds no default when the
        // implementation returns null.
        return symbolMarkerImpl.getIconSize();
    }

    /**
     * Get the id of the symbolMarker.
     *
     * @return id
     */
    public String getId() {
        return symbolMarkerImpl.getId();
    }

    /**
     * Get the Object data which binds to the symbolMarker.
     *
     * @return Object data
     */
    public Object getObject() {
        return symbolMarkerImpl.getObject();
    }

    /**
     * Get the position of the symbolMarker.
     *
     * @return position
     */
    public LatLng getPosition() {
        return symbolMarkerImpl.getPosition();
    }

    /**
     * Set the buildingId which the symbolMarker will belong to.
     *
     * @param buildingId the buildingId
     */
    public void setBuildingId(String buildingId) {
        symbolMarkerImpl.setBuildingId(buildingId);
    }

    /**
     * Set the floor of the symbolMarker on that will belong to.
     *
     * @param floor the floor
     */
    public void setFloor(String floor) {
        symbolMarkerImpl.setFloor(floor);
    }

    /**
     * Set the icon resIdId of the symbolMarker.
     *
     * @param icon the icon resIdId, like "R.mipmap.imageResIdId".
     */
    public void setIcon(Integer icon) {
        symbolMarkerImpl.setIcon(icon);
    }

    /**
     * Set the icon-offset.
     *
     * @param iconOffset the icon-offset
     */
    public void setIconOffset(PointF iconOffset) {
        symbolMarkerImpl.setIconOffset(iconOffset);
    }

    /**
     * Set the size of icon.
     *
     * @param iconSize icon size
     */
    public void setIconSize(Float iconSize) {
        symbolMarkerImpl.setIconSize(iconSize);
    }

    /**
     * Set the object bind to the symbolMarker.
     *
     * @param object the object data.
     */
    public void setObject(Object object) {
        symbolMarkerImpl.setObject(object);
    }

    /**
     * Set the position of the symbolMarker.
     *
     * @param position the position
     */
    public void setPosition(LatLng position) {
        symbolMarkerImpl.setPosition(position);
    }

}
