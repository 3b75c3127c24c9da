/*
 * Implements IBramerelMap as a facade over one shared BramerelMapState and several helpers.
 * Getters read venue, building and floor data straight from that state. Building, floor and venue
 * selection goes to a CameraController built at construction. Listener registration is split
 * between a building-event dispatcher and a gesture dispatcher. Point annotations and user
 * location use controllers that are created later, by initPointAnnotations and
 * setLocationProvider; until then those calls do nothing and return null or 0.
 */
package com.bramerel.map.mapxusmap

import android.Manifest
import android.content.pm.PackageManager
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets

import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMap
import com.bramerel.map.mapxusmap.api.map.interfaces.IUiSettings
import com.bramerel.map.mapxusmap.api.map.model.CameraPosition
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.BramerelPointAnnotationOptions
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.impl.MapboxMapViewProvider
import com.bramerel.map.mapxusmap.model.BramerelMapState
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider

/**
 * The selector is not kept as a field; it is only passed on to the CameraController in init, so
 * everything that touches the floor selector goes through selectionController.
 */
internal class BramerelMapImpl(
        private val mapboxMap: MapboxMap,
        private val mapView: MapView,
        private val uiSettings: UiSettingsImpl,
        private val mapViewProvider: MapboxMapViewProvider,
        selector: FloorSelectorLayout,
        private val mapState: BramerelMapState,
        private val mapBuildingListenerDispatcher: ListenerManager,
        private val mapGestureListenerDispatcher: MapListenerRegistry
) : IBramerelMap {

    /**
     * Stays null until initPointAnnotations runs. Every annotation method uses a safe call, so
     * before then adds return null, and removes, shows, hides and click-listener registrations are
     * silently dropped.
     */
    private var pointAnnotationController: AnnotationController? = null
    /**
     * Stays null until the first setLocationProvider call, so follow-mode getters return 0 and
     * location setters and lifecycle hooks do nothing before a provider is set.
     */
    private var locationController: IndoorLocationPlugin? = null
    private val selectionController: CameraController

    init {
        // Built once from the same mapState instance this class reads, so the getters below see
        // whatever selection state that shared object holds after a select call.
        selectionController = CameraController(
                selector,
                mapViewProvider,
                mapboxMap,
                mapState,
                mapView
        )
    }

    /**
     * Returns the state's map directly on each call; no lookup or filtering is done here.
     */
    override fun getVenues(): Map<String, Venue> {
        return mapState.allVenues
    }

    override fun getBuildings(): Map<String, IndoorBuilding> {
        return mapState.allBuildings
    }

    /**
     * Returns the full building object, while getSelectedBuildingId returns only its id; both come
     * from the same state.
     */
    override fun getCurrentIndoorBuilding(): IndoorBuilding? {
        return mapState.indoorBuilding
    }

    override fun getSelectedBuildingId(): String? {
        return mapState.indoorBuildingId
    }

    /**
     * Each deprecated overload fills in the four-argument form, passing an empty floor name, mode
     * 1 and null padding for anything the caller omits.
     */
    @Deprecated("")
    override fun selectBuilding(buildingId: String) {
        this.selectBuilding(buildingId, "", 1, null)
    }

    /**
     * Defaults to mode 1 and no padding, matching the defaults the deprecated overloads use.
     */
    override fun selectBuildingById(buildingId: String) {
        selectBuildingById(buildingId, 1, null)
    }

    @Deprecated("")
    override fun selectBuilding(buildingId: String, floorName: String) {
        this.selectBuilding(buildingId, floorName, 1, null)
    }

    @Deprecated("")
    override fun selectBuilding(buildingId: String, mode: Int, padding: Insets?) {
        this.selectBuilding(buildingId, "", mode, padding)
    }

    /**
     * Selects the building without naming a floor, unlike the deprecated four-argument form, which
     * calls selectBuildingWithFloor.
     */
    override fun selectBuildingById(buildingId: String, mode: Int, padding: Insets?) {
        this.selectionController.selectBuilding(buildingId, mode, padding)
    }

    @Deprecated("")
    override fun selectBuilding(buildingId: String, floorName: String, mode: Int, padding: Insets?) {
        this.selectionController.selectBuildingWithFloor(buildingId, floorName, mode, padding)
    }

    /**
     * Gives the selected floor's code, or null when no floor is selected; getSelectedFloor returns
     * the whole FloorInfo instead.
     */
    override fun getCurrentFloor(): String? {
        return mapState.selectedFloor?.code
    }

    @Deprecated("")
    override fun selectFloor(floorName: String) {
        this.selectFloor(floorName, 1, null)
    }

    override fun selectFloorById(floorId: String) {
        this.selectFloorById(floorId, 1, null)
    }

    @Deprecated("")
    override fun selectFloor(floorName: String, mode: Int, padding: Insets?) {
        // Selects by floor name through selectFloorByName, whereas selectFloorById matches on the
        // id.
        this.selectionController.selectFloorByName(floorName, mode, padding)
    }

    override fun selectFloorById(floorId: String, mode: Int, padding: Insets?) {
        this.selectionController.selectFloorById(floorId, mode, padding)
    }

    override fun getSelectedVenueId(): String? {
        return mapState.venueId
    }

    override fun selectVenueById(venueId: String) {
        this.selectVenueById(venueId, 1, null)
    }

    /**
     * Every venue selection, including the one-argument overload with mode 1 and null padding,
     * ends in selectionController.selectVenue.
     */
    override fun selectVenueById(venueId: String, mode: Int, padding: Insets?) {
        this.selectionController.selectVenue(venueId, mode, padding)
    }

    /**
     * Registers the new controller for floor-changed and building-change events before storing it,
     * so annotations can react to those events; onDestroy removes these same two registrations.
     */
    internal fun initPointAnnotations() {
        val pointAnnotationController = AnnotationController(mapboxMap, mapView)
        this.addOnFloorChangedListener(pointAnnotationController)
        this.addOnBuildingChangeListener(pointAnnotationController)
        this.pointAnnotationController = pointAnnotationController
    }

    /**
     * Returns null when initPointAnnotations has not run, rather than throwing.
     */
    override fun addBramerelPointAnnotation(symbolMarkerOptions: BramerelPointAnnotationOptions): BramerelPointAnnotation? {
        return pointAnnotationController?.addAnnotation(symbolMarkerOptions)
    }

    override fun addBramerelPointAnnotations(symbolMarkerOptionsList: List<BramerelPointAnnotationOptions>): List<BramerelPointAnnotation>? {
        return pointAnnotationController?.addAnnotations(symbolMarkerOptionsList)
    }

    override fun removeBramerelPointAnnotation(symbolMarker: BramerelPointAnnotation) {
        pointAnnotationController?.removeAnnotation(symbolMarker)
    }

    override fun removeBramerelPointAnnotations() {
        pointAnnotationController?.clearAnnotations()
    }

    override fun showBramerelPointAnnotation(bramerelPointAnnotation: BramerelPointAnnotation) {
        pointAnnotationController?.showAnnotation(bramerelPointAnnotation)
    }

    override fun showBramerelPointAnnotations(bramerelPointAnnotations: List<BramerelPointAnnotation>) {
        pointAnnotationController?.showAnnotations(bramerelPointAnnotations)
    }

    override fun hideBramerelPointAnnotation(bramerelPointAnnotation: BramerelPointAnnotation) {
        pointAnnotationController?.hideAnnotation(bramerelPointAnnotation)
    }

    override fun hideBramerelPointAnnotations(bramerelPointAnnotations: List<BramerelPointAnnotation>) {
        pointAnnotationController?.hideAnnotations(bramerelPointAnnotations)
    }

    /**
     * Exposes the controller's annotations as a string-keyed map; getBramerelPointAnnotations
     * returns them as a list.
     */
    @Deprecated("")
    override fun getAllBramerelPointAnnotations(): Map<String, BramerelPointAnnotation>? {
        return pointAnnotationController?.annotationMap
    }

    override fun getBramerelPointAnnotations(): List<BramerelPointAnnotation>? {
        return pointAnnotationController?.annotations
    }

    /**
     * Building, floor and central-building-collection listeners all go to
     * mapBuildingListenerDispatcher; this class keeps no list of its own.
     */
    override fun addOnBuildingChangeListener(indoorBuildingChangeListener: BramerelMap.OnBuildingChangeListener) {
        mapBuildingListenerDispatcher.addBuildingChangeListener(indoorBuildingChangeListener)
    }

    override fun removeOnBuildingChangeListener(indoorBuildingChangeListener: BramerelMap.OnBuildingChangeListener) {
        mapBuildingListenerDispatcher.removeBuildingChangeListener(indoorBuildingChangeListener)
    }

    override fun addOnFloorChangeListener(indoorBuildingFloorChangeListener: BramerelMap.OnFloorChangeListener) {
        mapBuildingListenerDispatcher.addFloorChangeListener(indoorBuildingFloorChangeListener)
    }

    override fun removeOnFloorChangeListener(indoorBuildingFloorChangeListener: BramerelMap.OnFloorChangeListener) {
        mapBuildingListenerDispatcher.removeFloorChangeListener(indoorBuildingFloorChangeListener)
    }

    override fun addOnFloorChangedListener(indoorBuildingFloorChangedListener: BramerelMap.OnFloorChangedListener) {
        mapBuildingListenerDispatcher.addFloorChangedListener(indoorBuildingFloorChangedListener)
    }

    override fun removeOnFloorChangedListener(indoorBuildingFloorChangedListener: BramerelMap.OnFloorChangedListener) {
        mapBuildingListenerDispatcher.removeFloorChangedListener(indoorBuildingFloorChangedListener)
    }

    override fun addOnCentralBuildingCollectionChangeListener(onCentralBuildingCollectionChangeListener: BramerelMap.OnCentralBuildingCollectionChangeListener) {
        mapBuildingListenerDispatcher.addCentralBuildingCollectionListener(onCentralBuildingCollectionChangeListener)
    }

    override fun removeOnCentralBuildingCollectionChangeListener(onCentralBuildingCollectionChangeListener: BramerelMap.OnCentralBuildingCollectionChangeListener) {
        mapBuildingListenerDispatcher.removeCentralBuildingCollectionListener(onCentralBuildingCollectionChangeListener)
    }

    /**
     * Click, long-click and indoor POI listeners go to mapGestureListenerDispatcher, separate from
     * the building-event dispatcher.
     */
    override fun addOnMapClickListener(onMapClickListener: BramerelMap.OnMapClickListener) {
        mapGestureListenerDispatcher.addMapClickListener(onMapClickListener)
    }

    override fun removeOnMapClickListener(onMapClickListener: BramerelMap.OnMapClickListener) {
        mapGestureListenerDispatcher.removeMapClickListener(onMapClickListener)
    }

    override fun addOnMapLongClickListener(onMapLongClickListener: BramerelMap.OnMapLongClickListener) {
        mapGestureListenerDispatcher.addMapLongClickListener(onMapLongClickListener)
    }

    override fun removeOnMapLongClickListener(onMapLongClickListener: BramerelMap.OnMapLongClickListener) {
        mapGestureListenerDispatcher.removeMapLongClickListener(onMapLongClickListener)
    }

    override fun addOnMapClickedListener(onMapClickedListener: BramerelMap.OnMapClickedListener) {
        mapGestureListenerDispatcher.addMapClickedListener(onMapClickedListener)
    }

    override fun removeOnMapClickedListener(onMapClickedListener: BramerelMap.OnMapClickedListener) {
        mapGestureListenerDispatcher.removeMapClickedListener(onMapClickedListener)
    }

    override fun addOnMapLongClickedListener(onMapLongClickedListener: BramerelMap.OnMapLongClickedListener) {
        mapGestureListenerDispatcher.addMapLongClickedListener(onMapLongClickedListener)
    }

    override fun removeOnMapLongClickedListener(onMapLongClickedListener: BramerelMap.OnMapLongClickedListener) {
        mapGestureListenerDispatcher.removeMapLongClickedListener(onMapLongClickedListener)
    }

    override fun addOnIndoorPoiClickListener(indoorPoiClickListener: BramerelMap.OnIndoorPoiClickListener) {
        mapGestureListenerDispatcher.addIndoorPoiClickListener(indoorPoiClickListener)
    }

    override fun removeOnIndoorPoiClickListener(indoorPoiClickListener: BramerelMap.OnIndoorPoiClickListener) {
        mapGestureListenerDispatcher.removeIndoorPoiClickListener(indoorPoiClickListener)
    }

    /**
     * Annotation click listeners are held by the annotation controller, not by a dispatcher, so
     * one added before initPointAnnotations is lost.
     */
    override fun addOnBramerelPointAnnotationClickListener(onBramerelPointAnnotationClickListener: BramerelMap.OnBramerelPointAnnotationClickListener) {
        pointAnnotationController?.addClickListener(onBramerelPointAnnotationClickListener)
    }

    override fun removeOnBramerelPointAnnotationClickListener(onBramerelPointAnnotationClickListener: BramerelMap.OnBramerelPointAnnotationClickListener) {
        pointAnnotationController?.removeClickListener(onBramerelPointAnnotationClickListener)
    }

    override fun getSelectedFloor(): FloorInfo? {
        return mapState.selectedFloor
    }

    /**
     * The camera position is assembled by selectionController rather than read here from
     * mapboxMap.
     */
    override fun getCameraPosition(): CameraPosition {
        return selectionController.buildCameraPosition()
    }

    /**
     * Falls back to 0 when no location provider has been set yet.
     */
    override fun getFollowUserMode(): Int {
        return this.locationController?.followMode ?: 0
    }

    /**
     * Follow-mode changes and their listeners are forwarded to the location plugin and are dropped
     * while it is null.
     */
    override fun setFollowUserMode(mode: Int) {
        this.locationController?.updateCameraMode(mode)
    }

    override fun addOnFollowUserModeChangedListener(listener: BramerelMap.OnFollowUserModeChangedListener) {
        this.locationController?.addFollowUserModeListener(listener)
    }

    override fun removeOnFollowUserModeChangedListener(listener: BramerelMap.OnFollowUserModeChangedListener) {
        this.locationController?.removeFollowUserModeListener(listener)
    }

    override fun getUiSettings(): IUiSettings {
        return uiSettings
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override fun setLocationProvider(indoorLocationProvider: IndoorLocationProvider) {
        // A new engine wrapping the given provider is made on every call, and it is stopped and
        // then started before being handed over.
        val bramerelLocationEngine = BramerelLocationEngine(indoorLocationProvider)
        bramerelLocationEngine.stop()
        bramerelLocationEngine.start()
        // If a plugin already exists it is reused: it gets the new engine and is attached to the
        // new provider. Otherwise the plugin is created once with this map, the shared state, the
        // view, the map and the engine.
        if (this.locationController != null) {
            this.locationController?.setIndoorLocationEngine(bramerelLocationEngine)
            this.locationController?.attachProvider(indoorLocationProvider)
        } else {
            this.locationController = IndoorLocationPlugin(this, mapState, indoorLocationProvider, mapView, mapboxMap, bramerelLocationEngine)
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override fun setLocationEnabled(enable: Boolean) {
        // Has no effect until setLocationProvider has created the plugin.
        this.locationController?.setLocationEnabled(enable)
    }

    /**
     * Stores the mode in the shared state. If a building is selected, it then re-applies the
     * current venue, building and floor selection so the new mode is used at once. With no
     * building selected, only the stored value changes.
     */
    override fun setFloorSwitchMode(floorSwitchingMode: Int) {
        mapState.floorSwitchMode = floorSwitchingMode
        val selectedBuilding = mapState.indoorBuilding
        selectedBuilding?.run {
            mapViewProvider.setIndoorSelection(this.venueId, this.buildingId, mapState.selectedFloor)
        }
    }

    /**
     * Reads the flag from state, but setHiddenOutdoor passes the value to mapViewProvider and does
     * not write the state here.
     */
    override fun isHiddenOutdoor(): Boolean {
        return mapState.isHiddenOutdoor
    }

    override fun setHiddenOutdoor(hiddenOutdoor: Boolean) {
        mapViewProvider.setHiddenOutdoor(hiddenOutdoor)
    }

    /**
     * Works as a setter and acts only when the value differs. For example, if the state is false
     * and true is passed while building B is selected, the state becomes true and the B selection
     * is re-applied; passing true again does nothing. With no building selected, the provider's
     * setMaskNonSelectedSite is called instead.
     */
    override fun isMaskNonSelectedSite(maskNonSelectedSite: Boolean) {
        if (mapState.isMaskNonSelectedSite != maskNonSelectedSite) {
            mapState.isMaskNonSelectedSite = maskNonSelectedSite
            mapState.indoorBuilding?.run {
                mapViewProvider.setIndoorSelection(this.venueId, this.buildingId, mapState.selectedFloor)
            } ?: mapViewProvider.setMaskNonSelectedSite(maskNonSelectedSite)
        }
    }

    /**
     * Stops location updates only if location is enabled, leaving the enabled flag unchanged so
     * onResume can start them again.
     */
    override fun onPause() {
        if (this.locationController?.isLocationEnabled() == true) {
            this.locationController?.stop()
        }
    }

    /**
     * Starts updates again only when location is still enabled, so pausing and resuming does not
     * switch location on by itself.
     */
    override fun onResume() {
        if (this.locationController?.isLocationEnabled() == true) {
            this.locationController?.start()
        }
    }

    override fun onDestroy() {
        // Location is switched off when either the fine or the coarse location permission is
        // granted. If both are missing, this step is skipped.
        if ((ContextCompat.checkSelfPermission(BramerelMapContext.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(BramerelMapContext.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED)) {
            this.locationController?.setLocationEnabled(false)
        }
        // Undoes the two listener registrations made in initPointAnnotations and then destroys the
        // controller; nothing happens if it was never created.
        pointAnnotationController?.run {
            removeOnFloorChangedListener(this)
            removeOnBuildingChangeListener(this)
            destroy()
        }
    }

    /**
     * Asks the location plugin to refresh its floor state, but only when a provider is set and
     * location is enabled.
     */
    fun restartTracking() {
        if (this.locationController?.isLocationEnabled() == true) {
            this.locationController?.refreshFloorState()
        }
    }
}
