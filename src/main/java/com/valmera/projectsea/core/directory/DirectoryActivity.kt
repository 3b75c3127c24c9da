/*
 * Runs a map-based mall directory screen. On create it reads the mall code, picks the building id,
 * sets up the Mapbox map and the indoor map, prepares two bottom sheets and shows the category
 * fragment in the main sheet. Shops arrive through onGetShopListSuccess; tapping a matching indoor
 * POI opens or reloads shop detail, and locateToShopByPOI searches a POI whose detail result sets
 * the route destination and marker. Way-finding needs the location permission, a started
 * positioning provider and a fix inside the chosen building; planRoute then asks for a route, and
 * the result draws the overlay and posts progress events over EventBus. Filter choices are edited
 * in the selected lists and copied into the confirmed lists only on Apply, and every change is
 * posted as a RunFilterUpdateEvent.
 */
package com.valmera.projectsea.core.directory

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.Json
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.FragmentTag
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.show
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.bramerel.map.mapxusmap.api.map.MapViewProvider
import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.interfaces.OnBramerelMapReadyCallback
import com.bramerel.map.mapxusmap.api.map.model.BramerelMapOptions
import com.bramerel.map.mapxusmap.api.map.model.BramerelPointAnnotationOptions
import com.bramerel.map.mapxusmap.api.map.model.Poi
import com.bramerel.map.mapxusmap.api.services.PoiSearch
import com.bramerel.map.mapxusmap.api.services.RoutePlanning
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.planning.InstructionDto
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningRequest
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningResult
import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiCategoryResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiDetailResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiOrientationResult
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiResult
import com.bramerel.map.mapxusmap.impl.MapboxMapViewProvider
import com.bramerel.map.mapxusmap.overlay.model.WalkRouteResource
import com.bramerel.map.mapxusmap.overlay.navi.Navigation
import com.bramerel.map.mapxusmap.overlay.navi.RouteShortener
import com.bramerel.map.mapxusmap.overlay.route.WalkRouteOverlay
import com.bramerel.map.mapxusmap.positioning.ErrorInfo
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProviderListener
import com.nex3z.flowlayout.FlowLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.ArrayList
import java.util.Calendar
import kotlinx.android.synthetic.main.directory_activity.*
import org.greenrobot.eventbus.EventBus
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.LatLng

/**
 * Implements DirectoryView, whose callbacks include handleGetShopListError, and
 * RoutePlanning.RoutePlanningResultListener, so route results arrive in onGetRoutePlanningResult
 * once initMap has registered this activity with the shared RoutePlanning instance.
 */
class DirectoryActivity : BaseAppCompatActivity(), DirectoryView, RoutePlanning.RoutePlanningResultListener {

    companion object {
        /**
         * Log tag shared by every log call in this activity and by the logger objects declared
         * after the class.
         */
        val TAG: String? = DirectoryActivity::class.simpleName

        /**
         * Intent extra holding the mall code; init falls back to the code from MySharedPreferences
         * when the key is absent, and the value is forwarded to the category fragment.
         */
        const val EXTRA_KEY_DIRECTORY_MALL_CODE = "mall_code"

        /**
         * Int intent extra read in onGetShopListSuccess; the default -1, or any other negative
         * value, means no shop detail is opened.
         */
        const val EXTRA_KEY_DIRECTORY_SHOP_ID = "shop_id"

        /**
         * Request code of the retry dialog opened in handleGetShopListError; onActivityResult
         * hides the sheet on RESULT_OK and reloads the shop list on RESULT_CANCELED.
         */
        const val CODE_DIRECTORY_DIALOG = 220

        /**
         * Request code of the wrong-direction dialog opened when navigation reports too many
         * drifts; onActivityResult reroutes on RESULT_OK and stops way-finding on RESULT_CANCELED.
         */
        const val CODE_DIRECTORY_WRONG_DIRECTION = 221
    }

    /**
     * Distance of the first path of the latest route. It stays 0.0 until a route arrives, and
     * while it is 0.0 the path-change listener posts nothing, which also keeps it from being used
     * as a zero divisor.
     */
    private var totalDistance: Double = 0.0

    /**
     * Main sheet holding the fragment container; the filter sheet callbacks cast it to
     * LockableBottomSheetBehavior, so the layout must attach that behavior type or the cast
     * throws.
     */
    private lateinit var bottomBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Filter sheet; while it is expanded, swiping on the main sheet is switched off and
     * blockBottomSheetLayout covers the main sheet.
     */
    private lateinit var filterBottomBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Last fragment passed to switchFragment. Back-stack pops do not update it, so it can point to
     * a fragment that is no longer shown, which is why callers check isVisible before using it.
     */
    private var currentFragment: Fragment? = null
    private var mapViewProvider: MapViewProvider? = null
    /**
     * Both maps are null until their ready callbacks in initMap run, so every use goes through a
     * safe call and does nothing before then.
     */
    private var bramerelMap: BramerelMap? = null
    private var mapboxMap: MapboxMap? = null

    /**
     * Assigned in initMap, which init runs before wiring the buttons that read it, so click
     * handlers always find it initialized.
     */
    private lateinit var bramerelPositioningProvider: BramerelPositioningProvider

    /**
     * Overlay built by drawRoute and removed by clearRoute, resetRoute and the reach listener;
     * each drawRoute replaces the reference.
     */
    private var walkRouteOverlay: WalkRouteOverlay? = null
    private var routeResponse: RouteResponseDto? = null
    /**
     * Origin is rebuilt on every planRoute; the destination is set only when a POI detail result
     * arrives.
     */
    private var originPlanningPoint: RoutePlanningPoint? = null
    private var destinationPlanningPoint: RoutePlanningPoint? = null

    /**
     * Shops from the last onGetShopListSuccess; indoor POI taps are matched against their
     * way_finding_poi field, so taps do nothing while this is null.
     */
    private var fullShopsList: List<DirectoryShops>? = null

    private var mallCode: String? = ""
    /**
     * Chosen in init from the mall code; passed to the indoor map options and compared with each
     * fix's building in isCurrentInMall.
     */
    private var buildingId = ""

    /**
     * Mirrors the last showWayFindingButton call, so the main sheet's slide callback changes
     * ibWayFinding visibility only while the button is meant to be shown.
     */
    private var showWayFindingButton = false

    /**
     * Both services are created on first access through getPoiSearch and getRoutePlanning; initMap
     * is the first caller, so its listeners sit on the same instances that later searches and
     * routes use.
     */
    private val poiSearchLazy = lazy { PoiSearch.newInstance() }
    private val routePlanningLazy = lazy { RoutePlanning.newInstance() }
    /**
     * Only the detail result acts; the other POI search results are just logged.
     */
    private val searchResultListener = object : PoiSearch.PoiSearchResultListenerAdapter() {
        override fun onGetPoiResult(poiResult: PoiResult?) {
            DIYDebug.log(TAG, "onGetPoiResult:${poiResult}")
        }

        override fun onPoiCategoriesResult(poiCategoryResult: PoiCategoryResult?) {
            DIYDebug.log(TAG, "onPoiCategoriesResult:${poiCategoryResult}")
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
            // Earlier markers are cleared first, so only the newest searched shop keeps a marker.
            bramerelMap?.removeBramerelPointAnnotations()
            DIYDebug.log(TAG, "onGetPoiDetailResult:${poiDetailResult?.poiInfo}")
            poiDetailResult?.poiInfo?.let {
                // RoutePlanningPoint takes building, floor, then longitude before latitude, the
                // same order planRoute uses for the origin.
                destinationPlanningPoint = RoutePlanningPoint(it.buildingId, it.floor, it.location.lon, it.location.lat)


                val location = Location("BramerelPositioning").apply {
                    latitude = it.location.lat
                    longitude = it.location.lon
                }
                destLocation = IndoorLocation(
                    location, it.buildingId, it.floor
                )

                bramerelMap?.addBramerelPointAnnotation(
                    BramerelPointAnnotationOptions()
                        .setPosition(com.bramerel.map.mapxusmap.api.map.model.LatLng(it.location.lat, it.location.lon))
                        .setIcon(R.drawable.ic_directory_shop_marker)
                        .setFloor(it.floor).setBuildingId(
                            it.buildingId
                        )
                )
                // Zooms to 19.0, closer than the 18.0 used for the user's own location.
                mapboxMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        com.mapbox.mapboxsdk.geometry.LatLng(
                            it.location.lat,
                            it.location.lon
                        ), 19.0
                    )
                )
                // Switches the indoor map to the shop's floor so the marker just added is on the
                // displayed floor.
                bramerelMap?.selectFloor(it.floor)
            }
        }

        override fun onGetPoiByOrientationResult(poiOrientationResult: PoiOrientationResult?) {
            DIYDebug.log(TAG, "onGetPoiByOrientationResult:${poiOrientationResult}")
        }
    }

    /**
     * Replaced by every fix from every registered positioning listener; null until the first fix,
     * and moveCameraToCurrentLocation, startWayFinding and resetRoute dereference it with !!, so
     * they must run only after a fix.
     */
    private var currentLocation: IndoorLocation? = null
    private var destLocation: IndoorLocation? = null

    /**
     * Smallest remaining path distance posted so far. It is reset to 0.0 for each new route and on
     * arrival, and 0.0 means the next shortened distance is taken as the starting point.
     */
    var lastDistance: Double? = 0.0

    /**
     * Vehicle of the last planRoute, read back through selectedRoutePlan when rerouting;
     * clearRoute sets it back to "foot".
     */
    private var routePlanningVehicle = "foot"

    /**
     * Closes with the slide-down animation pair, set after super.finish as the transition override
     * requires.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    /**
     * Shows the retry dialog and hides the main sheet. The sheet is made hideable first because
     * onGetShopListSuccess may have switched hiding off, and a sheet that is not hideable cannot
     * enter STATE_HIDDEN.
     */
    override fun handleGetShopListError(error: Error?) {
        AppFlowController.openReminderDialog(
            this, CODE_DIRECTORY_DIALOG, ResUtil.getString("v3_directory_landing_retry_popup_title"),
            ResUtil.getString("v3_directory_landing_retry_popup_description"),
            ResUtil.getString("v3_directory_landing_retry_btn_back"),
            ResUtil.getString("v3_directory_landing_retry_btn_retry")
        )
        bottomBehavior.isHideable = true
        setBottomSheetBehavior(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Sets up the filter sheet, hidden at start. Its callback ties the main sheet to it, and its
     * buttons edit only the selected lists until Apply copies them.
     */
    private fun initFilterBottomSheet() {
        filterBottomBehavior = BottomSheetBehavior.from(directory_filter_bottom_sheet)
        filterBottomBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        filterBottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                DIYDebug.log(TAG, "filterBottomBehavior:${newState}")
                when (newState) {
                    // Expanded filter: the main sheet cannot be swiped and is covered.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        (bottomBehavior as LockableBottomSheetBehavior<ConstraintLayout>).isSwipeEnabled =
                            false
                        blockBottomSheetLayout.visibility = View.VISIBLE
                        // swallow touches so the sheet underneath can't be used while the filter is open
                        blockBottomSheetLayout.setOnClickListener { }
                    }
                    // Collapsed and hidden both give swiping back and remove the cover; dragging,
                    // settling and half-expanded states leave both unchanged.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        (bottomBehavior as LockableBottomSheetBehavior<ConstraintLayout>).isSwipeEnabled =
                            true
                        blockBottomSheetLayout.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        blockBottomSheetLayout.visibility = View.GONE
                        (bottomBehavior as LockableBottomSheetBehavior<ConstraintLayout>).isSwipeEnabled =
                            true
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Closing without Apply leaves the edits in the selected lists, but showFilter overwrites
        // them with copies of the confirmed lists on the next open.
        ivCloseFilter.onSingleClick { filterBottomBehavior.state = BottomSheetBehavior.STATE_HIDDEN }

        tvFilter.text = ResUtil.getString("v3_common_filter")

        tvClearAll.text = ResUtil.getString("v3_common_reset")
        // Each clear button calls clearAllFilter with "all", "category" or "floor"; the confirmed
        // lists are left as they are until Apply.
        tvClearAll.onSingleClick { clearAllFilter("all") }

        tvShopCategory.text = ResUtil.getString("v3_directory_filter_section_title_shop_category")
        tvClearCategory.text = ResUtil.getString("v3_common_clear")
        tvClearCategory.onSingleClick { clearAllFilter("category") }

        tvFloor.text = ResUtil.getString("v3_directory_filter_section_title_floor")
        tvClearFloor.text = ResUtil.getString("v3_common_clear")
        tvClearFloor.onSingleClick { clearAllFilter("floor") }

        // Apply makes the confirmed lists the same list objects as the selected ones, not copies.
        // showFilter later gives the selected side fresh copies; until then, clearing the selected
        // lists, as resetAllFilter does, also empties the confirmed ones.
        btnApplyFilter.onSingleClick {
            DIYDebug.log(TAG, "tempCategory:${selectedCategoryList.size} , tempFloorList:${selectedFloorList.size}")
            confirmCategoryList = selectedCategoryList
            confirmFloorList = selectedFloorList
            postFilterUpdate(true)
            filterBottomBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Sets the Apply label with the default count 0 until a caller passes a real total.
        updateFilterBtnCount()
    }

    /**
     * Rebuilds both chip groups from scratch. Each chip toggles its value in the matching selected
     * list and posts an update that is not applied yet, and chips whose value is already selected
     * start selected.
     */
    private fun updateFilterOptions(categories: List<DirectoryCategory>?, floors: List<String>?) {
        flCategory.removeAllViews()

        categories?.map { category ->
            FilterOptionItemView(this, null).apply {
                // The !! means a category with a null name or id throws here.
                setOptionTitle(category.name!!)
                // The chip's view id carries the category id, which is what
                // FilterCategoryClickListener reads back.
                id = category.id!!
                setOnClickListener {
                    isSelected = !isSelected
                    if (isSelected) {
                        // In Kotlin, remove on a list of Int takes the value, not an index, so
                        // remove(5) drops the entry 5 and not position 5.
                        selectedCategoryList.add(category.id!!)
                    } else {
                        selectedCategoryList.remove(category.id!!)
                    }
                    postFilterUpdate(false)
                }
                selectedCategoryList.forEach {
                    if (category.id == it) {
                        this.isSelected = true
                    }
                }
                flCategory.addView(this)
            }
        }
        // A null or empty category list hides the category group; the floor group has no such
        // switch.
        groupCategory.visibility = if (categories != null && categories.isNotEmpty()) View.VISIBLE else View.GONE
        flFloor.removeAllViews()
        floors?.map { floor ->
            FilterOptionItemView(this, null).apply {
                setOptionTitle(floor)
                setOnClickListener {
                    isSelected = !isSelected
                    if (isSelected) {
                        selectedFloorList.add(floor)
                    } else {
                        selectedFloorList.remove(floor)
                    }
                    postFilterUpdate(false)
                }
                // Pre-selects a floor chip when its name is in the selected list, so reopening the
                // sheet shows the saved choices.
                selectedFloorList.forEach {
                    if (floor == it) {
                        this.isSelected = true
                    }
                }
                flFloor.addView(this)
            }
        }
    }

    /**
     * The confirmed lists hold the applied filter, and the selected lists hold edits in progress;
     * the selected lists are internal so the listener classes after this class can change them.
     */
    private var confirmCategoryList = arrayListOf<Int>()
    private var confirmFloorList = arrayListOf<String>()
    internal var selectedCategoryList = arrayListOf<Int>()
    internal var selectedFloorList = arrayListOf<String>()

    @SuppressLint("SetTextI18n")
    fun init() {
        // Bundle.getString with a default returns the stored mall code when it is set; with no
        // extras at all, mallCode becomes null.
        mallCode = intent.extras?.getString(EXTRA_KEY_DIRECTORY_MALL_CODE, MySharedPreferences.getCurrentMallCode())
        val mallName = DataUtil.getMallName(mallCode)
        // The mall code HK01 picks the first fixed building id; any other code, null included,
        // picks the second.
        buildingId = if (mallCode == "HK01") {
            "9e054eba-a06f-439f-bc5f-42a5947ffd41"
        } else {
            "ed8353f3-6b85-45ad-86a1-fba7b324c80d"
        }

        // Runs before the sheets are set up and after buildingId is chosen, because the indoor map
        // options read buildingId.
        initMap()

        DIYDebug.log(TAG, "height screen:${LayoutUtil.getScreenHeight(this)}")
        // Runs once after clSearch is measured, then removes itself. Both sheets get the screen
        // height minus the search bar height minus 20 px; for example, 2000 minus 180 minus 20
        // gives 1800.
        clSearch.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                clSearch.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val screenHeight = LayoutUtil.getScreenHeight(this@DirectoryActivity)
                val sheetHeight = screenHeight - clSearch.height - 20
                directory_bottom_sheet.layoutParams.height = sheetHeight
                directory_filter_bottom_sheet.layoutParams.height = sheetHeight
            }
        })
        tvExplore.text = ResUtil.getString("v3_directory_landing_place_selection_title")
        tvMall.text = mallName

        ivClose.onSingleClick { finish() }

        // Both alert texts put the mall name into their format strings.
        tvAlertTitle.text =
            String.format(ResUtil.getString("v3_directory_landing_location_wrong_mall_alert_title"), DataUtil.getMallName(mallCode))
        tvAlertMsg.text =
            String.format(ResUtil.getString("v3_directory_landing_location_wrong_mall_alert_msg"), DataUtil.getMallName(mallCode))
        // With the permission already granted it calls locate. Otherwise it asks; a grant calls
        // locate, and a denial whose rationale flag is false opens the settings reminder 150 ms
        // later, while a denial that can still show a rationale does nothing.
        ibMyLocation.onSingleClick {
            if (ContextCompat.checkSelfPermission(this@DirectoryActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                DIYDebug.log(TAG, "isStarted  : ${bramerelPositioningProvider.isStarted()}")
                locate()
            } else {
                RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { permission ->
                    if (permission.granted) {
                        locate()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Handler().postDelayed({
                            AppFlowController.openReminderDialog(
                                this@DirectoryActivity,
                                Constants.REMINDER_LOCATION_PERMISSION,
                                ResUtil.getString("v3_common_reminder_title"),
                                ResUtil.getString("v3_common_pop_up_lbl_location_permission_request"),
                                ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                                ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
                            )
                        }, 150)
                    }
                }
            }
        }
        // Same permission flow as the location button, with toggleWayFinding as the granted
        // action.
        ibWayFinding.onSingleClick {
            if (ContextCompat.checkSelfPermission(
                    this@DirectoryActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                DIYDebug.log(TAG, "isStarted 0 : ${bramerelPositioningProvider.isStarted()}")
                toggleWayFinding()
            } else {

                RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { permission ->
                    if (permission.granted) {
                        toggleWayFinding()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Handler().postDelayed({
                            AppFlowController.openReminderDialog(
                                this@DirectoryActivity,
                                Constants.REMINDER_LOCATION_PERMISSION,
                                ResUtil.getString("v3_common_reminder_title"),
                                ResUtil.getString("v3_common_pop_up_lbl_location_permission_request"),
                                ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                                ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
                            )
                        }, 150)
                    }
                }
            }
        }
        bottomBehavior = BottomSheetBehavior.from(directory_bottom_sheet)
        directory_bottom_sheet.onSingleClick { }
        // Hidden and hideable until the shop list loads; onGetShopListSuccess then half-expands it
        // and switches hiding off.
        bottomBehavior.isHideable = true
        setBottomSheetBehavior(BottomSheetBehavior.STATE_HIDDEN)
        bottomBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of exactly 1 means fully expanded, which hides the floating buttons;
                // ibWayFinding is touched only while it is meant to be shown.
                ibMyLocation.visibility = if (slideOffset != 1f) View.VISIBLE else View.GONE
                if (showWayFindingButton){
                    ibWayFinding.visibility = if (slideOffset != 1f) View.VISIBLE else View.GONE
                }
                DIYDebug.log(TAG, "bottomBehavior onSlide:${slideOffset}")

                // While settling, an offset strictly between 0.33 and 0.66 snaps the sheet to
                // half-expanded; for example, 0.5 snaps, while 0.7 or 0.2 keeps the settling
                // target.
                if (bottomBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                    if (slideOffset.toDouble() > 0.33 && slideOffset.toDouble() < 0.66) {
                        bottomBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                DIYDebug.log(TAG, "bottomBehavior newState:${newState}")
            }
        })

        // Must run after bottomBehavior is assigned, since the filter callbacks cast it.
        initFilterBottomSheet()

        // The category fragment is the first back-stack entry, so onBackPressed finishes the
        // activity when it is the only one left.
        val fragmentTag = FragmentTag.TAG_CATEGORY
        val fragment = getFragment(fragmentTag)
        val bundle = Bundle()
        bundle.putString(EXTRA_KEY_DIRECTORY_MALL_CODE, mallCode)
        fragment.arguments = bundle
        switchFragment(fragmentTag, fragment)
    }

    private fun initMap() {
        // Listeners are attached before any search or route request, since both services report
        // only through them.
        getPoiSearch().setPoiSearchResultListener(searchResultListener)
        getRoutePlanning().setRoutePlanningListener(this)
        //init mapBox
        mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mapboxMap: MapboxMap) {
                DIYDebug.log(TAG, "mapboxMap ready")
                this@DirectoryActivity.mapboxMap = mapboxMap
                mapboxMap.uiSettings.isCompassEnabled = false
                setMapBounds()
            }
        })
        bramerelPositioningProvider = BramerelPositioningProvider(this@DirectoryActivity, applicationContext)

        //init bramerelMap
        mapViewProvider = MapboxMapViewProvider(
            this@DirectoryActivity, mapView,
            BramerelMapOptions().setBuildingId(buildingId).setCustomStyle("K11")
        )
        // The indoor map is stored only here, so map calls made earlier through bramerelMap are
        // skipped.
        mapViewProvider?.getBramerelMapAsync(object :
            OnBramerelMapReadyCallback {
            @SuppressLint("WrongConstant")
            override fun onBramerelMapReady(map: BramerelMap) {
                bramerelMap = map
                with(map.bramerelUiSettings) {
                    setSelectBoxColor(ContextCompat.getColor(this@DirectoryActivity, R.color.primary_gold100))
                    setFontColor(ContextCompat.getColor(this@DirectoryActivity, R.color.wayfinding_map_selector_unselect))
                    setSelectFontColor(Color.WHITE)
                    isBuildingSelectorEnabled = false
                    // Places the floor selector 20 dp from the left and 70 dp from the top of the
                    // map.
                    setSelectorPosition(FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(LayoutUtil.dpToPx(20f), LayoutUtil.dpToPx(70f), 0, 0)
                    })
                }
                DIYDebug.log(TAG, "bramerelMap ready")

                with(map) {
                    addOnFloorChangeListener { _, _ -> }
                    addOnBuildingChangeListener { }
                    addOnMapClickListener { _, _, _, _ -> }
                    addOnMapLongClickListener { _, _, _, _ -> }
                    // A tapped POI acts only when a loaded shop has the same way_finding_poi. If a
                    // shop detail is visible, way-finding stops with its button kept shown and the
                    // detail reloads for the POI id with flag "1"; otherwise a new detail fragment
                    // opens with the POI id and flag "1".
                    addOnIndoorPoiClickListener(object : BramerelMap.OnIndoorPoiClickListener {
                        override fun onIndoorPoiClick(poi: Poi) {
                            DIYDebug.log(TAG, "addOnIndoorPoiClickListener poi : $poi , id : ${poi.id} , type : ${poi.type}")
                            val shop = fullShopsList?.firstOrNull { it.way_finding_poi == poi.id }
                            DIYDebug.log(TAG, "shop:${shop}")
                            if (shop != null) {
                                if (currentFragment is DirectoryShopDetailFragment && (currentFragment as DirectoryShopDetailFragment).isVisible) {
                                    disableWayFinding(true)
                                    val directoryShopDetailFragment = currentFragment as DirectoryShopDetailFragment
                                    directoryShopDetailFragment.reloadShopDetailAPIByPOI(poi.id, "1")
                                } else {
                                    val fragmentTag = FragmentTag.TAG_SHOP_DETAIL
                                    val fragment = getFragment(fragmentTag)
                                    val bundle = Bundle()
                                    bundle.putString("DIRECTORY_CATEGORY_EXTRA_KEY_SHOP_ID", poi.id)
                                    bundle.putString("DIRECTORY_CATEGORY_EXTRA_KEY_IS_POI", "1")
                                    fragment.arguments = bundle
                                    switchFragment(fragmentTag, fragment)
                                }
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * If positioning has not started, this starts it, and the first fix decides what happens.
     * Otherwise an out-of-mall fix shows the alert, and any other fix moves the camera.
     */
    private fun locate() {
        if (!bramerelPositioningProvider.isStarted()) {
            startLocationListener("location")
        } else if (currentLocation != null && !isCurrentInMall()) {
            showAlertView()
        } else if (currentLocation != null) {
            moveCameraToCurrentLocation()
        }
    }


    /**
     * Zooms to 18.0 on the last fix; currentLocation must not be null or the !! throws.
     */
    private fun moveCameraToCurrentLocation() {
        bramerelMap?.setFollowUserMode(2)
        mapboxMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    currentLocation?.latitude!!,
                    currentLocation?.longitude!!
                ), 18.0
            )
        )
    }

    /**
     * With positioning started, a selected button turns way-finding off while keeping the button
     * shown, and an unselected one starts way-finding when inside the building or shows the alert
     * otherwise. Without positioning, a listener in "WayFinding" mode is added and its first fix
     * decides.
     */
    private fun toggleWayFinding() {
        if (bramerelPositioningProvider.isStarted()) {
            if (ibWayFinding.isSelected) {
                ibWayFinding.isSelected = false
                disableWayFinding(true)
            } else {
                if (isCurrentInMall()) { //In mall
                    startWayFinding()

                } else { //Outside mall
                    showAlertView()
                }
            }
        } else {
            startLocationListener("WayFinding")
        }
    }

    /**
     * Selects the button, collapses the sheet and plans a "foot" route from the last fix; the
     * route is drawn later, in onGetRoutePlanningResult.
     */
    private fun startWayFinding() {
        ibWayFinding.isSelected = true
        ibWayFinding.setImageResource(R.drawable.ic_wayfinding)
        setBottomSheetBehavior(BottomSheetBehavior.STATE_COLLAPSED)
        planRoute("foot", currentLocation!!)
        bramerelMap?.setFollowUserMode(2)
    }

    /**
     * The default false hides the way-finding button and true keeps it shown. It clears the route,
     * posts distance 0, minute 0 and showLayout false, and asks a visible shop detail fragment to
     * reset its route views.
     */
    fun disableWayFinding(isShow: Boolean = false) {
        ibWayFinding.isSelected = false
        showWayFindingButton(isShow)
        ibWayFinding.setImageResource(R.drawable.ic_wayfinding_disable)
        clearRoute()
        bramerelMap?.setFollowUserMode(0)
        postWayfindingLayoutUpdate(0, 0, false)
        if (currentFragment is DirectoryShopDetailFragment) {
            if ((currentFragment as DirectoryShopDetailFragment).isVisible) {
                (currentFragment as DirectoryShopDetailFragment).disableAllRouteView()
            }
        }
    }

    /**
     * False before any fix, since a null building never equals the non-empty id chosen in init.
     */
    fun isCurrentInMall(): Boolean {
        return currentLocation?.building == buildingId
    }

    /**
     * Each call registers a new listener; every listener keeps copying each fix into
     * currentLocation, but acts only on its own first fix, and only for the mode strings
     * "WayFinding" and "location". The provider is then handed to the indoor map.
     */
    private fun startLocationListener(mode: String) {
        bramerelPositioningProvider.addListener(object : IndoorLocationProviderListener {
            var awaitingWayFindingFix = true
            var awaitingLocationFix = true
            override fun onIndoorLocationChange(indoorLocation: IndoorLocation?) {
                DIYDebug.log(TAG, "onIndoorLocationChange :  ${Json.encode(indoorLocation)}")
                currentLocation = indoorLocation
                if (mode == "WayFinding" && awaitingWayFindingFix) {
                    awaitingWayFindingFix = false
                    if (isCurrentInMall()) {
                        startWayFinding()
                    } else {
                        // Outside the building, the follow mode is set back to 0, as
                        // disableWayFinding does, before the alert.
                        bramerelMap?.setFollowUserMode(0)
                        showAlertView()
                    }
                } else if (mode == "location" && awaitingLocationFix) {
                    awaitingLocationFix = false
                    if (isCurrentInMall()) {
                        moveCameraToCurrentLocation()
                    } else {
                        bramerelMap?.setFollowUserMode(0)
                        showAlertView()
                    }
                }
            }


            override fun onProviderError(errorInfo: ErrorInfo) {
                DIYDebug.log(TAG, "onProviderError :  ${Json.encode(errorInfo)}")
            }

            override fun onProviderStarted() {

            }

            override fun onProviderStopped() {
            }

            override fun onCompassChanged(radian: Float, accuracy: Int) {
            }

        })
        bramerelPositioningProvider.let {
            bramerelMap?.setLocationProvider(it)
        }
    }

    internal fun showAlertView() {
        DIYDebug.log(TAG, "showAlertView current:${currentLocation?.building} , buildingId:$buildingId")
    }

    /**
     * Records the choice so the main sheet's slide callback respects it.
     */
    fun showWayFindingButton(show: Boolean) {
        showWayFindingButton = show
        DIYDebug.log(TAG, "show:${show}")
        ibWayFinding.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Hides the keyboard, opens the filter sheet scrolled to the top and gives the selected lists
     * fresh copies of the confirmed ones, so edits closed without Apply are dropped. The chips are
     * then rebuilt and the count is posted.
     */
    fun showFilter(categoryList: List<DirectoryCategory>? = null, floorList: List<String>? = null) {
        edtSearch?.let {
            SystemUtil.hideKeyboard(it)
        }
        DIYDebug.log(TAG, "categoryList:${categoryList?.size} , floorList:${floorList?.size}")
        filterBottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        nsv.scrollTo(0, 0)
        selectedCategoryList = ArrayList(confirmCategoryList)
        selectedFloorList = ArrayList(confirmFloorList)
        updateFilterOptions(categoryList, floorList)
        postFilterUpdate(false)
    }

    fun setBottomSheetBehavior(state: Int) {
        DIYDebug.log(TAG, "setBottomSheetBehavior state : $state")
        bottomBehavior.state = state
    }

    /**
     * Puts the count into the Apply label's format string; callers pass the result count, and 0 is
     * the default.
     */
    fun updateFilterBtnCount(totalSize: Int = 0) {
        DIYDebug.log(TAG, "totalSize:${totalSize}")
        btnApplyFilter.text = String.format(ResUtil.getString("shops_n_products_filter_btn_view_result"), totalSize)
    }

    /**
     * An unknown type clears nothing but still posts an update that is not applied.
     */
    fun clearAllFilter(type: String) {
        when (type) {
            "all" -> {
                selectedCategoryList.clear()
                selectedFloorList.clear()
                clearOptionSelection(flCategory)
                clearOptionSelection(flFloor)
            }
            "category" -> {
                selectedCategoryList.clear()
                clearOptionSelection(flCategory)
            }
            "floor" -> {
                selectedFloorList.clear()
                clearOptionSelection(flFloor)
            }
        }
        postFilterUpdate(false)
    }

    /**
     * Works like clearAllFilter("all") but posts the update as applied; when the confirmed lists
     * share objects with the selected ones, they are emptied too.
     */
    fun resetAllFilter() {
        selectedCategoryList.clear()
        selectedFloorList.clear()
        clearOptionSelection(flCategory)
        clearOptionSelection(flFloor)
        postFilterUpdate(true)
    }

    /**
     * Casts every child, so a child that is not a FilterOptionItemView throws ClassCastException.
     */
    private fun clearOptionSelection(flowLayout: FlowLayout) {
        for (i in 0 until flowLayout.childCount) {
            (flowLayout.getChildAt(i) as FilterOptionItemView).isSelected = false
        }
    }

    /**
     * Sets the follow mode to 0 and requests POI detail; onGetPoiDetailResult then sets the
     * destination, marker, camera and floor.
     */
    fun locateToShopByPOI(poi: String) {
        DIYDebug.log(TAG, "locateToShopByPOI1:${poi}")
        bramerelMap?.setFollowUserMode(0)

        val detailSearchOption = DetailSearchOption().apply {
            id(poi)
        }
        getPoiSearch().searchPoiDetail(detailSearchOption)
    }

    /**
     * Stores the shops and pins the sheet half-expanded with hiding switched off. Each call reads
     * the shop id extra again, so a later successful reload opens the detail once more; unlike POI
     * taps, this detail gets no "1" flag.
     */
    fun onGetShopListSuccess(fullShopsList: List<DirectoryShops>?) {
        this.fullShopsList = fullShopsList
        bottomBehavior.isHideable = false
        setBottomSheetBehavior(BottomSheetBehavior.STATE_HALF_EXPANDED)

        val shopId = intent.getIntExtra(EXTRA_KEY_DIRECTORY_SHOP_ID, -1)
        if (shopId > -1) {
            val fragmentTag = FragmentTag.TAG_SHOP_DETAIL
            val fragment = getFragment(fragmentTag)
            val bundle = Bundle()
            bundle.putString("DIRECTORY_CATEGORY_EXTRA_KEY_SHOP_ID", shopId.toString())
            fragment.arguments = bundle
            switchFragment(fragmentTag, fragment)
        }
    }

    /**
     * Every switch replaces the sheet container and is added to the back stack under the tag name,
     * which onBackPressed counts.
     */
    fun switchFragment(fragmentTag: FragmentTag, fragment: Fragment) {
        edtSearch?.let {
            SystemUtil.hideKeyboard(it)
        }
        currentFragment = fragment
        supportFragmentManager.beginTransaction().addToBackStack(fragmentTag.name)
            .replace(R.id.bottomSheetContainer, fragment, fragmentTag.name).commit()
    }

    /**
     * Always returns a new instance; any tag other than TAG_CATEGORY gives a shop detail fragment.
     */
    fun getFragment(fragmentTag: FragmentTag): Fragment {
        return when (fragmentTag) {
            FragmentTag.TAG_CATEGORY -> {
                DirectoryCategoryFragment()
            }
            else -> {
                DirectoryShopDetailFragment()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * The Mapbox MapView needs its host's lifecycle forwarded; the indoor map gets only resume and
     * pause, and mapViewProvider only destroy.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        bramerelMap?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        bramerelMap?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    /**
     * With more than one entry it clears markers, stops way-finding with the button hidden and
     * pops; with exactly one, the category fragment, it finishes; with none it does nothing.
     */
    override fun onBackPressed() {
        edtSearch?.let {
            SystemUtil.hideKeyboard(it)
        }
        val fragmentManager = supportFragmentManager
        DIYDebug.log("fragments0: ${fragmentManager.backStackEntryCount}")
        if (supportFragmentManager.backStackEntryCount > 1) {
            bramerelMap?.removeBramerelPointAnnotations()
            disableWayFinding(false)
            super.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        mapViewProvider?.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.directory_activity)
        // mapView.onCreate runs before init, whose initMap calls getMapAsync on it.
        mapView.onCreate(savedInstanceState)

        init()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    private fun getPoiSearch(): PoiSearch {
        return poiSearchLazy.value
    }

    private fun getRoutePlanning(): RoutePlanning {
        return routePlanningLazy.value
    }

    /**
     * Records the vehicle for rerouting and builds the origin from the fix, with longitude before
     * latitude; setToDoor is false. The result comes back asynchronously.
     */
    private fun planRoute(vehicle: String, location: IndoorLocation) {
        routePlanningVehicle = vehicle
        originPlanningPoint = RoutePlanningPoint(location.building, location.floor, location.longitude, location.latitude)
        val routePlanningRequest = RoutePlanningRequest(originPlanningPoint, destinationPlanningPoint)
        routePlanningRequest.vehicle = vehicle
        routePlanningRequest.setToDoor(false)
        getRoutePlanning().route(routePlanningRequest)
    }

    /**
     * Detaching navigation and the path listener stops progress events; the reach and drift
     * listeners stay set until the next route replaces them.
     */
    private fun clearRoute() {
        bramerelPositioningProvider.navigation = null
        bramerelPositioningProvider.setOnPathChangeListener(null)

        routePlanningVehicle = "foot"
        walkRouteOverlay?.removeFromMap()
    }

    /**
     * Raises the maximum zoom to 22 and builds a new overlay each time; callers remove the
     * previous overlay first, since the old reference is overwritten.
     */
    private fun drawRoute(routeResponseDto: RouteResponseDto) {
        mapboxMap?.setMaxZoomPreference(22.0)
        walkRouteOverlay =
            WalkRouteOverlay(this, mapboxMap, bramerelMap, routeResponseDto, originPlanningPoint, destinationPlanningPoint, false)

        val walkRouteResource = WalkRouteResource()
            .setEscalatorUpIcon(R.drawable.ic_escalator_up)
            .setEscalatorDownIcon(R.drawable.ic_escalator_down)
            .setElevatorUpIcon(R.drawable.ic_elevator_up)
            .setElevatorDownIcon(R.drawable.ic_elevator_down)
            .setArrowIcon(R.drawable.background_element)
            .setStartIcon(R.drawable.background_element)
            .setEndIcon(R.drawable.background_element)
            .setIndoorLineColor(ContextCompat.getColor(this, R.color.wayfinding_map_arrow))
            .setOutdoorLineColor(ContextCompat.getColor(this, R.color.wayfinding_map_arrow))

        walkRouteOverlay?.changeDefaultLayerRes(walkRouteResource)
        walkRouteOverlay?.addToMap()
    }

    /**
     * Acts only on status 0 with a route; anything else is ignored without feedback. Distance,
     * time and navigation use only the first path.
     */
    override fun onGetRoutePlanningResult(result: RoutePlanningResult?) {
        DIYDebug.log(TAG, "routePlanningResult:${result}")
        if (result != null && result.status == 0) {
            if (result.routeResponseDto == null) {
                return
            }
            // Restarts progress tracking for the new route.
            lastDistance = 0.0
            routeResponse = result.routeResponseDto
            drawRoute(routeResponse!!)
            // Shows the floor where the route starts.
            originPlanningPoint?.floor?.let { bramerelMap?.selectFloor(it) }
            totalDistance = (routeResponse!!.paths[0] as PathDto).distance
            DIYDebug.log(TAG, "routeResponseDto size: ${routeResponse!!.paths.size}")
            DIYDebug.log(TAG, "total distance: ${(routeResponse!!.paths[0] as PathDto).distance}")
            DIYDebug.log(TAG, "time: ${(routeResponse!!.paths[0] as PathDto).time}")
            DIYDebug.log(TAG, "instructions: ${((routeResponse!!.paths[0] as PathDto).instructions[0] as InstructionDto).text}")

            DIYDebug.log(TAG, "routeResponseDto0: ${Gson().toJson(routeResponse!!.paths)}")
            DIYDebug.log(TAG, "routeResponseDto0: ${Gson().toJson((routeResponse!!.paths[0] as PathDto).instructions)}")

            // Logs every path and instruction; nothing here changes state.
            routeResponse?.paths?.let {
                for (path in it) {
                    path as PathDto
                    DIYDebug.log(TAG, "paths: ${Gson().toJson(path)}")
                    DIYDebug.log(TAG, "paths indoorPoints: ${path.indoorPoints}")
                    DIYDebug.log(TAG, "paths points: ${path.points.type}")
                    DIYDebug.log(TAG, "points coordinates: ${path.points.coordinates}")
                    path.instructions.forEach { instruction ->
                        DIYDebug.log(TAG, "instructions: ${Gson().toJson(instruction)}")
                        DIYDebug.log(
                            TAG,
                            "instructions text: ${instruction.text}, distance: ${instruction.distance}, time : ${instruction.time} , type: ${instruction.type}, streetName:${instruction.streetName}"
                        )
                    }
                }
            }


            // The path time in milliseconds is logged through a Calendar in the default time zone.
            // The posted value is the whole minutes of the time. For example, 150000 ms is posted
            // as 2.
            Calendar.getInstance().apply {
                timeInMillis = (routeResponse!!.paths[0] as PathDto).time
                DIYDebug.log(TAG, "routeResponseDto HOUR: ${get(Calendar.HOUR)}")
                DIYDebug.log(TAG, "routeResponseDto MINUTE: ${get(Calendar.MINUTE)}")
                DIYDebug.log(TAG, "routeResponseDto SECOND: ${get(Calendar.SECOND)}")
                // Distance is rounded up to whole metres, so 123.2 becomes 124.
                postWayfindingLayoutUpdate(Math.ceil((routeResponse!!.paths[0] as PathDto).distance).toInt(), (timeInMillis / 60000L).toInt())

            }
            DIYDebug.log(TAG, "hints : ${routeResponse?.hints}")
            DIYDebug.log(TAG, "took : ${routeResponse?.info?.took}")

            // A stored threshold passed as-is to updatePath, together with the constant 1.
            val wrongDistance = MySharedPreferences.getDirectoryWrongDistance()
            DIYDebug.log(TAG, "wrongDistance : ${wrongDistance}")
            bramerelPositioningProvider.updatePath(routeResponse!!.paths[0] as PathDto, mapboxMap, wrongDistance, 1)
            // On arrival it removes the overlay, stops way-finding with the button kept shown,
            // tells a visible shop detail fragment about the arrival, detaches navigation and
            // resets progress.
            bramerelPositioningProvider.setOnReachListener(object : Navigation.OnReachListener {
                override fun onReach() {
                    walkRouteOverlay?.removeFromMap()
                    disableWayFinding(true)
                    currentFragment?.let {
                        if (it is DirectoryShopDetailFragment && it.isVisible) {
                            it.showRouteArrived()
                        }
                    }
                    bramerelPositioningProvider.navigation = null
                    bramerelPositioningProvider.setOnPathChangeListener(null)
                    lastDistance = 0.0
                }

            })
            // Opens the wrong-direction dialog; the answer returns through onActivityResult with
            // CODE_DIRECTORY_WRONG_DIRECTION.
            bramerelPositioningProvider.setOnDriftsNumberExceededListener(object : Navigation.OnDriftsNumberExceededListener {
                override fun onExceeded() {
                    AppFlowController.openReminderDialog(
                        this@DirectoryActivity, CODE_DIRECTORY_WRONG_DIRECTION,
                        ResUtil.getString("v3_directory_navigation_wrong_direction_alert_title"),
                        ResUtil.getString("v3_directory_navigation_wrong_direction_alert_description"),
                        ResUtil.getString("v3_directory_navigation_wrong_direction_alert_btn_reroute"),
                        ResUtil.getString("v3_directory_navigation_wrong_direction_alert_btn_stop")
                    )

                }

            })

            // Posts progress only when the remaining distance does not grow. With a total of 200,
            // a first 180 seeds lastDistance and posts fraction 0.1, a later 190 is ignored, and
            // 150 posts (200 minus 150) divided by 200, which is 0.25.
            bramerelPositioningProvider.setOnPathChangeListener { routeShortener: RouteShortener ->
                val debug = "prod".equals("dev", ignoreCase = true)
                if (debug) {
                    Toast.makeText(
                        this,
                        "totalDistance : ${totalDistance}\n path:${routeShortener.currentPath}" + "distance:${routeShortener.currentPath?.distance}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                DIYDebug.log(TAG, "onPathChangeListener path: ${routeShortener.currentPath}")
                DIYDebug.log(TAG, "onPathChangeListener current distance: ${routeShortener.currentPath?.distance}")
                DIYDebug.log(TAG, "onPathChangeListener lastDistance: ${lastDistance.toString()}")
                DIYDebug.log(TAG, "onPathChangeListener totalDistance: ${totalDistance}")
                if (totalDistance == 0.0) return@setOnPathChangeListener
                // A missing distance, or one still equal to the total, means the route has not
                // been shortened yet.
                if (routeShortener.currentPath?.distance == null || routeShortener.currentPath?.distance == totalDistance) return@setOnPathChangeListener
                // The first shortened distance becomes the starting value.
                if (lastDistance == 0.0) lastDistance = routeShortener.currentPath?.distance!!
                DIYDebug.log(TAG, "onPathChangeListener lastDistance2: ${lastDistance.toString()}")
                DIYDebug.log(TAG, "onPathChangeListener current distance2: ${routeShortener.currentPath?.distance}")
                if (lastDistance!! >= routeShortener.currentPath?.distance!!) {
                    lastDistance = routeShortener.currentPath?.distance
                    val event = LocationChangeUpdateEvent()
                    event.distance = lastDistance?.toFloat()
                    // Fraction of the route covered, from 0 toward 1.
                    event.pathMoveDistance = (totalDistance - lastDistance!!) / totalDistance
                    EventBus.getDefault().post(event)
                    if ("prod".equals("dev", true)) tvTest.show()
                    tvTest.text = "distace:${lastDistance}\n totalDistance:${totalDistance}\n %:${lastDistance?.div(totalDistance)}"
                    DIYDebug.log(TAG, "onPathChangeListener totalDistance :  ${totalDistance}")
                    DIYDebug.log(TAG, "onPathChangeListener div distance :  ${lastDistance?.div(totalDistance)}")
                }
            }
        }
    }

    /**
     * Posts with plain post, so only subscribers registered at that moment receive it.
     */
    private fun postWayfindingLayoutUpdate(distance: Int, minute: Int, show: Boolean = true) {
        val event = UpdateShopDetailWayfindingLayoutEvent()
        event.distance = distance
        event.minute = minute
        event.showLayout = show
        EventBus.getDefault().post(event)
    }

    // keeps the camera target inside the current mall's bounds
    private fun setMapBounds() {
        // Corner coordinates come from MySharedPreferences, chosen by whether the mall code is
        // HK01.
        val southWest: com.mapbox.mapboxsdk.geometry.LatLng
        val northEast: com.mapbox.mapboxsdk.geometry.LatLng
        if (mallCode == "HK01") {
            southWest = com.mapbox.mapboxsdk.geometry.LatLng(
                MySharedPreferences.getDirectoryArtMallSouthWestLat(),
                MySharedPreferences.getDirectoryArtMallSouthWestLong()
            )
            northEast = com.mapbox.mapboxsdk.geometry.LatLng(
                MySharedPreferences.getDirectoryArtMallNorthEastLat(),
                MySharedPreferences.getDirectoryMuseaNorthEastLong()
            )
        } else {
            southWest = com.mapbox.mapboxsdk.geometry.LatLng(
                MySharedPreferences.getDirectoryMuseaSouthWestLat(),
                MySharedPreferences.getDirectoryMuseaSouthWestLong()
            )
            northEast = com.mapbox.mapboxsdk.geometry.LatLng(
                MySharedPreferences.getDirectoryMuseaNorthEastLat(),
                MySharedPreferences.getDirectoryMuseaNorthEastLong()
            )
        }
        // LatLngBounds.from takes north latitude, east longitude, south latitude, then west
        // longitude.
        val latLngBounds = LatLngBounds.from(
            northEast.latitude,
            northEast.longitude,
            southWest.latitude,
            southWest.longitude
        )
        DIYDebug.log(TAG, "latLngBounds:${latLngBounds}")
        // Skipped while mapboxMap is null; the ready callback calls this method again.
        mapboxMap?.let {
            it.setLatLngBoundsForCameraTarget(latLngBounds)
        }
    }

    /**
     * The event carries the live selected list objects, not copies, and a count that is the sum of
     * both sizes; for example, 2 categories and 1 floor give 3.
     */
    internal fun postFilterUpdate(isApplyFilter: Boolean) {
        val event = RunFilterUpdateEvent()
        event.selectedCategoryList = selectedCategoryList
        event.selectedFloorList = selectedFloorList
        event.count = selectedCategoryList.size + selectedFloorList.size
        event.isAppliedFilter = isApplyFilter
        EventBus.getDefault().post(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the two dialog request codes are handled; other results go only to super.
        when (requestCode) {
            CODE_DIRECTORY_DIALOG -> {
                when (resultCode) {
                    Activity.RESULT_OK -> setBottomSheetBehavior(BottomSheetBehavior.STATE_HIDDEN)
                    // Reloads through the category fragment found by its tag; the cast throws if
                    // no such fragment is registered.
                    Activity.RESULT_CANCELED -> {
                        (supportFragmentManager.findFragmentByTag(FragmentTag.TAG_CATEGORY.name) as DirectoryCategoryFragment).getShopList()
                    }
                }
            }
            CODE_DIRECTORY_WRONG_DIRECTION -> {
                when (resultCode) {
                    // Reroutes with the vehicle of the last plan, keeping the same destination.
                    Activity.RESULT_OK -> resetRoute(selectedRoutePlan)
                    Activity.RESULT_CANCELED -> disableWayFinding(true)
                }
            }
        }
    }


    /**
     * Detaches navigation, removes the overlay and plans again from the last fix to the kept
     * destination; currentLocation must not be null.
     */
    fun resetRoute(routePlanningVehicle: String) {
        bramerelPositioningProvider.navigation = null
        bramerelPositioningProvider.setOnPathChangeListener(null)
        walkRouteOverlay?.removeFromMap()
        planRoute(routePlanningVehicle, currentLocation!!)
    }

    /**
     * Vehicle of the last planned route, or "foot" after clearRoute.
     */
    val selectedRoutePlan: String
        get() = routePlanningVehicle
}


/**
 * Logs each building change reported by the indoor map.
 */
object BuildingChangeLogger : BramerelMap.OnBuildingChangeListener {
    override fun onBuildingChange(building: IndoorBuilding?) {
        DIYDebug.log(DirectoryActivity.TAG, "addOnBuildingChangeListener: $building")
    }
}

/**
 * Floor chip toggle: flips the selection, adds or removes its tag in the activity's
 * selectedFloorList and posts an update that is not applied yet.
 */
class FilterTagClickListener(
        private val view: FilterOptionItemView,
        private val tag: String,
        private val activity: DirectoryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isSelected = !view.isSelected
        if (view.isSelected) activity.selectedFloorList.add(tag) else activity.selectedFloorList.remove(tag)
        activity.postFilterUpdate(false)
    }
}

/**
 * Category chip toggle that uses the view id as the category id, so the view id must hold it as
 * updateFilterOptions sets it; the category argument is not kept.
 */
class FilterCategoryClickListener(
    private val view: FilterOptionItemView,
    category: DirectoryCategory,
    private val activity: DirectoryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isSelected = !view.isSelected
        (if (view.isSelected) {
            with(activity.selectedCategoryList) { add(view.id) }
        } else {
            with(activity.selectedCategoryList) { remove(view.id) }
        }).let {
            activity.postFilterUpdate(false)
        }
    }
}

/**
 * Logs each map tap with its position, floor, building and floor id.
 */
object MapClickLogger : BramerelMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng, floor: String?, buildingId: String?, floorId: String?) {
        DIYDebug.log(
                DirectoryActivity.TAG,
                "addOnMapClickListener latLng : $latLng , floor: $floor , buildingId:$buildingId, floorId:$floorId"
        )
    }
}

/**
 * Logs each long press with the same details as MapClickLogger.
 */
object MapLongClickLogger : BramerelMap.OnMapLongClickListener {
    override fun onMapLongClick(latLng: LatLng, floor: String?, buildingId: String?, floorId: String?) {
        DIYDebug.log(
                DirectoryActivity.TAG,
                "addOnMapLongClickListener latLng : $latLng , floor: $floor , buildingId:$buildingId, floorId:$floorId"
        )
    }
}

/**
 * Logs each floor change with its building.
 */
object FloorChangeLogger : BramerelMap.OnFloorChangeListener {
    override fun onFloorChange(building: IndoorBuilding?, floor: String?) {
        DIYDebug.log(DirectoryActivity.TAG, "addOnFloorChangeListener :  $building , floor : $floor")
    }
}

/**
 * Returns a new RoutePlanning on every call, unlike the activity's lazy field, which reuses one.
 */
object RoutePlanningFactory : () -> RoutePlanning {
    override fun invoke(): RoutePlanning {
        return RoutePlanning.newInstance()
    }
}

/**
 * Returns a new PoiSearch on every call.
 */
object PoiSearchFactory : () -> PoiSearch {
    override fun invoke(): PoiSearch {
        return PoiSearch.newInstance()
    }
}

/**
 * Click listener that ignores every click.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //no-op
    }
}

/**
 * Calling it runs execute, which does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {

    }
}
