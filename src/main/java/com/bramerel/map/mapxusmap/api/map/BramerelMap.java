package com.bramerel.map.mapxusmap.api.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;

import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMap;
import com.bramerel.map.mapxusmap.api.map.model.CameraPosition;
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding;
import com.bramerel.map.mapxusmap.api.map.model.LatLng;
import com.bramerel.map.mapxusmap.api.map.model.BramerelPointAnnotationOptions;
import com.bramerel.map.mapxusmap.api.map.model.Poi;
import com.bramerel.map.mapxusmap.api.map.model.Venue;
import com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation;
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo;
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Public facade over IBramerelMap, to which every call is forwarded. Listener add and remove calls
 * catch any Exception, print it and return normally, so a failed registration is never reported to
 * the caller. Queries, annotation calls, lifecycle calls and selection calls let exceptions
 * propagate.
 */
public final class BramerelMap {

    /**
     * Set once in the constructor and never replaced, so this wrapper stays bound to one map for
     * its whole life.
     */
    private final IBramerelMap bramerelMap;
    /**
     * Null until getBramerelUiSettings first succeeds. After that it is reused.
     */
    private BramerelUiSettings bramerelUiSettings;

    /**
     * No null check here. With a null map, listener calls print a NullPointerException and return,
     * while every other call throws one.
     */
    public BramerelMap(IBramerelMap map) {
        this.bramerelMap = map;
    }

    /**
     * Add a floor change listener
     *
     * @param bramerelFloorChangeListener
     */
    @Deprecated
    public void addOnFloorChangeListener(OnFloorChangeListener bramerelFloorChangeListener) {
        // A failed registration is only printed. Callers cannot tell whether the listener was
        // added.
        try {
            bramerelMap.addOnFloorChangeListener(bramerelFloorChangeListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add a floor changed listener
     *
     * @param bramerelFloorChangedListener
     */
    public void addOnFloorChangedListener(OnFloorChangedListener bramerelFloorChangedListener) {
        try {
            bramerelMap.addOnFloorChangedListener(bramerelFloorChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addOnBuildingChangeListener(OnBuildingChangeListener listener) {
        try {
            bramerelMap.addOnBuildingChangeListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addOnCentralBuildingCollectionChangeListener(OnCentralBuildingCollectionChangeListener listener) {
        try {
            bramerelMap.addOnCentralBuildingCollectionChangeListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add a indoorPoi click listener
     *
     * @param indoorPoiClickListener
     */
    public void addOnIndoorPoiClickListener(OnIndoorPoiClickListener indoorPoiClickListener) {
        try {
            bramerelMap.addOnIndoorPoiClickListener(indoorPoiClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addOnMapClickListener(OnMapClickListener onMapClickListener) {
        try {
            bramerelMap.addOnMapClickListener(onMapClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addOnMapClickedListener(OnMapClickedListener onMapClickListener) {
        try {
            bramerelMap.addOnMapClickedListener(onMapClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add a map long click listener
     *
     * @param onMapLongClickListener
     */
    @Deprecated
    public void addOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        try {
            bramerelMap.addOnMapLongClickListener(onMapLongClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addOnMapLongClickedListener(OnMapLongClickedListener onMapLongClickListener) {
        try {
            bramerelMap.addOnMapLongClickedListener(onMapLongClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addOnFollowUserModeChangedListener(OnFollowUserModeChangedListener followUserModeChangedListener) {
        try {
            bramerelMap.addOnFollowUserModeChangedListener(followUserModeChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removal is wrapped the same way as addition, so removing a listener that was never added
     * cannot throw out of here.
     */
    public void removeOnBramerelPointAnnotationClickListener(OnBramerelPointAnnotationClickListener bramerelPointClickListener) {
        try {
            bramerelMap.removeOnBramerelPointAnnotationClickListener(bramerelPointClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addOnBramerelPointAnnotationClickListener(OnBramerelPointAnnotationClickListener bramerelPointClickListener) {
        try {
            bramerelMap.addOnBramerelPointAnnotationClickListener(bramerelPointClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Get all loaded IndoorBuildings in the viewable area
     */
    @NonNull
    public Map<String, IndoorBuilding> getBuildings() {
        // Returns whatever the delegate returns. The NonNull promise rests on the delegate.
        return bramerelMap.getBuildings();
    }

    /**
     * Get all loaded Venues in the viewable area
     */
    @NonNull
    public Map<String, Venue> getVenues() {
        return bramerelMap.getVenues();
    }

    /**
     * Remove a floor change listener
     *
     * @param listener
     */
    @Deprecated
    public void removeOnFloorChangeListener(OnFloorChangeListener listener) {
        try {
            bramerelMap.removeOnFloorChangeListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remove a floor changed listener
     *
     * @param listener
     */
    public void removeOnFloorChangedListener(OnFloorChangedListener listener) {
        try {
            bramerelMap.removeOnFloorChangedListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeOnBuildingChangeListener(OnBuildingChangeListener listener) {
        try {
            bramerelMap.removeOnBuildingChangeListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeOnCentralBuildingCollectionChangeListener(OnCentralBuildingCollectionChangeListener listener) {
        try {
            bramerelMap.removeOnCentralBuildingCollectionChangeListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeOnFollowUserModeChangedListener(OnFollowUserModeChangedListener followUserModeChangedListener) {
        try {
            bramerelMap.removeOnFollowUserModeChangedListener(followUserModeChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 移除点击事件监听
     *
     * @param indoorPoiClickListener
     */
    public void removeOnIndoorPoiClickListener(OnIndoorPoiClickListener indoorPoiClickListener) {
        try {
            bramerelMap.removeOnIndoorPoiClickListener(indoorPoiClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void removeOnMapClickListener(OnMapClickListener onMapClickListener) {
        try {
            bramerelMap.removeOnMapClickListener(onMapClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeOnMapClickedListener(OnMapClickedListener onMapClickedListener) {
        try {
            bramerelMap.removeOnMapClickedListener(onMapClickedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void removeOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        try {
            bramerelMap.removeOnMapLongClickListener(onMapLongClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload shares its name with the deprecated remover above. The argument's static type
     * picks which delegate method runs, so a bare null literal is ambiguous and needs a cast.
     */
    public void removeOnMapLongClickListener(OnMapLongClickedListener onMapLongClickedListener) {
        try {
            bramerelMap.removeOnMapLongClickedListener(onMapLongClickedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location follow mode
     *
     * @param locationMode the follow mode
     */
    public void setFollowUserMode(int locationMode) {
        // The mode int is passed through unchecked. Range checking, if any, is left to the
        // delegate.
        bramerelMap.setFollowUserMode(locationMode);
    }

    public int getFollowUserMode() {
        return bramerelMap.getFollowUserMode();
    }

    /**
     * start or stop to locate user location
     *
     * @param enable start or stop user locating
     */
    public void setLocationEnabled(boolean enable) {
        bramerelMap.setLocationEnabled(enable);
    }

    /**
     * Hide the outdoor map
     *
     * @param hiddenOutdoor true if need to hide outdoor layer.
     */
    public void setHiddenOutdoor(boolean hiddenOutdoor) {
        bramerelMap.setHiddenOutdoor(hiddenOutdoor);
    }

    /**
     * Check whether BramerelMap hides the outdoor map
     */
    public boolean isHiddenOutdoor() {
        return bramerelMap.isHiddenOutdoor();
    }

    /**
     * Set custom {@link IndoorLocationProvider}
     *
     * @param provider custom {@link IndoorLocationProvider}
     */
    public void setLocationProvider(IndoorLocationProvider provider) {
        bramerelMap.setLocationProvider(provider);
    }

    /**
     * Show the annotation
     *
     * @param pointAnnotation
     */
    public void showBramerelPointAnnotation(BramerelPointAnnotation pointAnnotation) {
        // Annotation calls are not wrapped, so delegate failures reach the caller.
        bramerelMap.showBramerelPointAnnotation(pointAnnotation);
    }

    /**
     * Hide the annotation
     *
     * @param pointAnnotation
     */
    public void hideBramerelPointAnnotation(BramerelPointAnnotation pointAnnotation) {
        bramerelMap.hideBramerelPointAnnotation(pointAnnotation);
    }

    /**
     * Add the annotation
     *
     * @param markerOptions
     */
    public BramerelPointAnnotation addBramerelPointAnnotation(BramerelPointAnnotationOptions markerOptions) {
        return bramerelMap.addBramerelPointAnnotation(markerOptions);
    }

    /**
     * add the list of annotations
     *
     * @param pointAnnotationOptions
     */
    public List<BramerelPointAnnotation> addBramerelPointAnnotations(List<BramerelPointAnnotationOptions> pointAnnotationOptions) {
        return bramerelMap.addBramerelPointAnnotations(pointAnnotationOptions);
    }

    /**
     * Show the list of annotations
     *
     * @param pointAnnotations
     */
    public void showBramerelPointAnnotations(List<BramerelPointAnnotation> pointAnnotations) {
        bramerelMap.showBramerelPointAnnotations(pointAnnotations);
    }

    /**
     * Hide the list of annotations
     *
     * @param pointAnnotations
     */
    public void hideBramerelPointAnnotations(List<BramerelPointAnnotation> pointAnnotations) {
        bramerelMap.hideBramerelPointAnnotations(pointAnnotations);
    }

    public List<BramerelPointAnnotation> getBramerelPointAnnotations() {
        return bramerelMap.getBramerelPointAnnotations();
    }

    @Deprecated
    public Map<String, BramerelPointAnnotation> getAllBramerelPointAnnotations() {
        return bramerelMap.getAllBramerelPointAnnotations();
    }

    /**
     * Remove the annotation
     *
     * @param pointAnnotation
     */
    public void removeBramerelPointAnnotation(BramerelPointAnnotation pointAnnotation) {
        bramerelMap.removeBramerelPointAnnotation(pointAnnotation);
    }

    /**
     * Remove all of the annotations
     */
    public void removeBramerelPointAnnotations() {
        bramerelMap.removeBramerelPointAnnotations();
    }

    /**
     * In the activity the onPause method is appear, call the same method of the BramerelMap
     */
    public void onPause() {
        // Lifecycle forwarding with no guard. It must be called from the host's matching lifecycle
        // callback.
        bramerelMap.onPause();
    }

    /**
     * In the activity the onResume method is appear, call the same method of the BramerelMap
     */
    public void onResume() {
        bramerelMap.onResume();
    }

    /**
     * Set hide/show the non selected site. It only be liable to the building
     *
     * @param hided true if need to mask the map.
     */
    public void isMaskNonSelectedSite(boolean hided) {
        // Catches Throwable, not just Exception, so Errors raised by the delegate are printed and
        // swallowed too.
        try {
            bramerelMap.isMaskNonSelectedSite(hided);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the floor switch mode
     */
    public void setFloorSwitchMode(int floorSwitchMode) {
        // Like isMaskNonSelectedSite, this swallows any Throwable. An unsupported mode only shows
        // up in the log.
        try {
            bramerelMap.setFloorSwitchMode(floorSwitchMode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the ui settings of the map, or null if they cannot be created
     */
    public BramerelUiSettings getBramerelUiSettings() {
        // Wraps the delegate's settings at most once. If creating the wrapper throws, the field
        // stays null and this returns null, so the next call tries again. Callers must handle a
        // null result.
        try {
            if (bramerelUiSettings == null) {
                bramerelUiSettings = new BramerelUiSettings(bramerelMap.getUiSettings());
            }
            return bramerelUiSettings;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get current camera position
     */
    public CameraPosition getCameraPosition() {
        return bramerelMap.getCameraPosition();
    }

    @Deprecated
    public IndoorBuilding getCurrentIndoorBuilding() {
        return bramerelMap.getCurrentIndoorBuilding();
    }

    @Deprecated
    public String getCurrentFloor() {
        return bramerelMap.getCurrentFloor();
    }

    /**
     * Select a venue and focus to the venue
     *
     * @param venueId
     * @param zoom
     * @param edgePadding
     */
    public void selectVenueById(@NonNull String venueId, int zoom, Insets edgePadding) {
        // The zoom and padding overloads pass their values unchanged. A null edgePadding is
        // forwarded as is.
        bramerelMap.selectVenueById(venueId, zoom, edgePadding);
    }

    /**
     * Select a venue and focus to the venue
     *
     * @param venueId
     */
    public void selectVenueById(@NonNull String venueId) {
        bramerelMap.selectVenueById(venueId);
    }

    /**
     * Select building and focus to the building
     *
     * @param buildingId id of IndoorBuilding
     * @param zoom       zoom when an building is selected
     * @param edgePadding
     */
    public void selectBuildingById(@NonNull String buildingId, int zoom, Insets edgePadding) {
        bramerelMap.selectBuildingById(buildingId, zoom, edgePadding);
    }

    /**
     * Select an building and focus to the building
     *
     * @param buildingId id of IndoorBuilding
     */
    public void selectBuildingById(@NonNull String buildingId) {
        bramerelMap.selectBuildingById(buildingId);
    }

    /**
     * Select an floor and focus to the floor. If the floor is not included by the selected building, building will be switched.
     *
     * @param floorId
     * @param zoom
     * @param edgePadding
     */
    public void selectFloorById(@NonNull String floorId, int zoom, Insets edgePadding) {
        // Per the documented contract, a floor outside the selected building also switches the
        // building.
        bramerelMap.selectFloorById(floorId, zoom, edgePadding);
    }

    /**
     * Select an floor and focus to the floor. If the floor is not included by the selected building, building will be switched.
     *
     * @param floorId
     */
    public void selectFloorById(@NonNull String floorId) {
        bramerelMap.selectFloorById(floorId);
    }

    @Deprecated
    public void selectFloor(@NonNull String floor, int zoom, Insets edgePadding) {
        bramerelMap.selectFloor(floor, zoom, edgePadding);
    }

    @Deprecated
    public void selectFloor(@NonNull String floor) {
        bramerelMap.selectFloor(floor);
    }

    /**
     * Select an IndoorBuilding and focus to the building
     *
     * @param buildingId id of IndoorBuilding
     * @param zoom
     * @param edgePadding
     */
    @Deprecated
    public void selectBuilding(@NonNull String buildingId, int zoom, Insets edgePadding) {
        bramerelMap.selectBuilding(buildingId, zoom, edgePadding);
    }

    @Deprecated
    public void selectBuilding(@NonNull String buildingId) {
        bramerelMap.selectBuilding(buildingId);
    }

    /**
     * Select an IndoorBuilding and focus to the building and select an floor and focus to the floor. If the floor is not included by the selected building, building will be switched first.
     *
     * @param buildingId id of IndoorBuilding
     * @param floorId
     */
    @Deprecated
    public void selectBuilding(@NonNull String buildingId, @NonNull String floorId) {
        bramerelMap.selectBuilding(buildingId, floorId);
    }

    /**
     * Select an IndoorBuilding and focus to the building and select an floor and focus to the floor. If the floor is not included by the selected building, building will be switched first.
     *
     * @param buildingId id of IndoorBuilding
     * @param floorId
     */
    @Deprecated
    public void selectBuilding(@NonNull String buildingId, @NonNull String floorId, int zoom, Insets edgePadding) {
        bramerelMap.selectBuilding(buildingId, floorId, zoom, edgePadding);
    }

    /**
     * get the selected site id
     */
    @Nullable
    public String getSelectedVenueId() {
        return bramerelMap.getSelectedVenueId();
    }

    /**
     * get the selected building id
     */
    @Nullable
    public String getSelectedBuildingId() {
        return bramerelMap.getSelectedBuildingId();
    }

    /**
     * get the selected floor
     */
    @Nullable
    public FloorInfo getSelectedFloor() {
        return bramerelMap.getSelectedFloor();
    }

    /**
     * The replacement is OnFloorChangedListener, which reports venue, building and FloorInfo
     * instead of a level string. Both interfaces name their method onFloorChange.
     */
    @Deprecated
    public interface OnFloorChangeListener {
        /**
         * Called when the floor changes.
         *
         * @param indoorBuilding
         * @param level
         */
        @Deprecated
        void onFloorChange(IndoorBuilding indoorBuilding, String level);
    }

    public interface OnFloorChangedListener {
        /**
         * Called when the floor changes.
         *
         * @param site
         * @param building
         * @param currentFloor
         */
        void onFloorChange(@Nullable Venue site, @Nullable IndoorBuilding building, @Nullable FloorInfo currentFloor);
    }

    public interface OnBuildingChangeListener {
        void onBuildingChange(@Nullable IndoorBuilding building);
    }

    public interface OnCentralBuildingCollectionChangeListener {
        /**
         * The collection itself may be null, not just empty.
         */
        void onCentralBuildingCollectionChange(@Nullable Collection<IndoorBuilding> selectedBuildings);
    }

    @Deprecated
    public interface OnMapClickListener {
        /**
         * Called when the map is clicked
         */
        @Deprecated
        void onMapClick(@NonNull LatLng point, @Nullable String levelId, @Nullable String buildingId, @Nullable String venueId);
    }

    public interface OnMapClickedListener {
        /**
         * Called when the map is clicked
         */
        void onMapClick(@NonNull LatLng point, @Nullable FloorInfo level, @Nullable IndoorBuilding buidling, @Nullable Venue site);
    }

    @Deprecated
    public interface OnMapLongClickListener {
        @Deprecated
        void onMapLongClick(@NonNull LatLng point, @Nullable String levelId, @Nullable String buildingId, @Nullable String venueId);
    }

    public interface OnMapLongClickedListener {
        void onMapLongClick(@NonNull LatLng point, @Nullable FloorInfo level, @Nullable IndoorBuilding buidling, @Nullable Venue site);
    }

    /**
     * 点击POI Listener
     */
    public interface OnIndoorPoiClickListener {
        void onIndoorPoiClick(Poi poi);
    }

    public interface OnFollowUserModeChangedListener {
        /**
         * Called when the follow mode is changed
         *
         * @param mode the new follow mode
         */
        void OnFollowUserModeChanged(int mode);
    }

    public interface OnBramerelPointAnnotationClickListener {

        void OnBramerelPointAnnotationClick(BramerelPointAnnotation annotation);
    }

}
