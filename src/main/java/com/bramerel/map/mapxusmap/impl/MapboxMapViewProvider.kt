/*
 * Connects a Mapbox MapView to the library's MapViewProvider API and builds the indoor-map pieces
 * around it. Construction calls init, which asks the MapView for its MapboxMap; onMapReady then
 * runs setupMap to build the collaborators and applies a style. The floor selector reports
 * building and floor choices through indoorChangeListener, which updates floorSelection, asks the
 * renderer to show a floor and notifies ListenerManager. IndoorMapController reports clicks, zoom
 * and building sets through mapEventListener, which forwards them to the registry or the selector.
 * One BramerelMapState instance is handed to every collaborator, and ready callbacks fire on the
 * first finished style load after each setup.
 */
package com.bramerel.map.mapxusmap.impl

import android.content.Context
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.bramerel.map.mapxusmap.api.map.MapViewProvider
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMap
import com.bramerel.map.mapxusmap.api.map.interfaces.OnImplementBramerelMapReadyCallback
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.map.model.BramerelMapOptions
import com.bramerel.map.mapxusmap.api.map.model.Poi
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.FloorSelectorLayout
import com.bramerel.map.mapxusmap.BuildingSelectorListener
import com.bramerel.map.mapxusmap.BramerelLogoView
import com.bramerel.map.mapxusmap.MapUrlProvider
import com.bramerel.map.mapxusmap.ListenerManager
import com.bramerel.map.mapxusmap.ShowingIndoorBuilding
import com.bramerel.map.mapxusmap.CacheManager
import com.bramerel.map.mapxusmap.MapListenerRegistry
import com.bramerel.map.mapxusmap.UiSettingsImpl
import com.bramerel.map.mapxusmap.IndoorMapController
import com.bramerel.map.mapxusmap.MapIndoorRenderer
import com.bramerel.map.mapxusmap.MapLabelLocalizer
import com.bramerel.map.mapxusmap.BramerelMapImpl
import com.bramerel.map.mapxusmap.MapOptionsApplier
import com.bramerel.map.mapxusmap.IndoorGestureListener
import com.bramerel.map.mapxusmap.model.BramerelMapState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapts a Mapbox MapView to MapViewProvider. The constructor only requests the MapboxMap; the
 * map, selector, renderer and BramerelMapImpl are built later in onMapReady, so the nullable fields
 * stay null and the lateinit ones unset until then.
 */
class MapboxMapViewProvider @JvmOverloads constructor(
    private val mContext: Context,
    private val mapboxMapview: MapView,
    private val bramerelMapOptions: BramerelMapOptions = BramerelMapOptions()
) : MapViewProvider() {

    /**
     * Created in setupMap and destroyed in onDestroy; null before the map arrives.
     */
    private var locationTracker: CacheManager? = null
    /**
     * This is the IBramerelMap instance handed to ready callbacks; every use goes through a safe
     * call, so calls made before setupMap do nothing.
     */
    private var bramerelMapCore: BramerelMapImpl? = null
    /**
     * Assigned in setupMap before IndoorMapController is created, so the mapEventListener methods
     * that touch it are not reached before it is set.
     */
    private lateinit var selector: FloorSelectorLayout
    /**
     * applyStyleUrl checks isInitialized on this field to tell whether the map has arrived yet.
     */
    private lateinit var mMapboxMap: MapboxMap
    /**
     * The renderer that shows floors and toggles layers; calls on it are safe calls, so they do
     * nothing before setupMap.
     */
    private var indoorMapController: MapIndoorRenderer? = null
    private var buildingSwitcher: IndoorMapController? = null
    /**
     * Assigned in setupMap; setLanguage and onDidFinishLoadingStyle both use it.
     */
    private lateinit var bramerelMapLocalization: MapLabelLocalizer
    /**
     * Holds the building now shown and its active floor name; it is null when no building is
     * shown.
     */
    private var floorSelection: ShowingIndoorBuilding? = null
    /**
     * Holds the previous selection so the listeners can tell whether the building or floor
     * actually changed before they notify.
     */
    private var lastFloorSelection: ShowingIndoorBuilding? = null

    /**
     * Only ever set to a non-null building, so it keeps the last shown building after
     * floorSelection becomes null, and onBuildingsChanged restores floors for it.
     */
    private var currentIndoorBuilding: IndoorBuilding? = null
    /**
     * A copy-on-write list lets notifyMapReady iterate while new callbacks are added; callbacks
     * are never removed.
     */
    private val mapReadyCallbacks: CopyOnWriteArrayList<OnImplementBramerelMapReadyCallback> =
        CopyOnWriteArrayList()
    /**
     * Receives map click, long-click and indoor POI events; it is also passed to BramerelMapImpl.
     */
    private val mapEventDispatcher = MapListenerRegistry()
    /**
     * Receives floor, building and building-collection change notifications; it is shared with
     * BramerelMapImpl.
     */
    private val poiSelectionState = ListenerManager()
    private val bramerelMapState = BramerelMapState()
    /**
     * Ensures the ready notification is sent once per setup and lets getImplMapAsync answer late
     * callers at once.
     */
    private val mapReady: AtomicBoolean = AtomicBoolean(false)

    /**
     * Passed to FloorSelectorLayout, which reports the user's building and floor choices through
     * it.
     */
    private val indoorChangeListener: BuildingSelectorListener =
        object : BuildingSelectorListener {
            // idx indexes the current building's floorNames; the method returns early when there
            // is no selection, no building or no floor names.
            override fun onFloorSelected(idx: Int) {
                val selection = floorSelection ?: return
                val building = selection.indoorBuilding ?: return
                val floorNames = building.floorNames
                if (floorNames == null) {
                    return
                }
                val currFloorSelection = floorSelection?.indoorBuilding!!
                // These two values must be read before activeFloorName and lastFloorSelection are
                // overwritten below; afterwards both fields point to the same object, and the
                // change test would never pass.
                val lastSelectedFloorName = lastFloorSelection?.activeFloorName
                val lastSelectedBuildingId = lastFloorSelection?.indoorBuilding?.buildingId
                var newFloorName: String
                // If indexing throws ArrayIndexOutOfBoundsException, the last name is used
                // instead. For example, with names B1, 1F and 2F, an index of 5 selects 2F.
                try {
                    newFloorName = currFloorSelection.floorNames[idx]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    newFloorName = currFloorSelection.floorNames.last()
                }
                floorSelection?.activeFloorName = newFloorName
                lastFloorSelection = floorSelection
                // The floor is matched by code against the chosen name; if nothing matches, the
                // renderer gets null and no floor notifications are sent.
                val newSelectedFloor = currFloorSelection.floors?.find { it.code == newFloorName }
                // The renderer is asked to show the floor on every call, even when nothing
                // changed.
                setIndoorSelection(
                    currFloorSelection.venueId,
                    currFloorSelection.buildingId,
                    newSelectedFloor
                )
                // only when the floor name or building changed
                if (lastSelectedBuildingId != currFloorSelection.buildingId || lastSelectedFloorName != newFloorName) {
                    bramerelMapState.selectedFloor = newSelectedFloor  // this is a util value for the SelectedFloor in Map
                    bramerelMapCore?.restartTracking()
                    // The venue lookup may return null; the notifications receive it as is.
                    val venue = bramerelMapState.allVenues[currFloorSelection.venueId]
                    if (newSelectedFloor != null) {
                        // Two notifications are sent in this order with the same arguments.
                        poiSelectionState.notifyFloorChange(
                            venue,
                            currFloorSelection,
                            newSelectedFloor
                        )
                        poiSelectionState.notifyFloorChanged(
                            venue,
                            currFloorSelection,
                            newSelectedFloor
                        )
                    }
                }
            }

            // Restores the cached floor ordinal for the current building. The cache is a string
            // compared with ordinal.toString(): a cached "2" selects the floor whose ordinal is 2,
            // and no match passes a null floor.
            override fun onBuildingsChanged(collection: List<IndoorBuilding>?) {
                // floor switch mode 101 keeps the selected floor per venue, otherwise per building
                if (!bramerelMapState.isMaskNonSelectedSite ||
                    bramerelMapState.floorSwitchMode == 101
                ) {
                    // select floor
                    if (currentIndoorBuilding != null) {
                        val floorCache =
                            if (bramerelMapState.floorSwitchMode == 101)
                                bramerelMapState.venueIdToFloorOrdinalCache[currentIndoorBuilding!!.venueId]
                            else
                                bramerelMapState.buildingIdToFloorOrdinalCache[currentIndoorBuilding!!.buildingId]
                        val venueId = currentIndoorBuilding!!.venueId
                        val buildingId = currentIndoorBuilding!!.buildingId
                        val newSelectedFloor =
                            currentIndoorBuilding?.floors?.firstOrNull { it.ordinal.toString() == floorCache }
                        setIndoorSelection(
                            venueId,
                            buildingId,
                            newSelectedFloor
                        )
                    } else {
                        // no building is shown, clear the indoor selection
                        setIndoorSelection("", "", null)
                    }
                }
                // The building collection is reported whether or not a floor was restored.
                poiSelectionState.notifyCentralBuildingCollectionChange(collection)
            }

            override fun onBuildingSelected(building: IndoorBuilding) {
                buildingSwitcher?.setCurrentBuilding(building)
            }

            // A new ShowingIndoorBuilding replaces the old one, so the active floor comes from its
            // constructor. A building change is reported only when the building id differs, so
            // null followed by null sends no notification.
            override fun onIndoorBuildingChanged(building: IndoorBuilding?) {
                lastFloorSelection = floorSelection
                if (building == null) {
                    floorSelection = null
                } else {
                    floorSelection = ShowingIndoorBuilding(building)
                    currentIndoorBuilding = building
                }
                val lastBuildingId = lastFloorSelection?.indoorBuilding?.buildingId
                val buildingId = floorSelection?.indoorBuilding?.buildingId
                if (lastBuildingId != buildingId) {
                    poiSelectionState.notifyBuildingChange(building)
                }
            }
        }
    /**
     * Passed to IndoorMapController. The overloads that take floor and building objects go to the
     * notify*Clicked methods, and the overloads that take id strings go to notifyMapClick and
     * notifyMapLongClick.
     */
    private val mapEventListener: IndoorGestureListener = object : IndoorGestureListener {
        override fun onMapClick(latLng: LatLng, info: FloorInfo?, buildingInfo: IndoorBuilding?, currVenueInfo: Venue?) {
            mapEventDispatcher.notifyMapClicked(latLng, info, buildingInfo, currVenueInfo)
        }

        override fun onMapLongClick(latLng: LatLng, info: FloorInfo?, buildingInfo: IndoorBuilding?, currVenueInfo: Venue?) {
            mapEventDispatcher.notifyMapLongClicked(latLng, info, buildingInfo, currVenueInfo)
        }

        // A building picked through map interaction is handed to the floor selector.
        override fun onBuildingSelected(indoorBuilding: IndoorBuilding?) {
            selector.selectBuilding(indoorBuilding)
        }

        override fun onMapClick(latLng: LatLng?, venueId: String?, indoorBuildingId: String?, floorId: String?) {
            mapEventDispatcher.notifyMapClick(latLng, venueId, indoorBuildingId, floorId)
        }

        override fun onMapLongClick(latLng: LatLng?, venueId: String?, indoorBuildingId: String?, floorId: String?) {
            mapEventDispatcher.notifyMapLongClick(latLng, venueId, indoorBuildingId, floorId)
        }

        // Venue changes are ignored here.
        override fun onVenuesChanged(venues: Collection<Venue>?) {
        }

        override fun onBuildingsChanged(indoorBuildings: List<IndoorBuilding>) {
            selector.setBuildings(indoorBuildings)
        }

        // Zooming below MIN_INDOOR_ZOOM while a building is shown clears the selector. For
        // example, zoom 13.5 with a building shown deselects it.
        override fun onZoomChanged(zoom: Double) {
            if (zoom < MIN_INDOOR_ZOOM && floorSelection != null) {
                selector.selectBuilding(null)
            }
        }

        override fun onIndoorPoiClick(poi: Poi?) {
            mapEventDispatcher.notifyIndoorPoiClick(poi)
        }
    }

    /**
     * This block follows every property initializer, so init sees the state and the listeners
     * already built.
     */
    init {
        init()
    }

    /**
     * MapUrlProvider turns the numeric style id into a URL, which then goes through
     * applyStyleUrl's duplicate check.
     */
    fun applyStyleId(
        styleId: Int
    ) = applyStyleUrl(MapUrlProvider.instance.getStyleUrl(styleId, mContext))

    /**
     * Affects the renderer only; the call does nothing before setupMap.
     */
    fun setHiddenOutdoor(isHiddenOutdoor: Boolean) {
        indoorMapController?.apply {
            setLayersVisibility(isHiddenOutdoor, false)
        }
    }

    /**
     * Only the masking flag is passed; the other two arguments are null.
     */
    fun setMaskNonSelectedSite(isMaskNonSelectedSite: Boolean) {
        indoorMapController?.apply { applyBuildingExpression(isMaskNonSelectedSite, null, null) }
    }

    /**
     * Adding a callback does not call it, even when the map is already ready; getImplMapAsync
     * handles that case.
     */
    fun addMapReadyCallback(callback: OnImplementBramerelMapReadyCallback) {
        mapReadyCallbacks.add(callback)
    }

    /**
     * Every registered callback receives the same instance, which may be null.
     */
    fun notifyMapReady(mapImpl: IBramerelMap?) {
        mapReadyCallbacks.forEach { it.onBramerelMapReady(mapImpl) }
    }

    /**
     * A URL equal to the stored one, ignoring case, is skipped. The URL is stored even before the
     * map exists, so onMapReady can apply it later.
     */
    fun applyStyleUrl(styleUrl: String) {
        if (styleUrl.equals(bramerelMapState.styleUrl, ignoreCase = true)) {
            return
        }
        bramerelMapState.styleUrl = styleUrl
        if (::mMapboxMap.isInitialized) {
            indoorMapController?.removeOutlineLayer()
            mMapboxMap.setStyle(styleUrl) {
                // track floor update status
                onStyleLoaded(it)
            }
        }
    }

    /**
     * The parameter is unused. The indoor floor is re-shown first, then the core's annotations are
     * torn down and re-initialised.
     */
    fun onStyleLoaded(it: Style) {
        updateFloorInfo()
        bramerelMapCore?.onDestroy()
        // annotations
        bramerelMapCore?.initPointAnnotations()
    }

    /**
     * Empty ids with a null floor are used elsewhere to clear the indoor display.
     */
    fun setIndoorSelection(venueId: String, buildingId: String, newSelectedFloor: FloorInfo?) {
        indoorMapController?.showFloor(venueId, buildingId, newSelectedFloor)
    }

    /**
     * Called on every finished style load. Callbacks fire only on the first one after setupMap,
     * but symbol labels are re-localised each time with a null language.
     */
    fun onDidFinishLoadingStyle() {
        if (!mapReady.get()) {
            mapReady.set(true)
            notifyMapReady(bramerelMapCore)
        }
        bramerelMapLocalization.localizeSymbolLayers(null)
    }

    /**
     * Clears the renderer caches, reapplies outdoor visibility from the state, then re-shows the
     * current building's floor by matching activeFloorName against floor codes, or clears the
     * display when no building is shown.
     */
    private fun updateFloorInfo() {
        indoorMapController?.run {
            clearCaches()
            setLayersVisibility(bramerelMapState.isHiddenOutdoor, true)
        }
        if (floorSelection?.indoorBuilding != null) {
            val venueId = floorSelection?.indoorBuilding?.venueId ?: ""
            val buildingId = floorSelection?.indoorBuilding?.buildingId ?: ""
            val newSelectedFloor =
                floorSelection?.indoorBuilding?.floors?.find { it.code == floorSelection?.activeFloorName }
            setIndoorSelection(venueId, buildingId, newSelectedFloor)
        } else {
            setIndoorSelection("", "", null)
        }
    }

    /**
     * Precedence: a custom style first, then a numeric style, then style id 105.
     */
    private fun applyStyleFromOptions() {
        bramerelMapOptions.run {
            when {
                customStyle != null -> setCustomStyle(customStyle)
                style != null -> applyStyleId(style)
                else -> applyStyleId(105)
            }
        }
    }

    /**
     * If a style URL was set before the map arrived, that URL is loaded directly; otherwise the
     * options choose the style. setupMap runs first, so the finished-style listener is registered
     * before any style loads.
     */
    private fun onMapReady(map: MapboxMap) {
        mMapboxMap = map
        setupMap()
        val pendingStyleUrl = bramerelMapState.styleUrl
        if (pendingStyleUrl.isNullOrEmpty()) {
            applyStyleFromOptions()
        } else {
            mMapboxMap.setStyle(pendingStyleUrl) {
                onStyleLoaded(it)
            }
        }
    }

    /**
     * A callback registered after readiness is called at once; it also stays in the list.
     */
    override fun getImplMapAsync(onMapReadyCallback: OnImplementBramerelMapReadyCallback) {
        addMapReadyCallback(onMapReadyCallback)
        if (mapReady.get()) {
            onMapReadyCallback.onBramerelMapReady(bramerelMapCore)
        }
    }

    /**
     * Always returns 0.
     */
    @Deprecated("Not effective", ReplaceWith(""))
    override fun getStyle(): Int = 0

    /**
     * Copies the outdoor-hidden flag into the state before requesting the map, so setupMap and
     * updateFloorInfo can read it.
     */
    override fun init() {
        bramerelMapState.isHiddenOutdoor = bramerelMapOptions.isHiddenOutdoor
        mapboxMapview.getMapAsync(this::onMapReady)
    }

    /**
     * The MapView is destroyed after the core and before the two indoor controllers are released;
     * the other calls are safe calls.
     */
    override fun onDestroy() {
        locationTracker?.destroy()
        bramerelMapCore?.onDestroy()
        mapboxMapview.onDestroy()
        buildingSwitcher?.release()
        indoorMapController?.release()
    }

    /**
     * Does nothing until setupMap has created the controller.
     */
    override fun setBuildingAutoSwitch(open: Boolean) {
        buildingSwitcher?.setFollowCurrentBuilding(open)
    }

    override fun setBuildingGestureSwitch(open: Boolean) {
        buildingSwitcher?.setFeatureClickEnabled(open)
    }

    /**
     * The custom style name is resolved to a URL and goes through the same duplicate check.
     */
    override fun setCustomStyle(customStyle: String) =
        applyStyleUrl(MapUrlProvider.instance.getCustomStyleUrl(customStyle, mContext))

    /**
     * This call requires setupMap to have run, because the localizer is lateinit.
     */
    override fun setLanguage(language: String) {
        bramerelMapLocalization.localizeSymbolLayers(language)
    }

    override fun setStyle(integer: Int) = applyStyleId(integer)

    /**
     * Order matters: state is copied from the options before the renderer and selector are built
     * with it, and the selector and renderer must exist before UiSettingsImpl and BramerelMapImpl
     * take them.
     */
    private fun setupMap() {
        // The tile version request is made as soon as the cache manager is created.
        locationTracker = CacheManager(mContext).apply { requestTileVersion() }
        // The state's floor-switch mode is overwritten only when the option is non-null.
        bramerelMapOptions.floorSwitchMode?.run {
            bramerelMapState.floorSwitchMode = this
        }
        bramerelMapState.isMaskNonSelectedSite = bramerelMapOptions.isMaskNonSelectedSite
        // Resetting this flag makes the next finished style load fire the ready callbacks again.
        mapReady.set(false)

        mMapboxMap.run {
            uiSettings.apply {
                // The built-in attribution and logo are turned off; BramerelLogoView is attached
                // instead.
                isAttributionEnabled = false
                isLogoEnabled = false
            }

            // The logo view is attached to the MapView and is also handed to UiSettingsImpl.
            val logoView = BramerelLogoView(mContext).apply { attachTo(mapboxMapview) }

            // Caps zoom at level 22.
            setMaxZoomPreference(22.0)
            setMaxZoomPreference(22.0)

            // Handle Indoor Buildings
            indoorMapController = MapIndoorRenderer(this, bramerelMapState)
            selector = FloorSelectorLayout(mContext, bramerelMapState, mapboxMapview, indoorChangeListener)

            bramerelMapCore = BramerelMapImpl(
                this,
                mapboxMapview,
                UiSettingsImpl(selector, logoView, indoorMapController),
                this@MapboxMapViewProvider,
                selector,
                bramerelMapState,
                poiSelectionState,
                mapEventDispatcher).apply {
                // Options are applied once the implementation exists, using both the MapboxMap and
                // the implementation.
                MapOptionsApplier(this@run, this).applyOptions(bramerelMapOptions)
            }

            // The controller hooks itself into map events only through registerMapListeners, after
            // it has been constructed.
            buildingSwitcher = IndoorMapController(mapboxMapview, this, bramerelMapState, mapEventListener).also {
                it.registerMapListeners()
            } // 处理地图交互事件
            bramerelMapLocalization = MapLabelLocalizer(this)

            // This listener drives onDidFinishLoadingStyle for every style load, including later
            // style changes.
            mapboxMapview.addOnDidFinishLoadingStyleListener {
                onDidFinishLoadingStyle()
            }
        }
    }

    companion object {
        private const val TAG = "MapboxMapViewProvider"
        /**
         * The zoom threshold below which onZoomChanged clears the shown building.
         */
        private const val MIN_INDOOR_ZOOM = 14.0
    }
}
