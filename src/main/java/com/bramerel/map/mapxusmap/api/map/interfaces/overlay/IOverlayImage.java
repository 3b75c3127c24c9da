package com.bramerel.map.mapxusmap.api.map.interfaces.overlay;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * An image placed on the map (marker or symbol): its id, place (position, building, floor), icon
 * and a caller's object. T is the map engine's own object drawn for it.
 */
public interface IOverlayImage<T> {

    String getId();

    LatLng getPosition();

    void setPosition(LatLng position);

    String getBuildingId();

    void setBuildingId(String buildingId);

    String getFloor();

    void setFloor(String floor);

    Integer getIcon();

    void setIcon(Integer icon);

    Object getObject();

    void setObject(Object object);
}
