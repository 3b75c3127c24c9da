/*
 * Shows shuttle bus locations on a map inside the residence map activity, with a horizontal list
 * of shuttle bus items under it and a button that opens the shuttle bus schedule as a PDF. It uses
 * either a Google or a Huawei map view, picked by which mobile services the device has. afterView
 * binds the action bar, the loading view and the button, sets up the list, and creates one map
 * view. When that map is ready, a companion handler stores it, places the camera and asks the view
 * model for locations. Each emitted location list then rebuilds the markers and the list.
 * Selecting an item from a marker click, a list tap or the action bar's right icon repaints the
 * pins, moves the camera and scrolls the list. The stored map, the marker lists and the
 * created-view flags are shared by these paths and are reset in onDestroyView.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.Marker
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapRoutine
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapViewModel
import com.valmera.projectsea.general.al.map.residence.base.MarkerPinBitmapProvider
import com.valmera.projectsea.general.al.map.residence.base.adapter.ALResidenceMarkerItemListAdapter
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import com.valmera.projectsea.general.al.map.residence.shuttlebus.viewmodel.ALResidenceShuttleBusViewModel
import com.valmera.projectsea.general.databinding.FragmentAlCommonMapBinding
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Its arguments must hold an ALResidenceShuttleBusBundle under the companion key, so build it
 * through create; the bundle is read lazily when the view model is first needed.
 */
class ALResidenceShuttleBusFragment :
    BaseFragment<FragmentAlCommonMapBinding>() {
    /**
     * The map and marker handlers take the fragment as a parameter and reach its members through
     * with(fragment), since they are called from the map SDK callbacks.
     */
    companion object {
        private const val KEY_AL_RESIDENCE_SHUTTLE_BUS = "al_residence_shuttle_bus"

        fun create(
            bundle: ALResidenceShuttleBusBundle,
        ) = ALResidenceShuttleBusFragment().apply {
            arguments = bundleOf(
                KEY_AL_RESIDENCE_SHUTTLE_BUS to bundle
            )
        }

        /**
         * The map can arrive null; the camera and listener calls are then skipped, but the
         * location request still runs and its markers are dropped because huaweiMap stays null.
         */
        fun onHuaweiMapReady(fragment: ALResidenceShuttleBusFragment, map: com.huawei.hms.maps.HuaweiMap?) {
            with(fragment) {
                Timber.d("onMapReady called")
                huaweiMap = map
                map?.mapType = HuaweiMap.MAP_TYPE_NORMAL
                huaweiMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(22.302711, 114.127216), 9.7f)
                )

                // The fragment's onResume only forwards to the map view once huaweiMap is set, so
                // a resume that happened before this async callback is caught up here.
                binding.viewHmsMap.onResume()

                huaweiMap?.setOnMarkerClickListener { marker ->
                    onHuaweiMarkerClick(fragment, marker)
                }
                // Locations are requested only after the map is stored, because the list observer
                // adds markers through huaweiMap?. and would add none while it is null.
                shuttleBusViewModel.getShuttleBusLocationList()
            }
        }

        /**
         * Always returns true, which consumes the click so the SDK's default marker behaviour does
         * not run; a marker whose tag is not an ALResidenceMarkerItem is consumed without any
         * selection.
         */
        fun onHuaweiMarkerClick(
            fragment: ALResidenceShuttleBusFragment,
            marker: com.huawei.hms.maps.model.Marker,
        ): Boolean {
            Timber.d("[DEBUG] On marker click ${marker.tag}")

            val mapMarkerItem = marker.tag as? ALResidenceMarkerItem
            if (mapMarkerItem != null) {
                fragment.selectHuaweiMarker(mapMarkerItem)
            }
            return true
        }

        /**
         * Same sequence as the Huawei handler (store, fixed camera at zoom 9.7, catch-up onResume,
         * click listener, location request), but the map type is left at its default.
         */
        fun onGoogleMapReady(fragment: ALResidenceShuttleBusFragment, map: com.google.android.gms.maps.GoogleMap) {
            with(fragment) {
                googleMap = map
                googleMap?.moveCamera(
                    com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                        com.google.android.gms.maps.model.LatLng(22.302711, 114.127216),
                        9.7f
                    )
                )
                binding.viewMap.onResume()

                googleMap?.setOnMarkerClickListener { marker ->
                    onGoogleMarkerClick(fragment, marker)
                }
                shuttleBusViewModel.getShuttleBusLocationList()
            }
        }

        /**
         * Returns true even when the tag is not an ALResidenceMarkerItem, so the SDK's default
         * click handling never runs for markers on this map.
         */
        fun onGoogleMarkerClick(fragment: ALResidenceShuttleBusFragment, marker: Marker): Boolean {
            Timber.d("[DEBUG] On marker click ${marker.tag}")

            val mapMarkerItem = marker.tag as? ALResidenceMarkerItem
            if (mapMarkerItem != null) {
                fragment.selectGoogleMarker(mapMarkerItem)
            }
            return true
        }
    }

    /**
     * The left icon runs the same back logic as the system back press, and the right icon focuses
     * the user's primary property marker on whichever map is in use.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            iconLeftListener = {
                onBackClick()
            },
            iconRightListener = {
                when {
                    // The service rule used throughout: with both services Google wins, with only
                    // HMS the Huawei map is used, and with neither (or only GMS) Google is used.
                    // Each branch must match initMapByService, since only that map's marker list
                    // is filled.
                    isGmsAvailable(requireContext()) && isHmsAvailable(requireContext()) -> {
                        selectGoogleUserPropertyMarker()
                    }

                    isHmsAvailable(requireContext()) -> {
                        selectHuaweiUserPropertyMarker()
                    }

                    else -> {
                        selectGoogleUserPropertyMarker()
                    }
                }
            },
            title = getAppString("v4_al_resi_shuttleBus_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            typography = Style2.heading3,
            textColorId = R.color.common_white_100,
            iconLeftIcon = AssetFile.Image("K11oneapp_al_back"),
            iconRightIcon = AssetFile.Image("K11oneapp_al_bottom_home_selected"),
            backgroundTintId = R.color.al_blue_6,
            iconLeftTintId = null,
        )
    }

    /**
     * Throws if the arguments are missing or hold another type. The first read happens when
     * shuttleBusViewModel is created with it.
     */
    private val bundle: ALResidenceShuttleBusBundle by lazy {
        arguments?.get(KEY_AL_RESIDENCE_SHUTTLE_BUS) as? ALResidenceShuttleBusBundle
            ?: throw Exception("missing bundle")
    }

    /**
     * Activity-scoped, so it is shared with the activity; it supplies the mallCode and appStyle
     * used here.
     */
    private val mapViewModel: ALResidenceMapViewModel by activityViewModels()
    /**
     * Fragment-scoped and built by Koin with the bundle as its parameter.
     */
    private val shuttleBusViewModel: ALResidenceShuttleBusViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * Set only in the map-ready handler and cleared in onDestroyView; while non-null, lifecycle
     * calls are forwarded to viewMap.
     */
    var googleMap: com.google.android.gms.maps.GoogleMap? = null
        private set
    var huaweiMap: HuaweiMap? = null
        private set

    /**
     * Mirrors the markers currently on each map, each tagged with its ALResidenceMarkerItem. The
     * lists are searched for the primary property marker and walked to repaint pins, and they are
     * emptied whenever the map is cleared.
     */
    private val googleMarkers =
        mutableListOf<com.google.android.gms.maps.model.Marker>()
    private val huaweiMarkers =
        mutableListOf<com.huawei.hms.maps.model.Marker>()

    private val markerItemListAdapter by lazy {
        ALResidenceMarkerItemListAdapter()
    }

    /**
     * These flags record that onCreate was called on a map view, so onDestroyView destroys the
     * created view even if the map never became ready.
     */
    private var isGoogleMapViewCreated = false
    private var isHuaweiMapViewCreated = false

    override fun observe() {
        super.observe()

        shuttleBusViewModel.run {
            markerInfo.observe(viewLifecycleOwner) {
                binding.markerInfo = it
            }

            // Both maps and both marker lists are cleared first, so each emission replaces the
            // markers instead of stacking duplicates.
            mapMarkerItemList.observe(viewLifecycleOwner) { markerList ->
                googleMap?.clear()
                googleMarkers.clear()
                huaweiMap?.clear()
                huaweiMarkers.clear()

                // If the chosen map is not ready yet, the add helpers add nothing for the item,
                // because they go through the nullable map.
                markerList.forEach {
                    when {
                        isGmsAvailable(requireContext()) && isHmsAvailable(requireContext()) -> {
                            addGoogleMarkerItem(it)
                        }

                        isHmsAvailable(requireContext()) -> {
                            addHuaweiMarkerItem(it)
                        }

                        else -> {
                            addGoogleMarkerItem(it)
                        }
                    }
                }

                // Only SHUTTLE_BUS items go to the list, so the primary property marker appears on
                // the map but never in the list; an empty result hides the list.
                markerItemListAdapter.apply {
                    val listDisplay = markerList.filter {
                        it.type == ALResidenceMarkerType.SHUTTLE_BUS
                    }
                    binding.rvMarkerItemList.isVisible = listDisplay.isNotEmpty()
                    submitList(listDisplay)
                }
            }

            // The emitted pair is destructured as (pdfUrl, title) and opens the PDF viewer, using
            // the activity's mallCode and the AL style.
            shuttleBusScheduleData.observe(viewLifecycleOwner) { (pdfUrl, title) ->
                routeToPage(
                    bundle = BasicPDFViewerBundle(
                        appStyle = AppStyle.AL,
                        mallCode = mapViewModel.bundle.mallCode,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        title = title,
                        screenCategory = "al-resi",
                        screenName = "al-resi-shuttlebus-schedule",
                        pdfUrl = pdfUrl,
                    ),
                )
            }

            actionButtonModel.observe(viewLifecycleOwner) {
                binding.actionButton.model = it
            }

            // Errors are resolved with the AL style and an empty follow-up action.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALResidenceShuttleBusFragment.resolve(AppStyle.AL) {}
            )
        }
    }

    /**
     * The list adapter is attached before the map is created, so it is in place when the first
     * marker list arrives after the map becomes ready.
     */
    override fun afterView() {
        super.afterView()

        binding.apply {
            actionbarModel = this@ALResidenceShuttleBusFragment.actionbarModel
            actionbarThemeModel = this@ALResidenceShuttleBusFragment.actionbarThemeModel
            loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                mapViewModel.bundle.appStyle,
                false,
            )

            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

            // The button only asks for the schedule; navigation happens when
            // shuttleBusScheduleData emits.
            actionButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    shuttleBusViewModel.getShuttleBusSchedule()
                }
            })
        }

        setupMarkerList(binding)
        initMapByService(binding)
    }

    /**
     * Creates exactly one map view by the service rule; the other view is hidden and never gets
     * onCreate.
     */
    private fun initMapByService(binding: FragmentAlCommonMapBinding) {
        when {
            isGmsAvailable(requireContext()) && isHmsAvailable(requireContext()) -> {
                initGoogleMapView(binding)
            }

            isHmsAvailable(requireContext()) -> {
                initHuaweiMapView(binding)
            }

            else -> {
                initGoogleMapView(binding)
            }
        }
    }

    /**
     * The MapView needs its lifecycle forwarded, so onCreate(null) is called before getMapAsync,
     * and the flag is set right away so onDestroyView can match it.
     */
    private fun initGoogleMapView(binding: FragmentAlCommonMapBinding) {
        binding.viewHmsMap.gone()
        binding.viewMap.show()
        binding.viewMap.onCreate(null)
        isGoogleMapViewCreated = true
        binding.viewMap.getMapAsync {
            onGoogleMapReady(this, it)
        }

        // Initializes the Google Maps SDK with the fragment context after the async map request is
        // started.
        MapsInitializer.initialize(requireContext())
    }

    /**
     * The Huawei counterpart of initGoogleMapView; the flag again pairs onCreate with the
     * onDestroy in onDestroyView.
     */
    private fun initHuaweiMapView(binding: FragmentAlCommonMapBinding) {
        binding.viewHmsMap.show()
        binding.viewMap.gone()
        binding.viewHmsMap.onCreate(null)
        isHuaweiMapViewCreated = true
        binding.viewHmsMap.getMapAsync {
            onHuaweiMapReady(this, it)
        }
    }

    /**
     * Before a map is ready nothing is forwarded; the ready handlers resume the view themselves.
     */
    override fun onResume() {
        super.onResume()
        if (googleMap != null) binding.viewMap.onResume()
        if (huaweiMap != null) binding.viewHmsMap.onResume()
    }

    /**
     * The map views are paused before super.onPause.
     */
    override fun onPause() {
        if (googleMap != null) binding.viewMap.onPause()
        if (huaweiMap != null) binding.viewHmsMap.onPause()
        super.onPause()
    }

    /**
     * Destroys only the views that were created, then resets all map state so a recreated view
     * starts over. The old marker objects belong to destroyed maps and must not be reused.
     */
    override fun onDestroyView() {
        if (isGoogleMapViewCreated) binding.viewMap.onDestroy()
        if (isHuaweiMapViewCreated) binding.viewHmsMap.onDestroy()
        isGoogleMapViewCreated = false
        isHuaweiMapViewCreated = false
        googleMap = null
        huaweiMap = null
        googleMarkers.clear()
        huaweiMarkers.clear()
        super.onDestroyView()
    }

    override fun layout(): Int {
        return R.layout.fragment_al_common_map
    }

    override val screenName: String get() = "al-resi-shuttlebus"

    override val screenCategoryPageId: String get() = "al-resi"

    override val screenLocation: String get() {
        return AppStyle.AL.getScreenLocation()
    }

    /**
     * With a back stack count of 0 or 1 the whole activity closes with the left-in-left-out style;
     * for example, with 2 entries the top fragment is popped instead.
     */
    fun onBackClick() {
        val activity = requireActivity() as ALResidenceMapActivity
        when (activity.supportFragmentManager.backStackEntryCount <= 1) {
            true -> with(ALResidenceMapRoutine) { activity.close(NavigationEnterStyle.LeftInLeftOut) }
            false -> activity.popFragment()
        }
    }

    /**
     * Finds the first marker tagged as USER_PRIMARY_PROPERTY; if there is none, or its tag is not
     * an item, nothing is selected.
     */
    fun selectGoogleUserPropertyMarker() {
        googleMarkers.firstOrNull { it.isUserPrimaryPropertyMarker() }?.let {
            val mapMarkerItem = it.tag as? ALResidenceMarkerItem ?: return@let
            selectGoogleMarker(mapMarkerItem)
        }
    }

    fun selectHuaweiUserPropertyMarker() {
        huaweiMarkers.firstOrNull { it.isUserPrimaryPropertyMarker() }?.let {
            val mapMarkerItem = it.tag as? ALResidenceMarkerItem ?: return@let
            selectHuaweiMarker(mapMarkerItem)
        }
    }

    /**
     * Each list row gets an 8dp right offset, and a tap on a row selects the matching marker on
     * the map in use.
     */
    private fun setupMarkerList(binding: FragmentAlCommonMapBinding) {
        binding.rvMarkerItemList.apply {
            adapter = markerItemListAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    outRect.apply {
                        right = 8f.dpToPx(requireContext())
                    }
                }
            })
        }

        markerItemListAdapter.setOnItemClickListener {
            // The cast is not a safe cast, so it throws if the adapter item is not an
            // ALResidenceMarkerItem.
            val mapMarkerItem = markerItemListAdapter.getItem(it.position) as ALResidenceMarkerItem

            when {
                isGmsAvailable(requireContext()) && isHmsAvailable(requireContext()) -> {
                    selectGoogleMarker(mapMarkerItem)
                }

                isHmsAvailable(requireContext()) -> {
                    selectHuaweiMarker(mapMarkerItem)
                }

                else -> {
                    selectGoogleMarker(mapMarkerItem)
                }
            }
        }
    }

    /**
     * Every marker is repainted against markerItem.key, so the matching marker gets the selected
     * pin and any earlier focused marker goes back to its unselected pin. The camera then moves
     * in, and the list follows.
     */
    private fun selectGoogleMarker(
        markerItem: ALResidenceMarkerItem,
    ) {
        // reset origin focused google maker
        googleMarkers.forEach {
            it.refreshMarkerIcon(markerItem.key)
            markerItem.isSelected = true
        }

        // An item without a location changes pins and the list but leaves the camera still.
        markerItem.getLatLngLocation()?.let {
            animateGoogleCamera(it)
        }

        scrollToMarkerItem(markerItem)
    }

    /**
     * Same steps as selectGoogleMarker, on the Huawei marker list and the HMS coordinates.
     */
    private fun selectHuaweiMarker(
        markerItem: ALResidenceMarkerItem,
    ) {
        // reset origin focused Huawei maker
        huaweiMarkers.forEach {
            it.refreshMarkerIcon(markerItem.key)
            markerItem.isSelected = true
        }

        markerItem.getHmsLatLngLocation()?.let {
            animateHuaweiCamera(it)
        }

        scrollToMarkerItem(markerItem)
    }

    /**
     * Updates the info panel from the item's type, then rebinds every row with payload 0 so each
     * row can redraw its selection state.
     */
    private fun scrollToMarkerItem(markerItem: ALResidenceMarkerItem) {
        shuttleBusViewModel.updateMarkerInfo(
            type = markerItem.type,
        )
        markerItemListAdapter.apply {
            notifyItemRangeChanged(
                0,
                itemCount,
                0
            )
            // The row is matched by key rather than by identity; a primary property item has no
            // row, so the list does not scroll for it.
            val displayItem = markerItemListAdapter.currentList.firstOrNull {
                it.key == markerItem.key
            }
            displayItem?.let {
                val index = markerItemListAdapter.currentList.indexOf(it)
                binding.rvMarkerItemList.scrollToPosition(index)
            }
        }
    }

    /**
     * Resolved lazily through Koin on first use, which is the first marker added or repainted.
     */
    private val markerPinProvider by inject<MarkerPinBitmapProvider>()

    /**
     * Typed on Any so one helper serves both SDKs' marker classes; any other receiver, or a tag
     * that is not an item, gives false.
     */
    private fun Any.isUserPrimaryPropertyMarker(): Boolean {
        return when (this) {
            is com.google.android.gms.maps.model.Marker -> this.tag
            is com.huawei.hms.maps.model.Marker -> this.tag
            else -> null
        }.let {
            val mapMarkerItem = it as? ALResidenceMarkerItem
            mapMarkerItem?.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY
        }
    }

    /**
     * The pin is chosen per marker: for example, with focusedMarkerKey "b", the marker tagged with
     * key "b" gets the selected pin and keys "a" and "c" get the normal pin.
     */
    private fun Any.refreshMarkerIcon(focusedMarkerKey: String) {
        val mapMarkerItem: ALResidenceMarkerItem? = when (this) {
            is com.google.android.gms.maps.model.Marker -> this.tag
            is com.huawei.hms.maps.model.Marker -> this.tag
            else -> null
        }.let {
            it as? ALResidenceMarkerItem
        }

        if (mapMarkerItem != null) {
            val markerBitmap = markerPinProvider.getMarkerPin(
                type = mapMarkerItem.type,
                isSelected = mapMarkerItem.key == focusedMarkerKey,
            )

            // When the provider returns no bitmap, the marker keeps its current icon.
            markerBitmap?.let { icon ->
                when (this) {
                    is com.google.android.gms.maps.model.Marker ->
                        this.setIcon(
                            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                icon
                            )
                        )
                    is com.huawei.hms.maps.model.Marker ->
                        this.setIcon(
                            com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                icon
                            )
                        )
                }
            }

            mapMarkerItem.isSelected = false
        }
    }

    /**
     * Always consumes the back press and routes it through onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Items with no location are skipped and never reach the map or googleMarkers.
     */
    private fun addGoogleMarkerItem(mapMarkerItem: ALResidenceMarkerItem) {
        mapMarkerItem.getLatLngLocation()?.let {
            Timber.d("[DEBUG] google map marker $mapMarkerItem")

            addGoogleMarker(
                location = it,
                mapMarkerItem = mapMarkerItem,
            )
        }
    }

    private fun addHuaweiMarkerItem(mapMarkerItem: ALResidenceMarkerItem) {
        mapMarkerItem.getHmsLatLngLocation()?.let {
            Timber.d("[DEBUG] huawei map marker $mapMarkerItem")

            addHuaweiMarker(
                location = it,
                mapMarkerItem = mapMarkerItem,
            )
        }
    }

    /**
     * USER_PRIMARY_PROPERTY gets its own pin and every other type uses the shuttle bus pin, always
     * unselected. If the provider returns null, the SDK's default icon is used.
     */
    private fun addGoogleMarker(
        location: com.google.android.gms.maps.model.LatLng,
        mapMarkerItem: ALResidenceMarkerItem,
    ) {
        val fullMarkerIcon = when (mapMarkerItem.type) {
            ALResidenceMarkerType.USER_PRIMARY_PROPERTY -> {
                markerPinProvider.getMarkerPin(
                    type = ALResidenceMarkerType.USER_PRIMARY_PROPERTY,
                    isSelected = false,
                )
            }
            else -> {
                markerPinProvider.getMarkerPin(
                    type = ALResidenceMarkerType.SHUTTLE_BUS,
                    isSelected = false,
                )
            }
        }

        val markerOption = com.google.android.gms.maps.model.MarkerOptions()
            .position(location)
            .also { option ->
                fullMarkerIcon?.let {
                    option.icon(
                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                            fullMarkerIcon
                        )
                    )
                }
            }

        // The item is stored as the marker tag so clicks and selection can recover it; the marker
        // is recorded only if the map returned one.
        val marker = googleMap?.addMarker(markerOption)?.apply {
            tag = mapMarkerItem
        }
        marker?.let { googleMarkers.add(it) }
    }

    /**
     * The Huawei counterpart of addGoogleMarker, with the same pin choice, tagging and recording
     * rules.
     */
    private fun addHuaweiMarker(
        location: LatLng,
        mapMarkerItem: ALResidenceMarkerItem,
    ) {
        val fullMarkerIcon = when (mapMarkerItem.type) {
            ALResidenceMarkerType.USER_PRIMARY_PROPERTY -> {
                markerPinProvider.getMarkerPin(
                    type = ALResidenceMarkerType.USER_PRIMARY_PROPERTY,
                    isSelected = false,
                )
            }
            else -> {
                markerPinProvider.getMarkerPin(
                    type = ALResidenceMarkerType.SHUTTLE_BUS,
                    isSelected = false,
                )
            }
        }

        val markerOption = com.huawei.hms.maps.model.MarkerOptions()
            .position(location)
            .also { option ->
                fullMarkerIcon?.let {
                    option.icon(
                        com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(
                            fullMarkerIcon
                        )
                    )
                }
            }

        val marker = huaweiMap?.addMarker(markerOption)?.apply {
            tag = mapMarkerItem
        }
        marker?.let { huaweiMarkers.add(it) }
    }

    /**
     * Zooms in to 16, closer than the initial 9.7 view; this does nothing while the map is null.
     */
    private fun animateGoogleCamera(location: com.google.android.gms.maps.model.LatLng) {
        googleMap?.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(location, 16f)
        )
    }

    /**
     * Same zoom-16 animation on the Huawei map; this does nothing while huaweiMap is null.
     */
    private fun animateHuaweiCamera(location: LatLng) {
        huaweiMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(location, 16f)
        )
    }
}
