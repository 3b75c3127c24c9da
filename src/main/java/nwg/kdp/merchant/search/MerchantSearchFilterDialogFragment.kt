/*
 * A bottom sheet where the user picks merchant filters and then either hands the chosen filter
 * back to the previous screen or opens a search result list. Rows come from the view model, and
 * adapter taps change the filter through viewModel.updateFilter. The result button logs an
 * analytics event and then calls applyFilter. The near-me option drives a location path: a
 * permission check, a single system permission prompt, then requestLocation, which writes a
 * location into the filter. Location work goes through the delegate attached in createView, and
 * requestJob and locationJob let each new request cancel the older coroutines.
 */
package nwg.kdp.merchant.search

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwg.kdp.base.BaseBottomFragment
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.common.manager.showSolidBtnDialog
import nwg.kdp.base.utils.notEmptyOrNull
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.openAppPermissionSettingPage
import nwg.kdp.base.utils.openLocationServicePage
import nwg.kdp.merchant.MerchantFlowController
import nwg.kdp.merchant.R
import nwg.kdp.merchant.databinding.FragmentMerchantFilterDialogBinding
import nwg.kdp.merchant.search.adapter.MerchantSearchFilterAdapter
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.model.MerchantFilterUIModel
import nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantSearchFilterDialogFragment :
    BaseBottomFragment<FragmentMerchantFilterDialogBinding>(),
    LocationRequestDelegate by LocationRequestDelegateImpl() {

    companion object {
        /**
         * Key under which applyFilter sends the filter back with setFragmentResult; the listening
         * screen must register with the same key.
         */
        const val RESULT_CODE_SELECT_MERCHANT_FILTER: String = "SELECT_MERCHANT_FILTER_RESULT_CODE"

        const val EXTRA_MERCHANT_FILTER: String = "extra_merchant_filter"

        /**
         * Both permissions are requested together. hasLocationPermissions needs both, but once the
         * prompt has been shown, coarse alone is accepted.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            permission.ACCESS_COARSE_LOCATION,
            permission.ACCESS_FINE_LOCATION
        )
    }

    override val layout: Int = R.layout.fragment_merchant_filter_dialog

    /**
     * The view model receives the nav argument extraDestinationData; the delegate resolves it on
     * first use of viewModel, not at construction.
     */
    internal val viewModel: MerchantFilterViewModel by viewModel {
        parametersOf(args.extraDestinationData)
    }

    override val pageName: String = "kdp-merchant-filter"

    internal val adapter: MerchantSearchFilterAdapter by lazy { MerchantSearchFilterAdapter() }

    /**
     * Latest coroutine started by requestLocation; each new call cancels it and replaces it.
     */
    private var requestJob: Job? = null

    /**
     * Follow-up coroutine that reads the location after a one-time request; every requestLocation
     * call cancels and clears it first.
     */
    internal var locationJob: Job? = null

    /**
     * Set once the system permission prompt has been launched. Later taps without permission open
     * the settings dialog instead of prompting again. It also lets a coarse-only grant count.
     */
    internal var permissionRequested = false

    private val args: MerchantSearchFilterDialogFragmentArgs by navArgs()

    /**
     * Launchers are registered as property initializers, during construction, because
     * registerForActivityResult must be called before the fragment is created.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(it)
        }

    /**
     * An OK result retries requestLocation; any other result shows the location service dialog and
     * clears near-me.
     */
    internal val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onLocationSettingsResult(it)
        }

    /**
     * Built lazily on its first use in createView, receiving this fragment.
     */
    private val locationCallback: LocationResultCallback by lazy { MerchantSearchLocationCallback(this) }

    private fun onLocationSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) requestLocation()
        else showLocationServiceDialog()
    }

    /**
     * An empty map is treated as a denial; Android returns one when the request is interrupted.
     * Any single grant counts as success. For example, {COARSE: true, FINE: false} requests the
     * location and adds near-me.
     */
    private fun onPermissionsResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        if (result.isEmpty()) showPermissionSettingsDialog()
        else {
            result.any { it.value }.also {
                if (it) {
                    requestLocation()
                    viewModel.updateFilter {
                        copy(otherFilterTypes = otherFilterTypes + MerchantFilterOptionHolder.OtherFilterType.Location)
                    }
                } else showPermissionSettingsDialog()
            }
        }
    }

    override fun createView() {
        binding.vm = viewModel

        binding.imgCloseDialog.onClickDebounce {
            dismissBottomSheet()
        }

        // Reset is left to the view model; the rows follow from its state.
        binding.tvReset.onClickDebounce {
            viewModel.resetFilter()
        }

        binding.btnResult.onClickDebounce {
            with(viewModel.getFilter()) {
                // Logs the event only when the filter has at least one choice; applyFilter runs
                // either way.
                if (atLeastOne) {
                    // Each value is a comma-joined string, or null via notEmptyOrNull when nothing
                    // in that group is chosen. For example, merchant ids 3 and 7 give "3, 7".
                    analyticsTracker.logEvent(
                        "merchant_search_apply_filter",
                        bundleOf(
                            "brand_id" to merchants.joinToString(", ") { "$it" }.notEmptyOrNull(),
                            "category_id" to categories.joinToString(", ") { "$it" }.notEmptyOrNull(),
                            "earn_burn" to buildList {
                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Earn))
                                    add("earn")
                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Burn))
                                    add("burn")
                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Convert))
                                    add("point conversion")
                            }
                                .joinToString(", ")
                                .notEmptyOrNull(),
                            "other_filter_options" to buildList {
                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Offer))
                                    add("offer available")

                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Location))
                                    add("near me")
                            }
                                .joinToString(", ")
                                .notEmptyOrNull(),
                            "card_type" to buildList {
                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Visa))
                                    add("visa")

                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Master))
                                    add("mastercard")

                                if (otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Octopus))
                                    add("octopus")
                            }
                                .joinToString(", ")
                                .notEmptyOrNull()
                        )
                    )
                }
            }

            applyFilter()
        }

        // Change animations are turned off so rows rebound after a selection update in place
        // without a cross-fade.
        binding.rvFilterList.adapter = adapter
        (binding.rvFilterList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false

        // Gives the delegate the activity, this fragment's lifecycle and the callback. This runs
        // in createView, so it happens before the user can tap near-me.
        attachLocationRequestDelegate(requireActivity(), lifecycle, locationCallback)

        // The button's bottom margin follows the navigation bar inset, which is 0 below API 30.
        viewModel.buttonMarginBottom.value = navigationBarHeight
    }

    /**
     * Opens fully expanded. skipCollapsed makes a downward drag hide the sheet instead of stopping
     * at the peek height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun observe() {
        // While resumed: the filter rows (a chosen near-me option asks for the location first) and
        // the result count on the result button.
        lifecycleScope.launch {
            observeFilterItems(Lifecycle.State.RESUMED, viewModel.displayFilterList, this@MerchantSearchFilterDialogFragment)
        }
        lifecycleScope.launch {
            observeResultCount(Lifecycle.State.RESUMED, viewModel.resultCount, this@MerchantSearchFilterDialogFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is set once per fragment instance in onCreate, so it survives view
        // recreation. The view model is touched only when a row is clicked.
        adapter.setOnItemClickListener { click ->
            when (val holder = adapter.getItem(click.position)) {
                is MerchantFilterUIModel.MerchantCategoryHeader -> {
                    if (holder.isBrand) viewModel.toggleBrandListExpand()
                    else viewModel.toggleCategoryListExpand()
                }
                is MerchantFilterUIModel.MerchantItem -> {
                    // Toggles the merchant id: it is removed when the row is selected and added
                    // otherwise. listOfNotNull leaves the list unchanged when the id is null.
                    viewModel.updateFilter {
                        copy(
                            merchants = if (holder.isSelected) merchants - listOfNotNull(holder.merchant.id)
                            else merchants + listOfNotNull(holder.merchant.id)
                        )
                    }
                }
                is MerchantFilterUIModel.CategoryItem -> {
                    viewModel.updateCategory(holder.category, !holder.isSelected)
                }
                is MerchantFilterUIModel.OtherFilter -> {
                    // Id 6 is the "near me" option, which needs the device location
                    if (click.id == 6) {
                        // Turning near-me off stops location updates before the option is removed
                        // from the filter.
                        if (viewModel.getFilter().otherFilterTypes.contains(MerchantFilterOptionHolder.OtherFilterType.Location)) {
                            removeLocationUpdate()
                            viewModel.updateFilter {
                                copy(otherFilterTypes = otherFilterTypes - MerchantFilterOptionHolder.OtherFilterType.Location)
                            }
                        } else
                            if (hasLocationPermissions() || (permissionRequested && hasCoarseLocationPermission())) {
                                requestLocation()
                                viewModel.updateFilter {
                                    copy(otherFilterTypes = otherFilterTypes + MerchantFilterOptionHolder.OtherFilterType.Location)
                                }
                            } else {
                                // The prompt is shown at most once per fragment instance; later
                                // denied taps go to the settings dialog.
                                if (!permissionRequested) {
                                    permissionRequested = true
                                    permissionLauncher.launch(LOCATION_PERMISSIONS)
                                } else showPermissionSettingsDialog()
                            }
                    } else viewModel.updateFilter {
                        // Finds the option type whose id matches the clicked row and toggles its
                        // membership in otherFilterTypes.
                        val type = MerchantFilterOptionHolder.OtherFilterType.values().first { type -> type.id == click.id }
                        copy(
                            otherFilterTypes = if (otherFilterTypes.contains(type)) otherFilterTypes - type
                            else otherFilterTypes + type
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Location updates are removed when the fragment leaves its activity.
        removeLocationUpdate()
    }

    /**
     * Also removes near-me from the filter right away, so the option shows as unselected whichever
     * button the user presses.
     */
    internal fun showPermissionSettingsDialog() {
        appDialogManager.showSolidBtnDialog(
            requireContext(),
            getAppString("v5_merchant_filter_require_location_service_popup_title"),
            getAppString("v5_merchant_filter_require_location_service_popup_msg"),
            DialogButton.SolidButton(getAppString("v5_merchant_filter_require_location_service_popup_settings_btn")) {
                it.dismiss()

                activity?.let { activity -> activity.openAppPermissionSettingPage() }
            },
            DialogButton.TextButton(getAppString("v5_merchant_filter_require_location_service_popup_back_btn"))
        )

        viewModel.updateFilter {
            copy(otherFilterTypes = otherFilterTypes - MerchantFilterOptionHolder.OtherFilterType.Location)
        }
    }

    /**
     * Same dialog text as the permission dialog, but the button opens the device location service
     * page. This is reached when the settings resolution does not return OK.
     */
    internal fun showLocationServiceDialog() {
        appDialogManager.showSolidBtnDialog(
            requireContext(),
            getAppString("v5_merchant_filter_require_location_service_popup_title"),
            getAppString("v5_merchant_filter_require_location_service_popup_msg"),
            DialogButton.SolidButton(getAppString("v5_merchant_filter_require_location_service_popup_settings_btn")) {
                it.dismiss()

                activity?.let { activity -> activity.openLocationServicePage() }
            },
            DialogButton.TextButton(getAppString("v5_merchant_filter_require_location_service_popup_back_btn"))
        )

        viewModel.updateFilter {
            copy(otherFilterTypes = otherFilterTypes - MerchantFilterOptionHolder.OtherFilterType.Location)
        }
    }

    private fun applyFilter() {
        // The choice depends on the label of the previous back stack entry. From
        // "MerchantLandingSearchFragment", the filter is returned as a fragment result. From
        // anywhere else, the search list opens with the filter plus a KDPMerchantLanding rebuilt
        // from the nav args.
        if (findNavController().previousBackStackEntry?.destination?.label == "MerchantLandingSearchFragment") {
            setFragmentResult(
                RESULT_CODE_SELECT_MERCHANT_FILTER,
                bundleOf(EXTRA_MERCHANT_FILTER to viewModel.getFilter())
            )
            dismissBottomSheet()
        } else {
            val extraDestinationData = args.extraDestinationData
            MerchantFlowController.run { findNavController().searchMerchants(
                bundleOf(
                    "extra_destination_data" to MerchantSearchListBundle(
                        viewModel.getFilter(),
                        KDPMerchantLanding(
                            extraDestinationData.category,
                            extraDestinationData.merchants,
                            extraDestinationData.items,
                            extraDestinationData.displayCategories
                        )
                    )
                )
            ) }
            dismissBottomSheet()
        }
    }

    @SuppressLint("MissingPermission")
    internal fun requestLocation(): Job {
        // Runs on the IO dispatcher. The order is: remove old updates, cancel the previous
        // follow-up job, then read the last location. For example, a fix 90_000 ms old is reused,
        // while one 150_000 ms old triggers a one-time request.
        return lifecycleScope.launch(Dispatchers.IO) {
            removeLocationUpdate()

            locationJob?.cancel()
            locationJob = null

            val lastLocation = getLastLocation()

            // Reuse the last known location if it is at most two minutes old
            if (lastLocation != null && System.currentTimeMillis() - lastLocation.time <= 120_000L) {
                // hasRequestLocation is set in both branches once a location has been taken or
                // requested.
                hasRequestLocation = true

                viewModel.updateFilter { copy(location = lastLocation) }
            } else {
                // If a newer call cancelled this job while the last location was read, this stops
                // before a one-time request starts.
                ensureActive()

                requestOneTimeLocation()

                hasRequestLocation = true

                // After requestOneTimeLocation returns, a separate job reads the last location
                // again. A null result leaves the filter's location unchanged.
                locationJob = lifecycleScope.launch(Dispatchers.IO) {
                    getLastLocation()?.let { location ->
                        viewModel.updateFilter { copy(location = location) }
                    }
                }
            }
        }.also {
            // Runs right after launch returns, so the previous request coroutine is cancelled and
            // the new one is tracked.
            requestJob?.cancel()
            requestJob = it
        }
    }

    internal fun hasLocationPermissions(): Boolean = LOCATION_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    internal fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On API 30 and above, reads the bottom navigation-bar inset from the current window metrics.
     * Older versions, or a missing activity, give 0.
     */
    private val navigationBarHeight: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.windowManager?.currentWindowMetrics?.windowInsets?.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                )?.bottom ?: 0
            } else 0
        }
}
