/*
 * Shows residence hotspots as pins on one map, using Google Maps when Google services are present
 * (even if Huawei services are too), Huawei Maps when only Huawei services are, and Google
 * otherwise. afterView builds the map view and the category list. Once the map's async callback
 * gives a map, the fragment asks the hotspots view model to load data, and every mapMarkerItemList
 * emission rebuilds all pins, each tagged with its ALResidenceMarkerItem. Marker taps, the right
 * action-bar button and category taps all re-icon pins, move the camera and push the chosen
 * marker's info to the view model, whose markerInfo feeds the website and phone buttons. The
 * marker lists and the flags showPrimaryMarker and shouldMoveToPrimary are state that these paths
 * share.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory
import com.huawei.hms.maps.model.BitmapDescriptorFactory as HuaweiBitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.LatLngBounds as HuaweiLatLngBounds
import com.huawei.hms.maps.model.Marker as HuaweiMarker
import com.huawei.hms.maps.model.MarkerOptions as HuaweiMarkerOptions
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapRoutine
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapViewModel
import com.valmera.projectsea.general.al.map.residence.base.MarkerPinBitmapProvider
import com.valmera.projectsea.general.al.map.residence.base.adapter.ALResidenceMarkerCategoryListAdapter
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerCategoryItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import com.valmera.projectsea.general.al.map.residence.hotspot.viewmodel.ALResidenceHotspotsViewModel
import com.valmera.projectsea.general.databinding.FragmentAlCommonMapBinding
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALResidenceHotspotsFragment : BaseFragment<FragmentAlCommonMapBinding>() {

    companion object {
        /**
         * Stores the bundle under "al_residence_hotspots", the same key hotspotsBundle reads back,
         * so the two keys must change together or hotspotsBundle throws.
         */
        fun create(bundle: ALResidenceHotspotsBundle): ALResidenceHotspotsFragment {
            return ALResidenceHotspotsFragment().apply {
                arguments = bundleOf("al_residence_hotspots" to bundle)
            }
        }
    }

    /**
     * The right action focuses the primary-property pin on the SDK that setupMap chose, so the
     * device-service checks here must stay in step with setupMap.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            leftAction = { onBackClick() },
            rightAction = {
                if (requireContext().isGmsAvailable() && requireContext().isHmsAvailable()) {
                    focusPrimaryGoogleMarker()
                } else if (requireContext().isHmsAvailable()) {
                    focusPrimaryHuaweiMarker()
                } else {
                    focusPrimaryGoogleMarker()
                }
            },
            centerText = getAppString("v4_al_resi_hotspot_header")
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            centerTextStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_al_back"),
            rightIcon = AssetFile.Image("K11oneapp_al_bottom_home_selected"),
            backgroundColor = null,
            centerTextColor = R.color.common_white_100,
            iconColor = R.color.al_blue_6,
        )
    }

    /**
     * Read lazily and throws when arguments are missing or hold another type; the first read comes
     * from the hotspotsViewModel parameters, so a fragment not built through create fails when the
     * view model is first used.
     */
    private val hotspotsBundle: ALResidenceHotspotsBundle by lazy {
        (arguments?.get("al_residence_hotspots") as? ALResidenceHotspotsBundle) ?: throw Exception("missing bundle")
    }

    /**
     * Shared with the host activity; supplies the appStyle and mallCode used for the loading view
     * and web navigation.
     */
    private val mapViewModel: ALResidenceMapViewModel by activityViewModels()
    private val hotspotsViewModel: ALResidenceHotspotsViewModel by viewModel { parametersOf(hotspotsBundle) }

    /**
     * Only one of googleMap and huaweiMap is set, by whichever map-ready callback runs, and
     * onDestroyView nulls both, so every use goes through a safe call.
     */
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null
    private val markerPinBitmapProvider: MarkerPinBitmapProvider by inject()
    /**
     * Starts true and is recomputed on each selection; the add*Marker methods use it to decide
     * whether the primary pin is drawn highlighted, and onCategoryClick uses it to decide whether
     * to clear the shown marker info.
     */
    private var showPrimaryMarker: Boolean = true

    private val markerCategoryAdapter by lazy {
        ALResidenceMarkerCategoryListAdapter()
    }
    /**
     * Holds the pins now on the Google map; it is cleared together with googleMap.clear() so focus
     * and icon updates never touch pins that were removed.
     */
    private val googleMarkers = mutableListOf<Marker>()
    private val huaweiMarkers = mutableListOf<HuaweiMarker>()

    override fun layout(): Int = R.layout.fragment_al_common_map

    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.getScreenLocation()

    override val screenName: String
        get() = "al-resi-hotspot"

    override fun afterView() {
        super.afterView()

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = mapViewModel.bundle.appStyle,
            needLabel = false
        )
        binding.groupActionButton.gone()
        setupMarkerList()
        setupMap()
        binding.groupWebsite.onSingleClick {
            // Reads the current markerInfo at click time; with no selected marker it opens the web
            // view with an empty url and title.
            val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
            with(ALResidenceMapRoutine) { (requireActivity() as ALResidenceMapActivity).goToWebView(
                appStyle = mapViewModel.bundle.appStyle,
                mallCode = mapViewModel.bundle.mallCode,
                argument = WebViewFragmentArgument(
                    theme = mapViewModel.bundle.appStyle.getWebViewTheme(webViewType),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = hotspotsViewModel.markerInfo.value?.webSite ?: "",
                    title = hotspotsViewModel.markerInfo.value?.title ?: "",
                    type = webViewType
                )
            ) }
        }
        binding.groupPhone.onSingleClick {
            // Falls back to an empty phone number when no marker info is selected.
            requireActivity().gotoCallPhone(hotspotsViewModel.markerInfo.value?.phone ?: "")
        }
    }

    override fun observe() {
        super.observe()

        hotspotsViewModel.markerInfo.observe(viewLifecycleOwner) {
            binding.markerInfo = it
        }
        // Each emission fully replaces the pins: both maps and both lists are cleared before
        // re-adding. The SDK choice repeats setupMap's rule so pins go onto the map that was
        // actually created. The other map reference is null, so its clear call does nothing.
        hotspotsViewModel.mapMarkerItemList.observe(viewLifecycleOwner) { mapMarkerItemList ->
            googleMap?.clear()
            googleMarkers.clear()
            huaweiMap?.clear()
            huaweiMarkers.clear()
            mapMarkerItemList.forEach { mapMarkerItem ->
                when {
                    // use google map
                    requireContext().isGmsAvailable() && requireContext().isHmsAvailable() -> {
                        showOnGoogleMap(mapMarkerItem)
                    }
                    // use huawei map
                    requireContext().isHmsAvailable() -> {
                        showOnHuaweiMap(mapMarkerItem)
                    }
                    // use google by default
                    else -> {
                        showOnGoogleMap(mapMarkerItem)
                    }
                }
            }
        }
        hotspotsViewModel.categoryList.observe(viewLifecycleOwner) {
            markerCategoryAdapter.submitList(it)
            // Hides the category strip when the view model has no categories.
            binding.rvMarkerItemList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Errors go through the shared resolve handler with an empty callback, so nothing here
        // reacts beyond what resolve does.
        hotspotsViewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(
                appStyle = AppStyle.AL,
                callback = {},
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // setupMap makes exactly one map view visible, so lifecycle calls go only to the view that
        // received onCreate.
        if (binding.viewMap.visibility == View.VISIBLE) binding.viewMap.onResume() else binding.viewHmsMap.onResume()
    }

    override fun onPause() {
        if (binding.viewMap.visibility == View.VISIBLE) binding.viewMap.onPause() else binding.viewHmsMap.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroys the visible map view and drops the map and marker references before the binding
        // goes away.
        if (binding.viewMap.visibility == View.VISIBLE) binding.viewMap.onDestroy() else binding.viewHmsMap.onDestroy()
        googleMarkers.clear()
        huaweiMarkers.clear()
        googleMap = null
        huaweiMap = null
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // A back-stack count of one or less means this fragment is the only entry, so the whole
        // activity closes. Otherwise only this fragment is popped.
        if ((requireActivity() as ALResidenceMapActivity).supportFragmentManager.backStackEntryCount <= 1) {
            with(ALResidenceMapRoutine) { (requireActivity() as ALResidenceMapActivity).close(NavigationEnterStyle.LeftInLeftOut) }
        } else {
            (requireActivity() as ALResidenceMapActivity).popFragment()
        }
    }

    /**
     * Returning true consumes the tap, so the SDK's default info window and camera move do not
     * run; pins without an ALResidenceMarkerItem tag are ignored.
     */
    private fun onGoogleMarkerClick(marker: Marker): Boolean {
        Timber.d("[DEBUG] On marker click ${marker.tag}")
        (marker.tag as? ALResidenceMarkerItem)?.let {
            focusGoogleMarkerItem(it)
        }
        return true
    }

    private fun onHuaweiMarkerClick(marker: HuaweiMarker): Boolean {
        Timber.d("[DEBUG] On marker click ${marker.tag}")
        (marker.tag as? ALResidenceMarkerItem)?.let {
            focusHuaweiMarkerItem(it)
        }
        return true
    }

    /**
     * The click listener and the data load are started only after a map exists, so pins from the
     * first list emission have a map to attach to. A null map still triggers the load, but
     * addHuaweiMarker then adds nothing.
     */
    private fun onHuaweiMapReady(map: HuaweiMap?) {
        Timber.d("onMapReady called")
        huaweiMap = map
        map?.mapType = HuaweiMap.MAP_TYPE_NORMAL
        binding.viewHmsMap.onResume()
        huaweiMap?.setOnMarkerClickListener(::onHuaweiMarkerClick)
        hotspotsViewModel.getHotspotsDataList()
    }

    /**
     * Same order as the Huawei path: store the map, resume the view, attach the click handler,
     * then request data.
     */
    private fun onGoogleMapReady(it: FragmentAlCommonMapBinding, map: GoogleMap) {
        googleMap = map
        it.viewMap.onResume()
        googleMap?.setOnMarkerClickListener(::onGoogleMarkerClick)
        hotspotsViewModel.getHotspotsDataList()
    }

    // show marker and set current focus to user property
    private fun showOnGoogleMap(mapMarkerItem: ALResidenceMarkerItem) {
        mapMarkerItem.getLatLngLocation()?.let {
            Timber.d("[DEBUG] google map marker $mapMarkerItem")
            addGoogleMarker(it, mapMarkerItem)
        }
    }

    private fun addGoogleMarker(location: LatLng, mapMarkerItem: ALResidenceMarkerItem) {
        // The primary-property pin is drawn highlighted only while showPrimaryMarker is true. For
        // example, after the user selects a non-primary pin, showPrimaryMarker is false, so the
        // next rebuild draws the primary pin plain.
        val isPrimaryMarker = mapMarkerItem.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY && showPrimaryMarker
        val markerPinBitmap = markerPinBitmapProvider.getMarkerPin(mapMarkerItem.type, isPrimaryMarker)
        val markerOption = MarkerOptions().position(location).also {
            // When the provider returns no bitmap, the marker keeps the SDK's default icon.
            if (markerPinBitmap != null) {
                it.icon(BitmapDescriptorFactory.fromBitmap(markerPinBitmap))
            }
        }
        // The tag lets the click handlers, updateMarkerIcon and isPrimaryPropertyMarker recover
        // the item from the pin.
        googleMap?.addMarker(markerOption)?.also {
            it.tag = mapMarkerItem
            googleMarkers.add(it)
        }
        // show primary on startup
        if (mapMarkerItem.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY && shouldMoveToPrimary) {
            moveGoogleCamera(location)
            shouldMoveToPrimary = false
        }
    }

    /**
     * Order matters: updateMarkerIcon clears isSelected on every tagged item, then
     * selectMarkerItem sets it on the chosen one. Swapping the steps would leave no item selected.
     */
    private fun focusGoogleMarkerItem(markerItem: ALResidenceMarkerItem) {
        googleMarkers.forEach {
            updateMarkerIcon(it, markerItem.key)
        }
        markerItem.getLatLngLocation()?.also { moveGoogleCamera(it) }
        selectMarkerItem(markerItem)
    }

    /**
     * Not reset in onDestroyView, so a recreated view does not re-center on the primary pin.
     */
    private var shouldMoveToPrimary = true

    /**
     * The Huawei view is shown and the Google view hidden before onCreate(null), which must run
     * before getMapAsync.
     */
    private fun initHuaweiMap(it: FragmentAlCommonMapBinding) {
        it.viewHmsMap.show()
        it.viewMap.gone()
        it.viewHmsMap.onCreate(null)
        it.viewHmsMap.getMapAsync { map ->
            onHuaweiMapReady(map)
        }
    }

    /**
     * Items without a Huawei-format location are skipped and get no pin.
     */
    private fun showOnHuaweiMap(mapMarkerItem: ALResidenceMarkerItem) {
        mapMarkerItem.getHmsLatLngLocation()?.also {
            Timber.d("[DEBUG] huawei map marker $mapMarkerItem")
            addHuaweiMarker(it, mapMarkerItem)
        }
    }

    /**
     * Mirrors addGoogleMarker with Huawei types; the highlight rule and the one-time camera jump
     * share the same flags.
     */
    private fun addHuaweiMarker(location: HuaweiLatLng, mapMarkerItem: ALResidenceMarkerItem) {
        val isPrimaryMarker = mapMarkerItem.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY && showPrimaryMarker
        val markerPinBitmap = markerPinBitmapProvider.getMarkerPin(mapMarkerItem.type, isPrimaryMarker)
        val markerOption = HuaweiMarkerOptions().position(location).also {
            if (markerPinBitmap != null) {
                it.icon(HuaweiBitmapDescriptorFactory.fromBitmap(markerPinBitmap))
            }
        }
        huaweiMap?.addMarker(markerOption)?.also {
            it.tag = mapMarkerItem
            huaweiMarkers.add(it)
        }
        // show primary on startup
        if (mapMarkerItem.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY && shouldMoveToPrimary) {
            moveHuaweiCamera(location)
            shouldMoveToPrimary = false
        }
    }

    /**
     * Same order as focusGoogleMarkerItem: re-icon every pin, move the camera, then mark the item
     * selected.
     */
    private fun focusHuaweiMarkerItem(markerItem: ALResidenceMarkerItem) {
        huaweiMarkers.forEach {
            updateMarkerIcon(it, markerItem.key)
        }
        markerItem.getHmsLatLngLocation()?.also { moveHuaweiCamera(it) }
        selectMarkerItem(markerItem)
    }

    /**
     * Takes Any so one routine serves both SDKs' markers, and other types are ignored. For
     * example, with markerKey "A", the pin tagged key "A" gets the highlighted bitmap and a pin
     * tagged "B" gets the plain one.
     */
    private fun updateMarkerIcon(marker: Any, markerKey: String) {
        val tag = when (marker) {
            is Marker -> {
                marker.tag
            }
            is HuaweiMarker -> {
                marker.tag
            }
            else -> {
                null
            }
        }
        if (tag is ALResidenceMarkerItem) {
            // highlight the pin whose key matches markerKey and clear the item's selection
            val markerPinBitmap = markerPinBitmapProvider.getMarkerPin(tag.type, tag.key == markerKey)
            if (markerPinBitmap != null) {
                when (marker) {
                    is Marker -> {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerPinBitmap))
                    }
                    is HuaweiMarker -> {
                        marker.setIcon(HuaweiBitmapDescriptorFactory.fromBitmap(markerPinBitmap))
                    }
                }
            }
            tag.isSelected = false
        }
    }

    /**
     * Pushes the item's info to the view model. showPrimaryMarker becomes true only when the
     * primary property is chosen. For any other type, the category chip with the matching type is
     * marked selected and the others are cleared.
     */
    private fun selectMarkerItem(markerItem: ALResidenceMarkerItem) {
        hotspotsViewModel.updateMarkerInfo(markerItem.type, markerItem.markerInfo)
        markerItem.isSelected = true
        showPrimaryMarker = markerItem.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY
        if (!showPrimaryMarker) {
            markerCategoryAdapter.currentList.forEach {
                it.isSelected = it.type == markerItem.type
            }
            // Rebinds every row with a payload, so the adapter can refresh selection state instead
            // of doing a full rebind.
            markerCategoryAdapter.notifyItemRangeChanged(0, markerCategoryAdapter.itemCount, 0)
        }
    }

    /**
     * Animates to the location at a fixed zoom level of 16.
     */
    private fun moveGoogleCamera(location: LatLng) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(location, 16f)
        )
    }

    private fun moveHuaweiCamera(location: HuaweiLatLng) {
        huaweiMap?.animateCamera(
            HuaweiCameraUpdateFactory.newLatLngZoom(location, 16f)
        )
    }

    private fun initGoogleMap(it: FragmentAlCommonMapBinding) {
        it.viewHmsMap.gone()
        it.viewMap.show()
        it.viewMap.onCreate(null)
        it.viewMap.getMapAsync { map ->
            onGoogleMapReady(it, map)
        }
        // MapsInitializer runs after getMapAsync has been requested.
        MapsInitializer.initialize(requireContext())
    }

    /**
     * When both services are present, Google wins; the same three-way rule appears in the
     * observers, the category click and the action bar.
     */
    private fun setupMap() {
        when {
            // use google map
            requireContext().isGmsAvailable() && requireContext().isHmsAvailable() -> {
                initGoogleMap(binding)
            }
            // use huawei map
            requireContext().isHmsAvailable() -> {
                initHuaweiMap(binding)
            }
            // use google by default
            else -> {
                initGoogleMap(binding)
            }
        }
    }

    /**
     * If a non-primary pin is selected and the user taps a different category, the marker info is
     * cleared, because that pin belongs to the old category. When the primary property is
     * selected, its info is kept. The view model then rebuilds the pin list for the type, the
     * tapped chip alone is marked selected, and the camera fits the category.
     */
    private fun onCategoryClick(markerCategoryItem: ALResidenceMarkerCategoryItem) {
        if (!showPrimaryMarker) {
            if (markerCategoryItem.type != hotspotsViewModel.currentSelectedCategory.value) {
                hotspotsViewModel.updateMarkerInfo(markerCategoryItem.type, null)
            }
        }
        hotspotsViewModel.updateMapMarkerItemList(markerCategoryItem.type)
        markerCategoryAdapter.currentList.forEach {
            it.isSelected = false
        }
        markerCategoryItem.isSelected = true
        markerCategoryAdapter.notifyItemRangeChanged(0, markerCategoryAdapter.itemCount, 0)
        when {
            // use google map
            requireContext().isGmsAvailable() && requireContext().isHmsAvailable() -> {
                moveGoogleCameraToCategory(markerCategoryItem)
            }
            // use huawei map
            requireContext().isHmsAvailable() -> {
                moveHuaweiCameraToCategory(markerCategoryItem)
            }
            // use google by default
            else -> {
                moveGoogleCameraToCategory(markerCategoryItem)
            }
        }
    }

    /**
     * Focuses the first pin tagged as the primary property. Nothing happens if there is no such
     * pin, for example before the map is ready or data has loaded.
     */
    private fun focusPrimaryGoogleMarker() {
        (googleMarkers
            .find {
                it.isPrimaryPropertyMarker()
            }
            ?.tag as? ALResidenceMarkerItem)?.also {
                focusGoogleMarkerItem(it)
            }
    }

    private fun focusPrimaryHuaweiMarker() {
        (huaweiMarkers
            .find {
                it.isPrimaryPropertyMarker()
            }
            ?.tag as? ALResidenceMarkerItem)?.also {
                focusHuaweiMarkerItem(it)
            }
    }

    /**
     * Fits the camera around every located item in the category plus the user's property, with 200
     * pixels of padding. The hasPoint guard is needed because LatLngBounds.Builder.build throws
     * when nothing was included. For example, a category whose items all lack coordinates, with no
     * user property, returns without moving.
     */
    private fun moveGoogleCameraToCategory(markerCategoryItem: ALResidenceMarkerCategoryItem) {
        val boundsBuilder = LatLngBounds.Builder()
        var hasPoint = false
        markerCategoryItem.markerItemList.forEach {
            it.getLatLngLocation()?.also {
                boundsBuilder.include(it)
                hasPoint = true
            }
        }
        hotspotsViewModel.getUserPropertyMarkerItem()?.getLatLngLocation()?.also {
            boundsBuilder.include(it)
            hasPoint = true
        }
        if (!hasPoint) return
        val bounds = boundsBuilder.build()
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                200
            )
        )
    }

    /**
     * Huawei counterpart of moveGoogleCameraToCategory with the same guard and padding.
     */
    private fun moveHuaweiCameraToCategory(markerCategoryItem: ALResidenceMarkerCategoryItem) {
        val boundsBuilder = HuaweiLatLngBounds.Builder()
        var hasPoint = false
        markerCategoryItem.markerItemList.forEach {
            it.getHmsLatLngLocation()?.also {
                boundsBuilder.include(it)
                hasPoint = true
            }
        }
        hotspotsViewModel.getUserPropertyMarkerItem()?.getHmsLatLngLocation()?.also {
            boundsBuilder.include(it)
            hasPoint = true
        }
        if (!hasPoint) return
        val bounds = boundsBuilder.build()
        huaweiMap?.animateCamera(
            HuaweiCameraUpdateFactory.newLatLngBounds(
                bounds,
                200
            )
        )
    }

    /**
     * True only when the marker's tag is an ALResidenceMarkerItem of type USER_PRIMARY_PROPERTY;
     * untagged or non-marker receivers give false.
     */
    private fun Any.isPrimaryPropertyMarker(): Boolean {
        return when (this) {
            is Marker -> {
                this.tag as? ALResidenceMarkerItem
            }
            is HuaweiMarker -> {
                this.tag as? ALResidenceMarkerItem
            }
            else -> {
                null
            }
        }?.type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY
    }

    private fun setupMarkerList() {
        binding.rvMarkerItemList.adapter = markerCategoryAdapter
        // Adds an 8dp gap to the right of every category item.
        binding.rvMarkerItemList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = 8f.dpToPx(requireContext())
            }
        })
        markerCategoryAdapter.setOnItemClickListener {
            // The cast assumes every adapter item is an ALResidenceMarkerCategoryItem; any other
            // item type would throw here.
            val markerCategoryItem = markerCategoryAdapter.getItem(it.position) as ALResidenceMarkerCategoryItem
            onCategoryClick(markerCategoryItem)
        }
    }
}
