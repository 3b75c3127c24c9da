/*
 * Shows one residence location on a map, using either the Google or the Huawei map SDK, and lets
 * the user re-centre on it. afterView binds the action bar and loading models and calls setupMap,
 * which creates one map view; once that map is ready, its callback calls initUserPropertyMarker,
 * and the mapMarkerItem observer then clears the map, adds the pin and jumps the camera to it. The
 * SDK is picked by the same rule in setup, marker display and focus: Google when GMS is available
 * (even alongside HMS), Huawei only when HMS is available without GMS, and Google otherwise. The
 * map and marker fields are filled by these callbacks and read by the focus actions, so they stay
 * null until the map is ready and a marker has been added.
 */
package com.valmera.projectsea.general.al.map.residence.location

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.maps.HuaweiMap
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapRoutine
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapViewModel
import com.valmera.projectsea.general.al.map.residence.base.MarkerPinBitmapProvider
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.location.viewmodel.ALResidenceLocationViewModel
import com.valmera.projectsea.general.databinding.FragmentAlCommonMapBinding
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALResidenceLocationFragment: BaseFragment<FragmentAlCommonMapBinding>() {

    /**
     * Lazy, so the arguments are read on first use; it throws if they hold no
     * ALResidenceLocationBundle under KEY_BUNDLE, e.g. when the fragment was built without
     * create().
     */
    private val locationBundle by lazy {
        arguments?.get(KEY_BUNDLE) as? ALResidenceLocationBundle ?: throw Exception("missing bundle")
    }

    private val markerPinProvider: MarkerPinBitmapProvider by inject()

    /**
     * Scoped to the hosting activity; here it only supplies bundle.appStyle for the loading model.
     */
    private val mapViewModel: ALResidenceMapViewModel by activityViewModels()

    /**
     * The view model receives locationBundle as its Koin parameter, so creating it also reads the
     * arguments and can throw the missing-bundle exception.
     */
    private val locationViewModel: ALResidenceLocationViewModel by viewModel {
        parametersOf(locationBundle)
    }

    /**
     * Assigned in the getMapAsync callback; until then every googleMap?. call does nothing.
     */
    private var googleMap: GoogleMap? = null

    private var huaweiMap: HuaweiMap? = null

    /**
     * The marker currently shown; its tag holds the ALResidenceMarkerItem that the action-bar
     * focus action reads back.
     */
    private var googleMarker: Marker? = null

    private var huaweiMarker: com.huawei.hms.maps.model.Marker? = null

    override fun layout(): Int = R.layout.fragment_al_common_map

    override fun afterView() {
        super.afterView()

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            mapViewModel.bundle.appStyle,
            false
        )
        // The shared map layout also has an action button group and a marker list, which this
        // screen hides.
        binding.groupActionButton.gone()
        binding.rvMarkerItemList.gone()

        // Runs after the models are bound, so the map starts loading with the action bar already
        // in place.
        setupMap(binding)
    }


    override fun observe() {
        super.observe()

        locationViewModel.markerInfo.observe(viewLifecycleOwner) {
            binding.markerInfo = it
        }

        // Each emission replaces the previous pin: both maps are cleared and both marker fields
        // reset, so focus never targets a removed marker; clearing the map that was never set up
        // is a no-op because its field is null.
        locationViewModel.mapMarkerItem.observe(viewLifecycleOwner) { marker ->
            // clear all current marker
            googleMap?.clear()
            googleMarker = null
            huaweiMap?.clear()
            huaweiMarker = null

            // add new marker
            if (isGmsAvailable(requireContext()) && isHmsAvailable(requireContext())) {
                showGoogleMarkerItem(marker)
            } else if (isHmsAvailable(requireContext())) {
                showHuaweiMarkerItem(marker)
            } else {
                showGoogleMarkerItem(marker)
            }
        }

        // Errors are passed to resolve with the AL style and an empty extra callback.
        locationViewModel.errorLiveData
            .observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
    }

    override val screenName: String
        get() = "al-resi-propinfo-location"

    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun onDestroyView() {
        // The inverse of setupMap's rule (Huawei only when HMS is available without GMS), so the
        // view that was created is the one paused and destroyed, before super while binding is
        // still usable.
        if (!isGmsAvailable(requireContext()) && isHmsAvailable(requireContext())) {
            binding.viewHmsMap.onPause()
            binding.viewHmsMap.onDestroy()
        } else {
            binding.viewMap.onPause()
            binding.viewMap.onDestroy()
        }
        super.onDestroyView()
    }


    /**
     * Returns true to mark the back press as consumed; onBackClick decides the navigation.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    fun onBackClick() {
        // With at most one back-stack entry the activity closes with LeftInLeftOut; otherwise only
        // this fragment is popped. E.g. a count of 1 closes, a count of 2 pops.
        if ((requireActivity() as ALResidenceMapActivity).supportFragmentManager.backStackEntryCount <= 1) {
            with(ALResidenceMapRoutine) { (requireActivity() as ALResidenceMapActivity).close(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        } else {
            (requireActivity() as ALResidenceMapActivity).popFragment()
        }
    }

    /**
     * Lazy, so the title string and both click lambdas are built on first access in afterView; the
     * first lambda navigates back, the second re-centres on the current marker.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        val title = getAppString("v4_al_resi_propInfo_location_header")
        OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            {
                onBackClick()
            },
            {
                // Same SDK rule as setupMap, so focus uses the map that holds the marker.
                if (isGmsAvailable(requireContext()) && isHmsAvailable(requireContext())) {
                    focusGoogleMarker()
                } else if (isHmsAvailable(requireContext())) {
                    focusHuaweiMarker()
                } else {
                    focusGoogleMarker()
                }
            },
            title
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            AssetFile.Image("K11oneapp_al_bottom_home_selected"),
            null,
            R.color.common_white_100,
            R.color.al_blue_6
        )
    }

    /**
     * Recovers the item from the marker tag; nothing happens if no marker has been added yet or
     * the tag is another type.
     */
    private fun focusGoogleMarker() {
        val markerItem = googleMarker?.tag as? ALResidenceMarkerItem
        if (markerItem != null) {
            focusGoogleMarkerItem(markerItem)
        }
    }

    private fun focusHuaweiMarker() {
        val markerItem = huaweiMarker?.tag as? ALResidenceMarkerItem
        if (markerItem != null) {
            focusHuaweiMarkerItem(markerItem)
        }
    }

    /**
     * getLatLngLocation can return null, in which case the camera stays where it is.
     */
    private fun focusGoogleMarkerItem(markerItem: ALResidenceMarkerItem) {
        val latlng = markerItem.getLatLngLocation()
        if (latlng != null) {
            animateGoogleCamera(latlng)
        }
    }

    private fun focusHuaweiMarkerItem(markerItem: ALResidenceMarkerItem) {
        val latlng = markerItem.getHmsLatLngLocation()
        if (latlng != null) {
            animateHuaweiCamera(latlng)
        }
    }

    /**
     * Shows exactly one of the two map views and leaves the other hidden.
     */
    private fun setupMap(binding: FragmentAlCommonMapBinding) {
        if (isGmsAvailable(requireContext()) && isHmsAvailable(requireContext())) {
            setupGoogleMap(binding)
        } else if (isHmsAvailable(requireContext())) {
            setupHuaweiMap(binding)
        } else {
            setupGoogleMap(binding)
        }
    }

    private fun setupGoogleMap(binding: FragmentAlCommonMapBinding) {
        binding.viewHmsMap.gone()
        binding.viewMap.show()
        // No saved state is passed, so the map always starts fresh; onCreate has to run before
        // getMapAsync.
        binding.viewMap.onCreate(null)
        binding.viewMap.getMapAsync {
            googleMap = it
            // The view's onResume is forwarded only after the map is ready.
            binding.viewMap.onResume()

            // Returning true consumes the click, so the SDK's default marker handling does not run
            // and the camera animates to zoom 16 instead.
            googleMap?.setOnMarkerClickListener { marker ->
                Timber.d("[DEBUG] On marker click ${marker.tag}")
                val mapmarker = marker.tag as? ALResidenceMarkerItem
                if (mapmarker != null) {
                    focusGoogleMarkerItem(mapmarker)
                }
                return@setOnMarkerClickListener true
            }

            // The marker is requested only here, so the observer runs with googleMap already set.
            locationViewModel.initUserPropertyMarker()
        }

        // Initializes the Maps SDK so BitmapDescriptorFactory can be used when the pin icon is
        // built.
        MapsInitializer.initialize(requireContext())
    }

    private fun setupHuaweiMap(binding: FragmentAlCommonMapBinding) {
        binding.viewHmsMap.show()
        binding.viewMap.gone()
        binding.viewHmsMap.onCreate(null)
        binding.viewHmsMap.getMapAsync {
            Timber.d("onMapReady called")
            huaweiMap = it
            // use the normal map type
            huaweiMap?.mapType = 1
            binding.viewHmsMap.onResume()

            // Mirrors the Google listener: the click is consumed and the camera animates to the
            // tagged item.
            huaweiMap?.setOnMarkerClickListener { marker ->
                Timber.d("[DEBUG] On marker click ${marker.tag}")
                val mapmarker = marker.tag as? ALResidenceMarkerItem
                if (mapmarker != null) {
                    focusHuaweiMarkerItem(mapmarker)
                }
                return@setOnMarkerClickListener true
            }

            // As on the Google path, the marker request waits for the ready map.
            locationViewModel.initUserPropertyMarker()
        }
    }


    /**
     * Animated, unlike the instant moveCamera used when a marker is first added; both use
     * DEFAULT_MAP_ZOOM.
     */
    private fun animateGoogleCamera(latlng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_MAP_ZOOM))
    }

    private fun animateHuaweiCamera(latlng: com.huawei.hms.maps.model.LatLng) {
        huaweiMap?.animateCamera(
            com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                latlng,
                DEFAULT_MAP_ZOOM
            )
        )
    }
    /**
     * Items without a Google coordinate are skipped, leaving the map empty after the clear.
     */
    private fun showGoogleMarkerItem(marker: ALResidenceMarkerItem) {
        val latlng = marker.getLatLngLocation()
        if (latlng != null) {
            Timber.d("[DEBUG] google map marker $marker")
            addGoogleMarker(latlng, marker)
        }
    }

    /**
     * Same as the Google path but uses getHmsLatLngLocation.
     */
    private fun showHuaweiMarkerItem(marker: ALResidenceMarkerItem) {
        val latlng = marker.getHmsLatLngLocation()
        if (latlng != null) {
            Timber.d("[DEBUG] huawei map marker $marker")
            addHuaweiMarker(latlng, marker)
        }
    }


    private fun addGoogleMarker(location: LatLng, marker: ALResidenceMarkerItem) {
        // Pin chosen by marker.type; if the provider returns null, the options keep the SDK's
        // default icon.
        val markerBitmap: Bitmap? = markerPinProvider.getMarkerPin(marker.type, true)
        Timber.d("[DEBUG] google map marker $marker")
        val markerOptions = MarkerOptions()
            .position(location)

        if (markerBitmap != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        }

        // The tag stores the item so the click listener and the action-bar focus can get it back;
        // the field becomes null if googleMap is null.
        googleMarker = googleMap?.addMarker(markerOptions)?.also {
            it.tag = marker
        }
        // Jumps straight to the new pin at zoom 16 without animation.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_MAP_ZOOM))
    }

    private fun addHuaweiMarker(location: com.huawei.hms.maps.model.LatLng, marker: ALResidenceMarkerItem) {
        val markerBitmap: Bitmap? = markerPinProvider.getMarkerPin(marker.type, true)
        val markerOptions = com.huawei.hms.maps.model.MarkerOptions()
            .position(location)
        if (markerBitmap != null) {
            markerOptions.icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(markerBitmap))
        }

        // Tagged the same way as the Google marker, for the Huawei click listener and focus
        // action.
        huaweiMarker = huaweiMap?.addMarker(markerOptions)?.also {
            it.tag = marker
        }
        huaweiMap?.moveCamera(
            com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                location,
                DEFAULT_MAP_ZOOM
            )
        )
    }

    companion object {

        /**
         * The key that create() writes and locationBundle reads.
         */
        private const val KEY_BUNDLE = "al_residence_location"

        /**
         * Shared by the initial camera move and every focus animation on both SDKs.
         */
        private const val DEFAULT_MAP_ZOOM = 16f

        /**
         * Puts the bundle under KEY_BUNDLE, the place where locationBundle looks for it.
         */
        internal fun create(
            bundle: ALResidenceLocationBundle
        ): ALResidenceLocationFragment {
            return ALResidenceLocationFragment().apply {
                arguments = bundleOf(KEY_BUNDLE to bundle)
            }
        }
    }
}
