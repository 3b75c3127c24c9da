package com.bramerel.map.mapxusmap.api.map.model.overlay;

import com.bramerel.map.mapxusmap.api.map.interfaces.overlay.IMarker;
import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * This class is used to define the Marker.
 * All calls are delegated to the underlying marker implementation.
 */
public final class BramerelMarker {

    /**
     * This field is public and not final, so it may be replaced after construction. Calls made
     * afterwards go to the new implementation.
     */
    public IMarker markerImpl;

    /**
     * The argument is not checked. If it is null, every method below throws NullPointerException
     * on first use.
     */
    public BramerelMarker(IMarker markerImpl) {
        this.markerImpl = markerImpl;
    }

    /**
     * Get the buildingId which the marker belong to.
     *
     * @return buildingId
     */
    public String getBuildingId() {
        // This wrapper holds no state of its own. Every getter returns what the wrapped IMarker
        // currently reports, and every setter changes only that implementation.
        return markerImpl.getBuildingId();
    }

    /**
     * Get the floor which the marker belong to.
     *
     * @return floor
     */
    public String getFloor() {
        return markerImpl.getFloor();
    }

    /**
     * Get the icon resIdId for the marker.
     *
     * @return icon resIdId
     */
    public Integer getIcon() {
        // The Integer is passed through boxed, so this wrapper adds no default when the
        // implementation returns null.
        return markerImpl.getIcon();
    }

    /**
     * Get the id of the marker.
     *
     * @return id
     */
    public String getId() {
        return markerImpl.getId();
    }

    /**
     * Get the Object data which binds to the marker.
     *
     * @return Object data
     */
    public Object getObject() {
        return markerImpl.getObject();
    }

    /**
     * Get the position of the marker.
     *
     * @return position
     */
    public LatLng getPosition() {
        return markerImpl.getPosition();
    }

    /**
     * Get the snippet info of the marker.
     *
     * @return snippet
     */
    public String getSnippet() {
        return markerImpl.getSnippet();
    }

    /**
     * Get the title info of the marker.
     *
     * @return title
     */
    public String getTitle() {
        return markerImpl.getTitle();
    }

    /**
     * Set the buildingId which the marker will belong to.
     *
     * @param buildingId the buildingId
     */
    public void setBuildingId(String buildingId) {
        markerImpl.setBuildingId(buildingId);
    }

    /**
     * Set the floor of the marker on that will belong to.
     *
     * @param floor the floor
     */
    public void setFloor(String floor) {
        markerImpl.setFloor(floor);
    }

    /**
     * Set the icon resIdId of the marker.
     *
     * @param icon the icon resIdId, like "R.mipmap.imageResIdId".
     */
    public void setIcon(Integer icon) {
        markerImpl.setIcon(icon);
    }

    /**
     * Set the object bind to the marker.
     *
     * @param object the object data.
     */
    public void setObject(Object object) {
        markerImpl.setObject(object);
    }

    /**
     * Set the position of the marker.
     *
     * @param position the position
     */
    public void setPosition(LatLng position) {
        markerImpl.setPosition(position);
    }

    /**
     * Set the snippet info of the marker.
     *
     * @param snippet the snippet
     */
    public void setSnippet(String snippet) {
        markerImpl.setSnippet(snippet);
    }

    /**
     * Set the title info of the marker.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        markerImpl.setTitle(title);
    }
}
